/*
 * Composable entry that draws one of two screens with the same view model and dismiss callback:
 * mode 0 draws loginContent, and every other mode draws ResetPasswordScreen.
 */
package app.ui4;

import app.chat.AuthViewModel;
import app.ui.PasswordUiKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * 按 mode 绘制登录内容（0）或重置密码界面（其它）。
 */
public final class ContentHost implements Function2 {
    public final int mode;
    public final AuthViewModel viewModel;
    public final Function0 onDismiss;
    /**
     * Used as the base for the flags passed on; the incoming changed argument is read as an int
     * and then not used.
     */
    public final int index;

    public ContentHost(AuthViewModel vm, Function0 onBack, int index, int mode) {
        this.mode = mode;
        this.viewModel = vm;
        this.onDismiss = onBack;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer $composer = (Composer) composerObj;
        switch (mode) {
            case 0: {
                ((Number) changedObj).intValue();
                // Setting the low bit turns, for example, index 6 into 7 before it passes through
                // S0.i_2.K. The other branch repeats the same step.
                int i = index | 1;
                int safe = S0.i_2.K(i);
                AuthScreenKt.loginContent(viewModel, onDismiss, $composer, safe);
                return Unit.INSTANCE;
            }
            default: {
                ((Number) changedObj).intValue();
                int i = index | 1;
                int safe = S0.i_2.K(i);
                PasswordUiKt.ResetPasswordScreen(viewModel, onDismiss, $composer, safe);
                return Unit.INSTANCE;
            }
        }
    }
}
