// Stand-in for the HTTP side of the app's own server (the backend behind ApiService and ShopApi): a small router
// over Netty's HTTP codec, the request a handler reads and the JSON envelopes it answers with.
package belleno.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.buffer.Unpooled;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.multipart.Attribute;
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory;
import io.netty.handler.codec.http.multipart.FileUpload;
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder;
import io.netty.handler.codec.http.multipart.InterfaceHttpData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** What a handler answers: a status, a content type and a body. */
    record Res(int status, String contentType, byte[] body) {
        static Res json(int status, Object value) {
            return new Res(status, "application/json; charset=utf-8", GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** ApiService's envelope, ApiResponse {success, message, code, data}. */
    static Res ok(Object data) {
        return ok("success", data);
    }

    static Res ok(String message, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        m.put("message", message);
        m.put("data", data);
        return Res.json(200, m);
    }

    static Res fail(int status, String message) {
        return fail(status, message, null);
    }

    static Res fail(int status, String message, String code) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("message", message);
        if (code != null) m.put("code", code);
        return Res.json(status, m);
    }

    /** A failure a handler throws; the router answers it in the envelope of the route's API. */
    static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String message) {
            this(status, message, null);
        }

        Fail(int status, String message, String code) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    interface Handler {
        Res handle(Req req);
    }

    /** One request as a handler sees it: path parameters, query, JSON body, multipart parts, the caller's token. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final byte[] body;
        final List<Part> parts = new ArrayList<>();
        final Map<String, String> fields = new LinkedHashMap<>();
        private JsonObject json;

        record Part(String name, String filename, String contentType, byte[] bytes) {}

        Req(FullHttpRequest r) {
            method = r.method().name();
            QueryStringDecoder q = new QueryStringDecoder(r.uri());
            path = q.path();
            query = q.parameters();
            r.headers().forEach(e -> headers.put(e.getKey().toLowerCase(), e.getValue()));
            byte[] b = new byte[r.content().readableBytes()];
            r.content().getBytes(r.content().readerIndex(), b);
            body = b;
            String ct = header("content-type");
            if (ct != null && ct.toLowerCase().startsWith("multipart/")) readParts(r);
        }

        private void readParts(FullHttpRequest r) {
            HttpPostRequestDecoder decoder = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), r);
            try {
                for (InterfaceHttpData d : decoder.getBodyHttpDatas()) {
                    if (d instanceof FileUpload f) {
                        parts.add(new Part(f.getName(), f.getFilename(), f.getContentType(), f.get()));
                    } else if (d instanceof Attribute a) {
                        fields.put(a.getName(), a.getValue());
                    }
                }
            } catch (java.io.IOException e) {
                throw new Fail(400, "上传数据无法读取");
            } finally {
                decoder.destroy();
            }
        }

        String header(String name) {
            return headers.get(name.toLowerCase());
        }

        String query(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int queryInt(String name, int dflt) {
            String v = query(name);
            if (v == null || v.isBlank()) return dflt;
            try {
                return (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数 " + name + " 无效");
            }
        }

        int paramInt(String name) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数 " + name + " 无效");
            }
        }

        JsonObject json() {
            if (json == null) {
                String s = new String(body, StandardCharsets.UTF_8).trim();
                JsonElement e = s.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(s);
                json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            return json;
        }

        boolean has(String key) {
            JsonElement e = json().get(key);
            return e != null && !e.isJsonNull();
        }

        /** A body field as text; null when absent or JSON null. */
        String str(String... keys) {
            for (String k : keys) {
                JsonElement e = json().get(k);
                if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return null;
        }

        Integer integer(String... keys) {
            String s = str(keys);
            if (s == null || s.isBlank()) return null;
            try {
                return (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                throw new Fail(400, "参数 " + keys[0] + " 无效");
            }
        }

        Boolean bool(String... keys) {
            String s = str(keys);
            return s == null ? null : Boolean.valueOf(s.equals("1") || s.equalsIgnoreCase("true"));
        }

        /** The token the client sends: Authorization (with or without "Bearer "), or a token header. */
        String token() {
            String a = header("authorization");
            if (a == null) a = header("token");
            if (a == null) a = header("x-token");
            if (a == null) return null;
            a = a.trim();
            if (a.regionMatches(true, 0, "Bearer ", 0, 7)) a = a.substring(7).trim();
            return a.isEmpty() ? null : a;
        }
    }

    /** Routes by method and path pattern ("/api/friends/{id}"); of several matches the one with most fixed segments wins. */
    static final class Router {
        private record Route(String method, String[] segs, Handler handler, boolean shop, boolean inBody) {}

        private final List<Route> routes = new ArrayList<>();

        Router add(String method, String pattern, Handler h) {
            routes.add(new Route(method, split(pattern), h, false, false));
            return this;
        }

        /** A route whose callers read success/message from the body of a 2xx answer: a refusal answers 200 with
         *  success:false and the reason; a missing or ended session stays a 401. */
        Router inBody(String method, String pattern, Handler h) {
            routes.add(new Route(method, split(pattern), h, false, true));
            return this;
        }

        /** A route of ShopApi, whose envelope is {code, message, data}. */
        Router shop(String method, String pattern, Handler h) {
            routes.add(new Route(method, split(pattern), h, true, false));
            return this;
        }

        private static String[] split(String p) {
            String t = p.startsWith("/") ? p.substring(1) : p;
            return t.isEmpty() ? new String[0] : t.split("/");
        }

        Res dispatch(Req req) {
            String[] segs = split(req.path);
            Route best = null;
            int bestScore = -1;
            boolean pathKnown = false;
            for (Route r : routes) {
                if (r.segs.length != segs.length) continue;
                int score = 0;
                boolean match = true;
                for (int i = 0; i < segs.length && match; i++) {
                    if (r.segs[i].startsWith("{")) continue;
                    if (r.segs[i].equals(segs[i])) score++;
                    else match = false;
                }
                if (!match) continue;
                pathKnown = true;
                if (r.method.equals(req.method) && score > bestScore) {
                    best = r;
                    bestScore = score;
                }
            }
            if (best == null) {
                return pathKnown ? fail(405, "不支持的请求方法") : fail(404, "接口不存在: " + req.method + " " + req.path);
            }
            for (int i = 0; i < segs.length; i++) {
                if (best.segs[i].startsWith("{")) {
                    req.params.put(best.segs[i].substring(1, best.segs[i].length() - 1),
                            QueryStringDecoder.decodeComponent(segs[i]));
                }
            }
            try {
                return best.handler.handle(req);
            } catch (Fail f) {
                if (best.shop) {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("code", f.status);
                    m.put("message", f.getMessage());
                    return Res.json(f.status, m);
                }
                return fail(best.inBody && f.status != 401 ? 200 : f.status, f.getMessage(), f.code);
            } catch (com.google.gson.JsonParseException e) {
                return fail(400, "请求体不是有效的 JSON");
            }
        }
    }

    static FullHttpResponse toNetty(Res res, boolean keepAlive) {
        FullHttpResponse r = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(res.status()),
                Unpooled.wrappedBuffer(res.body()));
        r.headers().set(HttpHeaderNames.CONTENT_TYPE, res.contentType());
        r.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, res.body().length);
        if (keepAlive) r.headers().set(HttpHeaderNames.CONNECTION, "keep-alive");
        return r;
    }

    private Http() {}
}
