package app.ui4;

import a1.e_2;

/**
 * Static values built once on first use. A0 and B0 wrap ButtonContentLambda entries, C0 and E0
 * wrap DialogContent variants, and D0 wraps the CallStatusContent instance.
 */
public abstract class ComposeLambdaHolderC {
    public static final e_2 ComposeLambdaA0;
    public static final e_2 ComposeLambdaB0;
    public static final e_2 ComposeLambdaC0;
    public static final e_2 ComposeLambdaD0;
    public static final e_2 ComposeLambdaE0;
    // The call permission card's two buttons (PermissionCard kind 0): 取消通话 and 允许.
    public static final e_2 leftButtonContent;
    public static final e_2 rightButtonContent;
    // app/ui4 CallScreen's video box (its Surface: the video icon and label, DialogContent variant 28) and its call
    // status line (AnimatedContent's content, CallStatusContent).
    public static final e_2 surfaceContent;
    public static final e_2 statusContent;

    static {
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.cancelCallOutlinedButton;
        ComposeLambdaA0 = new e_2(-248869921, buttonContentLambda, false);
        ComposeLambdaB0 = new e_2(-1447967779, ButtonContentLambda.allowButton, false);
        ComposeLambdaC0 = new e_2(-1541103051, DialogContent.VARIANT_28, false);
        ComposeLambdaD0 = new e_2(1624445502, CallStatusContent.INSTANCE, false);
        ComposeLambdaE0 = new e_2(2064372334, DialogContent.VARIANT_29, false);
        leftButtonContent = ComposeLambdaA0;
        rightButtonContent = ComposeLambdaB0;
        surfaceContent = ComposeLambdaC0;
        statusContent = ComposeLambdaD0;
    }
}
