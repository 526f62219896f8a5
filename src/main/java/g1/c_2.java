// Stands for androidx.compose.ui.Alignment.Companion: the alignment constants.
package g1;

import androidx.compose.ui.Alignment;

public final class c_2 {
    /**
     * The two-axis alignments run as three rows of three: top (A–C), center (H, L, M) and bottom
     * (P–R), each ordered start, center, end.
     */
    public static final Alignment A = Alignment.Companion.getTopStart();
    public static final Alignment B = Alignment.Companion.getTopCenter();
    public static final Alignment C = Alignment.Companion.getTopEnd();
    public static final Alignment H = Alignment.Companion.getCenterStart();
    public static final Alignment L = Alignment.Companion.getCenter();
    public static final Alignment M = Alignment.Companion.getCenterEnd();
    public static final Alignment P = Alignment.Companion.getBottomStart();
    public static final Alignment Q = Alignment.Companion.getBottomCenter();
    public static final Alignment R = Alignment.Companion.getBottomEnd();
    /**
     * S–U align along the vertical axis only (top, center, bottom); T is what AlignmentNames.kt
     * returns as Alignment.T.
     */
    public static final Alignment.Vertical S = Alignment.Companion.getTop();
    public static final Alignment.Vertical T = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical U = Alignment.Companion.getBottom();
    /**
     * V–X align along the horizontal axis only (start, center, end), as a Column's horizontal
     * alignment takes them.
     */
    public static final Alignment.Horizontal V = Alignment.Companion.getStart();
    public static final Alignment.Horizontal W = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal X = Alignment.Companion.getEnd();

    private c_2() {
    }
}
