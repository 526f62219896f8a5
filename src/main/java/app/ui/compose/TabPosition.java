/*
 * Value holding a tab's left offset, width and content width as floats. Fields are compared one by
 * one through d2.f_2.b, and toString prints a derived right edge.
 */
package app.ui.compose;

public final class TabPosition {
    public final float left;
    public final float width;
    public final float contentWidth;

    public TabPosition(float left, float width, float contentWidth) {
        this.left = left;
        this.width = width;
        this.contentWidth = contentWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof TabPosition) {
            TabPosition other = (TabPosition) obj;
            float otherLeft = other.left;
            if (!d2.f_2.b(left, otherLeft)) return false;
            if (!d2.f_2.b(width, other.width)) return false;
            if (!d2.f_2.b(contentWidth, other.contentWidth)) return false;
            else return true;
        }
        else return false;
    }

    @Override
    public final int hashCode() {
        int hash = Float.hashCode(left) * 31;
        // Takes left's hash times 31, folds in width with 31 through
        // androidx.media3.common.util.c_2.a, then adds contentWidth's hash.
        int combined = androidx.media3.common.util.c_2.a(width, hash, 31);
        return Float.hashCode(contentWidth) + combined;
    }

    @Override
    public final String toString() {
        float left = this.left;
        String leftText = String.valueOf(d2.f_2.c(left));
        float width = this.width;
        // right is not stored but computed as left plus width. For example, left 16 and width 90
        // print right as the d2.f_2.c form of 106.
        return "TabPosition(left=" + leftText + ", right=" + d2.f_2.c(left + width) + ", width=" + d2.f_2.c(width) + ", contentWidth=" + d2.f_2.c(contentWidth) + ")";
    }
}
