/*
 * Replays one of two composable calls from stored arguments when invoked with a Composer. The
 * first constructor sets kind 0 and stores a subtitle String in payload for
 * HotelScreensKt.showAvatar. The second sets kind 1 and stores a Function0 there for
 * CallScreenKt.CallScreen.
 */
package app.ui4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.CallScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SaveOrUpdateInvoker implements Function2 {
    // 0 renders the avatar, any other value the call screen
    public final int kind;
    public final ImageVector icon;
    public final long color;
    public final String title;
    /**
     * Holds a String for kind 0 and a Function0 for kind 1; each branch casts it to match.
     */
    public final Object payload;
    public final boolean enabled;
    public final int value;
    public final int mask;

    public SaveOrUpdateInvoker(ImageVector icon, long color, String title, String subtitle, boolean enabled, int value, int mask) {
        this.kind = 0;
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.payload = subtitle;
        this.enabled = enabled;
        this.value = value;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                Composer currentComposer = (Composer) composer;
                // Here value carries the bits: bit 0 is set (2 becomes 3), and it is passed just
                // before the unchanged mask.
                int updatedChanged = S0.i_2.K(this.value | 1);
                HotelScreensKt.showAvatar(this.icon, this.color, this.title, (String) this.payload, this.enabled, currentComposer, updatedChanged, this.mask);
                return Unit.INSTANCE;
            }
            default: {
                Composer currentComposer = (Composer) composer;
                // The roles swap: mask gets bit 0 set, and value goes to CallScreen as an ordinary
                // argument after color.
                int updatedChanged = S0.i_2.K(this.mask | 1);
                Function0 onAction = (Function0) this.payload;
                CallScreenKt.CallScreen(this.icon, this.title, this.enabled, this.color, this.value, onAction, currentComposer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }

    public SaveOrUpdateInvoker(ImageVector icon, String title, boolean enabled, long color, int value, Function0 onAction, int mask) {
        this.kind = 1;
        this.icon = icon;
        this.title = title;
        this.enabled = enabled;
        this.color = color;
        this.value = value;
        this.payload = onAction;
        this.mask = mask;
    }
}
