/*
 * Holds one static a1.e_2 built from ItemLambdas.itemContent with a fixed key.
 */
package app.ui4;

public abstract class ItemComposableLambdas {
    public static final a1.e_2 lambda = new a1.e_2(2025675879, ItemLambdas.itemContent, false);
}
