/*
 * Immutable value holding eight packed long colors: normal and disabled container, content and
 * border, plus a focused and an unfocused color. equals compares the eight fields pairwise through
 * n1.t_2.d in declaration order, and hashCode folds them in the same order. It follows the same
 * pattern as the six-color button set, with two extra fields at the end.
 */
package app.ui.compose;

public final class ColorSet {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long borderColor;
    public final long disabledBorderColor;
    public final long focusedColor;
    public final long unfocusedColor;

    public ColorSet(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, long borderColor, long disabledBorderColor, long focusedColor, long unfocusedColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.borderColor = borderColor;
        this.disabledBorderColor = disabledBorderColor;
        this.focusedColor = focusedColor;
        this.unfocusedColor = unfocusedColor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once, and null or a different class returns false. Comparison
        // stops at the first pair that n1.t_2.d rejects, so focusedColor and unfocusedColor are
        // checked only when all six earlier pairs pass.
        if (this == obj) return true;
        if (obj != null) {
            if (obj instanceof ColorSet) {
                ColorSet other = (ColorSet) obj;
                long otherContainer = other.containerColor;
                if (!n1.t_2.d(this.containerColor, otherContainer)) return false;
                if (!n1.t_2.d(contentColor, other.contentColor)) return false;
                if (!n1.t_2.d(disabledContainerColor, other.disabledContainerColor)) return false;
                if (!n1.t_2.d(disabledContentColor, other.disabledContentColor)) return false;
                if (!n1.t_2.d(borderColor, other.borderColor)) return false;
                if (!n1.t_2.d(disabledBorderColor, other.disabledBorderColor)) return false;
                if (!n1.t_2.d(focusedColor, other.focusedColor)) return false;
                if (!n1.t_2.d(unfocusedColor, other.unfocusedColor)) return false;
                else return true;
            }
            else return false;
        }
        else return false;
    }

    @Override
    public final int hashCode() {
        int ignored = n1.t_2.j;
        // Seeds with containerColor's hash times 31, then nests six
        // androidx.media3.common.util.c_2.e calls with multiplier 31 for contentColor through
        // focusedColor. unfocusedColor's hash is added last without a multiplier.
        int hash = androidx.media3.common.util.c_2.e(androidx.media3.common.util.c_2.e(androidx.media3.common.util.c_2.e(androidx.media3.common.util.c_2.e(androidx.media3.common.util.c_2.e(androidx.media3.common.util.c_2.e(Long.hashCode(containerColor) * 31, contentColor, 31), disabledContainerColor, 31), disabledContentColor, 31), this.borderColor, 31), disabledBorderColor, 31), focusedColor, 31);
        return Long.hashCode(unfocusedColor) + hash;
    }
}
