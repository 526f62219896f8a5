// M4.n_2 stands for kotlin.Result's static helpers: a is exceptionOrNull of a boxed result.
package M4;

import kotlin.Result;

public final class n_2 {
    private n_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
