// R0.r_2 stands for material3's DialogTokens (androidx.compose.material3.tokens.DialogTokens): a is ActionLabelTextColor.
package R0;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.DialogTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public final class r_2 {
    private r_2() {
    }

    /** DialogTokens.ActionLabelTextColor (the dialog buttons' colour key). */
    public static final ColorSchemeKeyTokens a = DialogTokens.INSTANCE.getActionLabelTextColor();

    /** DialogTokens.ActionLabelTextFont (the dialog buttons' text style key). */
    public static final TypographyKeyTokens b = DialogTokens.INSTANCE.getActionLabelTextFont();
}
