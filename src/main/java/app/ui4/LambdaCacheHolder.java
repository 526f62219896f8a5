/*
 * Holds one shared a1.e_2, built once from ComposableSingletons.holderLambdaBody.
 */
package app.ui4;

public abstract class LambdaCacheHolder {

    public static final a1.e_2 lambda1 = new a1.e_2(-1432966523, ComposableSingletons.holderLambdaBody, false);
}
