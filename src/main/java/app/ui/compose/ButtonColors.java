/*
 * Immutable value holding six packed long colors for normal and disabled container, content and
 * border. equals compares all six fields pairwise through n1.t_2.d in declaration order. hashCode
 * folds the same six fields in the same order.
 */
package app.ui.compose;

public final class ButtonColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;
    public final long borderColor;
    public final long disabledBorderColor;

    public ButtonColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor, long borderColor, long disabledBorderColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
        this.borderColor = borderColor;
        this.disabledBorderColor = disabledBorderColor;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once, and null or any other class returns false. Comparison
        // stops at the first field pair that n1.t_2.d rejects, so later pairs are not examined.
        if (this == obj) return true;
        if (obj != null) {
            if (obj instanceof ButtonColors) {
                ButtonColors other = (ButtonColors) obj;
                long otherContainer = other.containerColor;
                if (!n1.t_2.d(containerColor, otherContainer)) return false;
                if (!n1.t_2.d(contentColor, other.contentColor)) return false;
                if (!n1.t_2.d(disabledContainerColor, other.disabledContainerColor)) return false;
                if (!n1.t_2.d(disabledContentColor, other.disabledContentColor)) return false;
                if (!n1.t_2.d(borderColor, other.borderColor)) return false;
                if (!n1.t_2.d(disabledBorderColor, other.disabledBorderColor)) return false;
                else return true;
            }
            else return false;
        }
        else return false;
    }

    @Override
    public final int hashCode() {
        int ignored = n1.t_2.j;
        // Seeds with containerColor's hash times 31, then feeds contentColor through borderColor,
        // each with 31, through nested androidx.media3.common.util.c_2.e calls, innermost first.
        // disabledBorderColor's hash is added last with no multiplier.
        int hash = androidx.media3.common.util.c_2.e(androidx.media3.common.util.c_2.e(androidx.media3.common.util.c_2.e(androidx.media3.common.util.c_2.e(Long.hashCode(containerColor) * 31, contentColor, 31), disabledContainerColor, 31), disabledContentColor, 31), borderColor, 31);
        return Long.hashCode(disabledBorderColor) + hash;
    }
}
