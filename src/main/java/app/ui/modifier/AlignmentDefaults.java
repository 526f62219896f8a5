// app.ui.modifier.AlignmentDefaults stands for androidx.compose.ui.Alignment.Companion.
package app.ui.modifier;

import androidx.compose.ui.Alignment;

public final class AlignmentDefaults {
    private AlignmentDefaults() {
    }

    /**
     * Each constant is read once from Alignment.Companion when the class loads, so Java callers
     * share the same instances without going through the companion.
     */
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Vertical top = Alignment.Companion.getTop();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    /**
     * center and topStart align on both axes, unlike the single-axis constants above, so they suit
     * a box.
     */
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment topStart = Alignment.Companion.getTopStart();
}
