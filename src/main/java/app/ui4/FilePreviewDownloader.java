/*
 * Downloads a URL into a named file under the cache's file_preview folder, updates a shared
 * progress state as bytes arrive, and returns that File. create binds a copy to a continuation,
 * and invoke runs it at once with Unit. The body does the whole copy in one call with blocking
 * streams and closes both streams on success or failure. Any throwable is rethrown unchanged
 * through sneakyThrow.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.network.SessionManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public final class FilePreviewDownloader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String fileName;
    public final String url;
    public final MutableState progress;

    public FilePreviewDownloader(Context context, String fileName, String url, MutableState progress, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.fileName = fileName;
        this.url = url;
        this.progress = progress;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String url = this.url;
        MutableState progress = this.progress;
        return new FilePreviewDownloader(this.context, this.fileName, url, progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FilePreviewDownloader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(obj);
            File previewDir = new File(this.context.getCacheDir(), "file_preview");
            previewDir.mkdirs();
            File target = new File(previewDir, this.fileName);
            // The trailing separator requires the target to lie inside the folder and not in a
            // sibling such as file_preview2. For example, a.pdf resolves to .../file_preview/a.pdf
            // and passes, while ../x resolves into the cache folder and is refused with an
            // IOException before any network access.
            String basePath = previewDir.getCanonicalPath() + File.separator;
            if (!target.getCanonicalPath().startsWith(basePath)) {
                throw new IOException("Invalid file name: " + this.fileName);
            }
            URLConnection connection = new URL(this.url).openConnection();
            // A bearer Authorization header is added only when SessionManager returns a token;
            // otherwise the request is sent without it.
            String token = SessionManager.getToken();
            if (token != null) {
                connection.setRequestProperty("Authorization", "Bearer ".concat(token));
            }
            connection.connect();
            // getContentLength returns -1 when the length is unknown, and that turns off the
            // progress updates below.
            int contentLength = connection.getContentLength();
            InputStream inputStream = connection.getInputStream();
            MutableState progress = this.progress;
            try {
                FileOutputStream stream = new FileOutputStream(target);
                try {
                    byte[] buffer = new byte[8192];
                    long copied = 0L;
                    while (true) {
                        int read = inputStream.read(buffer);
                        // With a non-empty buffer, read returns at least one byte or -1, so the
                        // loop ends only at end of stream.
                        if (read <= 0) {
                            break;
                        }
                        stream.write(buffer, 0, read);
                        copied += (long) read;
                        // Progress is only known when the server reports a length
                        if (contentLength > 0) {
                            // When the reported length is accurate, progress is the copied share
                            // of the total, from 0 to 1. For example, 4096 of 8192 bytes gives
                            // 0.5.
                            progress.setValue((float) copied / contentLength);
                        }
                    }
                } catch (Throwable e) {
                    // closeFinally closes the output and attaches any close failure to e as
                    // suppressed. e is then rethrown, so the outer handler also closes the input.
                    CloseableKt.closeFinally(stream, e);
                    throw e;
                }
                CloseableKt.closeFinally(stream, null);
            } catch (Throwable e) {
                CloseableKt.closeFinally(inputStream, e);
                throw e;
            }
            CloseableKt.closeFinally(inputStream, null);
            return target;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
