/*
 * Holds ten e_2 constants built in the static block from AccountPageComposables and DialogContent
 * values, plus three built from UiActionButtonContent icons. Each is constructed once, when the
 * class is initialized, and then shared by every reader of the field. The class is abstract and
 * declares no instance members.
 */
package app.ui4;

import a1.e_2;

public abstract class ComposableLambdaSet {
    public static final e_2 keyA;
    public static final e_2 keyB;
    public static final e_2 keyC;
    public static final e_2 keyD;
    public static final e_2 keyE;
    public static final e_2 keyF;
    public static final e_2 keyG;
    public static final e_2 keyH;
    public static final e_2 keyI;
    public static final e_2 keyJ;

    static {
        // Each constant pairs a fixed int with one content value and false. The local names do not
        // always match the value used; for example, keyD is built from DialogContent.VARIANT_19.
        AccountPageComposables returnTextButton = AccountPageComposables.returnTextButton;
        keyA = new e_2(1879563716, returnTextButton, false);
        AccountPageComposables labelC = AccountPageComposables.manageMarketingCouponsLabel;
        keyB = new e_2(1334691142, labelC, false);
        DialogContent content18 = DialogContent.VARIANT_18;
        keyC = new e_2(1648546955, content18, false);
        DialogContent secondaryTextButton = DialogContent.VARIANT_19;
        keyD = new e_2(1376110668, secondaryTextButton, false);
        AccountPageComposables verifyNameTextButton = AccountPageComposables.verifyNameTextButton;
        keyE = new e_2(206844909, verifyNameTextButton, false);
        AccountPageComposables notNowTextButton = AccountPageComposables.notNowTextButton;
        keyF = new e_2(570311407, notNowTextButton, false);
        DialogContent dialogContent20 = DialogContent.VARIANT_20;
        keyG = new e_2(1538036980, dialogContent20, false);
        DialogContent dialogContent21 = DialogContent.VARIANT_21;
        keyH = new e_2(1719770229, dialogContent21, false);
        DialogContent content22 = DialogContent.VARIANT_22;
        keyI = new e_2(215406920, content22, false);
        AccountPageComposables returnLabelTextButton = AccountPageComposables.returnLabelTextButton;
        keyJ = new e_2(1636428934, returnLabelTextButton, false);
    }

    // UiActionLambda kinds 19, 20 and 21: a dialog's three buttons.
    public static final e_2 firstIcon = new e_2(-1820447307, UiActionButtonContent.closeIcon, false);
    /**
     * These field initializers run after the static block because Java initializes statics in
     * textual order. Their int arguments differ from each other by one.
     */
    public static final e_2 secondIcon = new e_2(-1820447308, UiActionButtonContent.checkIcon, false);
    public static final e_2 thirdIcon = new e_2(-1820447309, UiActionButtonContent.doneIcon, false);
}
