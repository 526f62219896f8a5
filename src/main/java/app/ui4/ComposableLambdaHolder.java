/*
 * Creates, once when the class loads, a shared untracked composable lambda with a fixed key whose
 * body is LiveLiterals.INSTANCE.
 */
package app.ui4;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambda composableLambda;

    static {
        LiveLiterals content = LiveLiterals.INSTANCE;
        composableLambda = ComposableLambdaKt.composableLambdaInstance(-196337946, false, content);
    }
}
