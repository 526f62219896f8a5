/*
 * Holds a single e_2, built once at class initialization around InviteScreenLambda.Slot6 with a
 * fixed key.
 */
package app.ui4;

import a1.e_2;

public abstract class ComposeLambdaHolderB2 {
    public static final e_2 ComposeLambdaA;

    static {
        e_2 composableLambda = new e_2(559112953, InviteScreenLambda.Slot6, false);
        ComposeLambdaA = composableLambda;
    }
}
