/*
 * Keeps one IconBadge call's arguments in final fields so that same call can be replayed under
 * whichever composer is passed to invoke.
 */
package P0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.ChatSettingsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChatSettingsScreenKt.IconBadge: draws the badge again with the same icon, colour and flags. */
public final class s0_2 implements Function2 {
    public final ImageVector icon;
    /**
     * The badge colour in its packed long form, handed back unchanged.
     */
    public final long color;
    public final int changed;

    public s0_2(ImageVector icon, long color, int changed) {
        this.icon = icon;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags argument is ignored; the saved flags go through S0.i_2.K with bit 0 set.
        ChatSettingsScreenKt.IconBadge(this.icon, this.color, (Composer) composer, S0.i_2.K(this.changed | 1));
        return Unit.INSTANCE;
    }
}
