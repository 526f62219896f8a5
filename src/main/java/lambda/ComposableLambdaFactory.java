// lambda.ComposableLambdaFactory stands for androidx.compose.runtime.internal.ComposableLambdaKt (rememberComposableLambda).
package lambda;

import androidx.compose.runtime.Composer;

public final class ComposableLambdaFactory {
    private ComposableLambdaFactory() {
    }

    /**
     * Hands the arguments to a1.f_2.d in the same order and returns its result unchanged.
     */
    public static a1.e_2 rememberComposableLambda(int key, Object block, Composer composer) {
        return a1.f_2.d(key, block, composer);
    }
}
