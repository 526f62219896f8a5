// a1.f_2 stands for androidx.compose.runtime.internal.ComposableLambdaKt.
package a1;

import androidx.compose.runtime.Composer;

public final class f_2 {
    private f_2() {
    }

    /** rememberComposableLambda(key, tracked = true, block): the remembered lambda, updated with block. */
    public static e_2 d(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new e_2(key, block, true);
            composer.updateRememberedValue(value);
        }
        e_2 lambda = (e_2) value;
        lambda.update(block);
        return lambda;
    }
}
