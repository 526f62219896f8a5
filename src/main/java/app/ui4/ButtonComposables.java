/*
 * Holds seven shared a1.e_2 instances. Each is built once, when the class initializes, from an int
 * key, a content object taken from ComposeBlock, ScreenContent3 or RedPacketContent, and false.
 * The three inline initializers run before the static block, because Java runs static initializers
 * in source order.
 */
package app.ui4;

public abstract class ButtonComposables {
    public static final a1.e_2 iconButton;
    public static final a1.e_2 cancelTextButton;
    public static final a1.e_2 fingerprintButton;
    public static final a1.e_2 payPasswordTextButton;
    public static final a1.e_2 primaryLambda = new a1.e_2(-216794412, ComposeBlock.DismissButton, false);
    public static final a1.e_2 secondaryLambda = new a1.e_2(-565282538, ComposeBlock.AllowButton, false);
    public static final a1.e_2 tertiaryLambda = new a1.e_2(848768793, ComposeBlock.EnableSettingsButton, false);

    static {
        ScreenContent3 iconButtonContent = ScreenContent3.ICON_BUTTON;
        iconButton = new a1.e_2(-1123933979, iconButtonContent, false);
        RedPacketContent cancelContent = RedPacketContent.cancelTextButton;
        cancelTextButton = new a1.e_2(-1415146549, cancelContent, false);
        RedPacketContent fingerprintContent = RedPacketContent.fingerprintButton;
        fingerprintButton = new a1.e_2(-1176892201, fingerprintContent, false);
        RedPacketContent payPasswordContent = RedPacketContent.payPasswordTextButton;
        payPasswordTextButton = new a1.e_2(1666016170, payPasswordContent, false);
    }
}
