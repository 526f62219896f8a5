// a4.b7 stands for kotlin.ResultKt: b is throwOnFailure, a is createFailure.
package a4;

import kotlin.ResultKt;

public final class b7 {
    private b7() {
    }

    public static Object a(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void b(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
