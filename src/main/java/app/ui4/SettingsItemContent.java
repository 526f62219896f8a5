/*
 * Function2 body that calls PasswordScreens.passwordInputSection with the composer it receives. It
 * passes along its captured label, description, icon, timeout, enabled flag, tag, click handler,
 * derived flags and defaults.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SettingsItemContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final String description;
    public final ImageVector icon;
    public final long timeoutMs;
    public final boolean enabled;
    public final String tag;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int flags;
    public final int defaults;

    public SettingsItemContent(String label, String description, ImageVector icon,
                               long timeoutMs, boolean enabled, String tag, kotlin.jvm.functions.Function0 onClick,
                               int flags, int defaults) {
        this.label = label;
        this.description = description;
        this.icon = icon;
        this.timeoutMs = timeoutMs;
        this.enabled = enabled;
        this.tag = tag;
        this.onClick = onClick;
        this.flags = flags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer androidPdfHandler = (Composer) obj;
        Number downY = (Number) obj2;
        // The incoming change mask is read and discarded. The flags passed on come only from the
        // captured flags field.
        downY.intValue();
        // Bit 0 is forced on before calling S0.i_2.K: flags 0 becomes K(1), and flags 6 becomes
        // K(7). defaults passes through unchanged.
        int i = S0.i_2.K(flags | 1);
        PasswordScreens.passwordInputSection(
                label, description, icon, timeoutMs, enabled, tag, onClick,
                androidPdfHandler, i, defaults);
        return kotlin.Unit.INSTANCE;
    }
}
