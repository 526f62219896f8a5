// ui.Alignments stands for androidx.compose.ui.Alignment.Companion.
package ui;

import androidx.compose.ui.Alignment;

/**
 * Each field reads its Alignment.Companion getter once, at class initialisation, so Java code uses
 * plain static fields.
 */
public final class Alignments {
    public static final Alignment TOP_START = Alignment.Companion.getTopStart();
    public static final Alignment TOP_CENTER = Alignment.Companion.getTopCenter();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    public static final Alignment BOTTOM_CENTER = Alignment.Companion.getBottomCenter();
    /**
     * Typed Alignment.Vertical, so it fits only vertical-alignment parameters.
     */
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();

    private Alignments() {
    }
}
