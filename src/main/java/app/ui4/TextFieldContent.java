/*
 * Replays a CoverPreview.renderCover call with four strings, an enabled flag, a click callback and
 * a progress value when invoked with a Composer; the second invoke argument is not read.
 */
package app.ui4;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class TextFieldContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final String caption;
    public final String detail;
    public final boolean enabled;
    public final Function0 onClick;
    public final float progress;
    public final int changed;

    public TextFieldContent(String title, String subtitle, String caption, String detail, boolean enabled, Function0 onClick, float progress, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.detail = detail;
        this.enabled = enabled;
        this.onClick = onClick;
        this.progress = progress;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer currentComposer = (Composer) composer;
        // changed gets bit 0 set before it is passed on, so 0 becomes 1; the other fields go in
        // the order they were stored.
        int updatedChanged = S0.i_2.K(this.changed | 1);
        CoverPreview.renderCover(this.title, this.subtitle, this.caption, this.detail, this.enabled, this.onClick, this.progress, currentComposer, updatedChanged);
        return Unit.INSTANCE;
    }
}
