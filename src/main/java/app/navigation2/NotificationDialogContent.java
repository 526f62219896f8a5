/*
 * A two-argument callback that draws one of three fixed texts through E6.c. The text is chosen by
 * variant, and pageOne, pageTwo and pageThree are shared instances for variants 0, 1 and 2. Each
 * branch casts the first argument to Composer and the second to a Number. A branch returns early
 * through skipToGroupEnd when the flags and the composer both allow skipping.
 */
package app.navigation2;

import O0.E6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NotificationDialogContent implements Function2 {
    public final int variant;

    public static final app.navigation2.NotificationDialogContent pageOne = new app.navigation2.NotificationDialogContent(0);
    public static final app.navigation2.NotificationDialogContent pageTwo = new app.navigation2.NotificationDialogContent(1);
    public static final app.navigation2.NotificationDialogContent pageThree = new app.navigation2.NotificationDialogContent(2);

    
    public NotificationDialogContent(int variant) {
        this.variant = variant;
    }

    
    @Override
    public final Object invoke(Object composer, Object integer) {
        switch (this.variant) {
            case 0 -> {
                Composer $this$TextButton = (Composer) composer;
                ComposerImpl composerImpl;
                // The text is skipped only when the low two bits of the flags equal 2 and
                // getSkipping() is true. For example, flags 6 give 6 & 3 = 2 and may skip, while
                // flags 7 give 3 and always draw. The cast to ComposerImpl needs the runtime
                // composer to be that class.
                if ((((Number) integer).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) $this$TextButton).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                E6.c("下线通知", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$TextButton, 6, 0, 262142);
                return Unit.INSTANCE;
            }

            case 1 -> {
                Composer $this$TextButton = (Composer) composer;
                ComposerImpl composerImpl;
                if ((((Number) integer).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) $this$TextButton).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Only this branch passes V1.k.P and different trailing ints to E6.c, so the text
                // calls cannot be swapped between branches without changing those arguments.
                E6.c("开启通知权限", null, 0L, 0L, null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$TextButton, 1572870, 0, 262078);
                return Unit.INSTANCE;
            }
        }

        // Every variant other than 0 and 1 reaches this shared code, so variant 2 and any unknown
        // value draw the same text.
        Composer $this$TextButton = (Composer) composer;
        ComposerImpl composerImpl;
        if ((((Number) integer).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) $this$TextButton).getSkipping()) {
            composerImpl.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        E6.c("为了及时收到新消息和来电提醒，请允许晴川发送通知。请在系统设置中打开「允许通知」。", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $this$TextButton, 6, 0, 262142);
        return Unit.INSTANCE;
    }
}
