package app.ui4;

/**
 * The three holders are created once at class load and shared by every caller.
 */
public abstract class ButtonComposables {
    public static final a1.e_2 primaryLambda = new a1.e_2(-216794412, ComposeBlock.DismissButton, false);
    public static final a1.e_2 secondaryLambda = new a1.e_2(-565282538, ComposeBlock.AllowButton, false);
    public static final a1.e_2 tertiaryLambda = new a1.e_2(848768793, ComposeBlock.EnableSettingsButton, false);

}
