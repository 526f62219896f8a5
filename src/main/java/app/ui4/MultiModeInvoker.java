/*
 * Replays one of three composable calls from stored arguments when invoked with a Composer. Kind 0
 * calls ChatSettingsScreenKt.SettingsItem and kind 1 calls PaymentComponents2.PaymentOptionRow,
 * both with an ImageVector and a click callback. Any other kind calls O0.L2_2.b with a Painter and
 * a Modifier. icon and extra are typed Object so that one class can hold either pair, and each
 * branch casts them back.
 */
package app.ui4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.ChatSettingsScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MultiModeInvoker implements Function2 {
    // 0 renders a settings item, 1 a payment option, any other value an icon
    public final int kind;
    public final Object icon;
    public final String title;
    public final Object extra;
    public final long color;
    public final int changed;

    /**
     * Here kind comes from the caller; only 0 and 1 match the ImageVector and Function0 that this
     * constructor stores.
     */
    public MultiModeInvoker(ImageVector icon, String title, long color, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.icon = icon;
        this.title = title;
        this.color = color;
        this.extra = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                int updatedChanged = S0.i_2.K(this.changed | 1);
                ChatSettingsScreenKt.SettingsItem((ImageVector) this.icon, this.title, this.color, (Function0) this.extra, currentComposer, updatedChanged);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer currentComposer = (Composer) composer;
                int updatedChanged = S0.i_2.K(this.changed | 1);
                PaymentComponents2.PaymentOptionRow((ImageVector) this.icon, this.title, this.color, (Function0) this.extra, currentComposer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                int updatedChanged = S0.i_2.K(this.changed | 1);
                Modifier modifier = (Modifier) this.extra;
                long tint = this.color;
                // These casts rely on the Painter constructor having built this object; color is
                // passed as the tint argument.
                O0.L2_2.b((androidx.compose.ui.graphics.painter.Painter) this.icon, this.title, modifier, tint, currentComposer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes kind at 2, which falls to the default branch.
     */
    public MultiModeInvoker(androidx.compose.ui.graphics.painter.Painter icon, String title, Modifier modifier, long color, int changed) {
        this.kind = 2;
        this.icon = icon;
        this.title = title;
        this.extra = modifier;
        this.color = color;
        this.changed = changed;
    }
}
