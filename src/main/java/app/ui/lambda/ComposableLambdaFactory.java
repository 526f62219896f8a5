// app.ui.lambda.ComposableLambdaFactory stands for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package app.ui.lambda;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /**
     * Passes key, block and composer unchanged to a1.f_2.d and returns its result; the block is
     * typed only as Object.
     */
    public static a1.e_2 composableLambda(int key, Object block, Composer composer) {
        return a1.f_2.d(key, block, composer);
    }
}
