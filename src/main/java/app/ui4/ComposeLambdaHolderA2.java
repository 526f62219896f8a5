/*
 * Holds five e_2 objects built once, in the static initializer, when the class is first used. Each
 * is made from a fixed integer key, a lambda taken from ComposeLambdaHolderE2 or
 * InviteScreenLambda, and false.
 */
package app.ui4;

import a1.e_2;

public abstract class ComposeLambdaHolderA2 {
    public static final e_2 ColorLambdaA;
    public static final e_2 ColorLambdaB;
    public static final e_2 ColorLambdaC;
    public static final e_2 ColorLambdaD;
    public static final e_2 ColorLambdaE;

    static {
        // Reading the ComposeLambdaHolderE2 and InviteScreenLambda fields here initializes those
        // classes first.
        e_2 composableLambda = new e_2(132067304, ComposeLambdaHolderE2.ComposeLambdaV, false);
        ColorLambdaA = composableLambda;
        e_2 composableLambda2 = new e_2(-675607407, ComposeLambdaHolderE2.ComposeLambdaW, false);
        ColorLambdaB = composableLambda2;
        e_2 composableLambda3 = new e_2(450003048, InviteScreenLambda.Slot3, false);
        ColorLambdaC = composableLambda3;
        e_2 composableLambda4 = new e_2(911098469, InviteScreenLambda.Slot4, false);
        ColorLambdaD = composableLambda4;
        e_2 composableLambda5 = new e_2(298516613, InviteScreenLambda.Slot5, false);
        ColorLambdaE = composableLambda5;
    }
}
