/*
 * Holds three e_2 constants, each built once at class initialization. Two come from
 * AccountPageComposables buttons in the static block, and deleteAction comes from a single
 * CarContactLabel instance created after it.
 */
package app.ui4;

import a1.e_2;

public abstract class ComposableLambdas3 {
    public static final e_2 compositionKeyA;
    public static final e_2 compositionKeyB;

    static {
        AccountPageComposables denyAuthOutlinedButton = AccountPageComposables.denyAuthOutlinedButton;
        compositionKeyA = new e_2(597573725, denyAuthOutlinedButton, false);
        AccountPageComposables allowButton = AccountPageComposables.allowButton;
        compositionKeyB = new e_2(-825872481, allowButton, false);
    }

    public static final e_2 deleteAction = new e_2(-1931652077, new CarContactLabel(), false);
}
