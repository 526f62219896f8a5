// app.ui.compose.TextFieldDefaults stands for material3's ButtonDefaults as FriendsScreenKt's invite button reads it:
// ContentPadding, colors(containerColor, contentColor, disabledContainerColor, disabledContentColor) with its `$default` mask.
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

public final class TextFieldDefaults {
    private TextFieldDefaults() {
    }

    public static final PaddingValues ContentPadding = ButtonDefaults.INSTANCE.getContentPadding();

    public static ButtonColors colors(long container, long content, long disabledContainer, long disabledContent, Composer composer, int mask) {
        return m3names.M3.buttonColors(container, content, disabledContainer, disabledContent, mask, composer, 0);
    }
}
