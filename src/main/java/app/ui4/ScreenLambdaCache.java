/*
 * Holds eleven shared a1.e_2 values. Each is built once from a fixed integer key, a singleton from
 * AccountPageComposables, DialogContent, ButtonContentLambda or UiActionButtonContent, and false.
 * The nine sharedLambda fields are assigned in the static block. firstIcon and secondIcon receive
 * their values after that block, because Java runs static initializers in source order.
 */
package app.ui4;

public abstract class ScreenLambdaCache {
    public static final a1.e_2 sharedLambda1;
    public static final a1.e_2 sharedLambda2;
    public static final a1.e_2 sharedLambda3;
    public static final a1.e_2 sharedLambda4;
    public static final a1.e_2 sharedLambda5;
    public static final a1.e_2 sharedLambda6;
    public static final a1.e_2 sharedLambda7;
    public static final a1.e_2 sharedLambda8;
    public static final a1.e_2 sharedLambda9;

    static {
        // firstIcon and secondIcon are still null at this point, so code in this block must not
        // read them. Reading any field of this class first runs the whole initialization, which
        // creates all eleven values at once.
        AccountPageComposables definitions = AccountPageComposables.verifyTextButton;
        sharedLambda1 = new a1.e_2(756011584, definitions, false);
        AccountPageComposables cancelTextButton = AccountPageComposables.cancelSecondaryTextButton;
        sharedLambda2 = new a1.e_2(-1167238846, cancelTextButton, false);
        DialogContent dialogContent = DialogContent.VARIANT_23;
        sharedLambda3 = new a1.e_2(1267357511, dialogContent, false);
        DialogContent dialogContent2 = DialogContent.VARIANT_24;
        sharedLambda4 = new a1.e_2(305732296, dialogContent2, false);
        AccountPageComposables slotB = AccountPageComposables.goSettingsTextButton;
        sharedLambda5 = new a1.e_2(-8561111, slotB, false);
        AccountPageComposables slotC = AccountPageComposables.cancelDefaultTextButton;
        sharedLambda6 = new a1.e_2(-1416287061, slotC, false);
        DialogContent slotD = DialogContent.VARIANT_25;
        sharedLambda7 = new a1.e_2(1768602992, slotD, false);
        DialogContent slotE = DialogContent.VARIANT_26;
        sharedLambda8 = new a1.e_2(1064740017, slotE, false);
        ButtonContentLambda slotF = ButtonContentLambda.doneButton;
        sharedLambda9 = new a1.e_2(810681515, slotF, false);
    }

    // UiActionLambda kinds 22 and 23: a dialog's two buttons.
    public static final a1.e_2 firstIcon = new a1.e_2(-1820447310, UiActionButtonContent.closeIcon, false);
    public static final a1.e_2 secondIcon = new a1.e_2(-1820447311, UiActionButtonContent.checkIcon, false);
}
