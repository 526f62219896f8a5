/*
 * Captures the arguments of PasswordScreens.ItemCard and calls it again with a given composer,
 * returning Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class StyledContentWrapper implements kotlin.jvm.functions.Function2 {
    public final ImageVector icon;
    public final long tint;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function1 onChange;
    public final int variant;
    /**
     * changed and defaults are stored as given and are read only in invoke.
     */
    public final int changed;
    public final int defaults;

    public StyledContentWrapper(ImageVector icon, long tint, String title, String subtitle, kotlin.jvm.functions.Function1 onChange, int variant, int changed, int defaults) {
        this.icon = icon;
        this.tint = tint;
        this.title = title;
        this.subtitle = subtitle;
        this.onChange = onChange;
        this.variant = variant;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags are derived from the captured changed value with its lowest bit set, passed
        // through S0.i_2.K; defaults goes through unchanged as the last argument.
        int flags = S0.i_2.K(this.changed | 1);
        ImageVector currentIcon = this.icon;
        long currentTint = this.tint;
        String currentTitle = this.title;
        int currentVariant = this.variant;
        int currentDefaults = this.defaults;
        PasswordScreens.ItemCard(currentIcon, currentTint, currentTitle, this.subtitle, this.onChange, currentVariant, composer, flags, currentDefaults);
        return kotlin.Unit.INSTANCE;
    }
}
