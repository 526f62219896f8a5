package app.ui4;

import a1.e_2;

/** The voice-call permission card's two buttons (PermissionCard kind 1): 取消通话 and 允许. */
public abstract class PairLambdaHolder {
    public static final e_2 leftButtonContent = new e_2(-1021512907, ButtonContentLambda.endCallOutlinedButton, false);
    public static final e_2 rightButtonContent = new e_2(1392874741, ButtonContentLambda.allowDialogButton, false);
}
