// Stand-in for the app's own server's upload area (ApiService POST /api/upload, multipart) and the file host that
// serves what was uploaded (/uploads/...), kept in memory.
package belleno.server;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps the first part of each upload under /uploads/{kind}/{random name plus original extension},
 * with kind chosen by the content-type family, and serves it back from that map.
 */
final class UploadApi {
    private final Store store;
    private final Map<String, Http.Req.Part> files = new LinkedHashMap<>();

    UploadApi(StubServer server) {
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("POST", "/api/upload", this::upload);
        r.add("GET", "/uploads/{kind}/{name}", q -> {
            Http.Req.Part p = files.get("/uploads/" + q.params.get("kind") + "/" + q.params.get("name"));
            if (p == null) throw new Http.Fail(404, "文件不存在");
            return new Http.Res(200, p.contentType(), p.bytes());
        });
    }

    private Http.Res upload(Http.Req q) {
        store.auth(q);
        if (q.parts.isEmpty()) throw new Http.Fail(400, "请选择要上传的文件");
        Http.Req.Part p = q.parts.get(0);
        if (p.bytes().length == 0) throw new Http.Fail(400, "文件为空");
        String type = p.contentType() == null ? "application/octet-stream" : p.contentType().toLowerCase();
        String kind = type.startsWith("image/") ? "images" : type.startsWith("video/") ? "videos" : type.startsWith("audio/") ? "audios" : "files";
        String original = p.filename() == null ? "" : p.filename();
        int dot = original.lastIndexOf('.');
        String ext = dot >= 0 ? original.substring(dot).toLowerCase() : "";
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        String path = "/uploads/" + kind + "/" + name;
        files.put(path, p);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("url", path);
        data.put("path", path);
        data.put("filename", name);
        data.put("originalName", original);
        data.put("size", p.bytes().length);
        data.put("mimetype", type);
        return Http.ok("上传成功", data);
    }
}
