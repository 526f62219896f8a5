// app.lambda.ComposableLambdaKt stands for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package app.lambda;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {
    }

    /**
     * Key, block and composer are passed through unchanged, and the call's result is returned as
     * is; nothing is checked or cached here.
     */
    public static a1.e_2 composableLambda(int key, Object block, Composer composer) {
        return a1.f_2.d(key, block, composer);
    }
}
