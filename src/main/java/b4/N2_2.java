// b4.N2_2 stands for kotlin.io.ByteStreamsKt: a is InputStream.copyTo(out) with the default buffer size.
package b4;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.io.ByteStreamsKt;

public final class N2_2 {
    private N2_2() {
    }

    public static long a(InputStream in, OutputStream out) {
        return ByteStreamsKt.copyTo(in, out, 8192);
    }
}
