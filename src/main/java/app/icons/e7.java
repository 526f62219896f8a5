// app.icons.e7 stands for kotlin.TuplesKt: a is to(first, second).
package app.icons;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class e7 {
    private e7() {
    }

    public static Pair a(Object first, Object second) {
        return TuplesKt.to(first, second);
    }
}
