// text.FontWeights stands for androidx.compose.ui.text.font.FontWeight.Companion; EMPHASIZED, chosen from its use (the
// 风险提示 title above plain body text), is SemiBold.
package text;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    public static final FontWeight EMPHASIZED = FontWeight.Companion.getSemiBold();

    private FontWeights() {
    }
}
