/*
 * Holds one e_2, built once at class initialization, wrapping ComposeLambdaHolderE2.ComposeLambdaX
 * under a fixed key.
 */
package app.ui4;

import a1.e_2;

public abstract class ComposeLambdaHolderD {
    public static final e_2 ComposeLambdaF;

    static {
        e_2 composableLambda = new e_2(-553037291, ComposeLambdaHolderE2.ComposeLambdaX, false);
        ComposeLambdaF = composableLambda;
    }
}
