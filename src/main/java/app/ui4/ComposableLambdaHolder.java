package app.ui4;

import lambdas.ComposableLambda;

/**
 * Holds one ComposableLambda, created when the class loads, that wraps LiveLiterals.INSTANCE under
 * a fixed key.
 */
public abstract class ComposableLambdaHolder {
    public static final ComposableLambda composableLambda;

    static {
        LiveLiterals content = LiveLiterals.INSTANCE;
        composableLambda = new ComposableLambda(-196337946, content, false);
    }
}
