// O0.d7 stands for androidx.compose.material3.TypographyKt: the field a is LocalTypography, the method a the text
// style of a typography token in the current theme.
package O0;

import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;

public final class d7 {
    public static final ProvidableCompositionLocal a = TypographyKt.getLocalTypography();

    private d7() {
    }

    public static TextStyle a(TypographyKeyTokens token, Composer composer) {
        return TypographyKt.getValue(token, composer, 0);
    }
}
