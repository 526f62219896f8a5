// U3.a_2 stands for the app's multipart factory (app.upload.MultipartFactory): b makes the "file" part of an upload.
package U3;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class a_2 {
    private a_2() {
    }

    public static MultipartBody.Part b(String fileName, RequestBody body) {
        return app.upload.MultipartFactory.createFilePart(fileName, body);
    }
}
