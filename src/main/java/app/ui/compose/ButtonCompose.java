// app.ui.compose.ButtonCompose stands for material3's CardKt, CardDefaults and DividerKt as ContactsScreenKt calls them:
// Button is Card(modifier, shape, colors, elevation, border, content) with its `$default` mask, buttonColors
// CardDefaults.cardColors(containerColor), buttonPadding(elevation, mask) CardDefaults.cardElevation(elevation); iconButton TextButton, divider HorizontalDivider.
// (mask 62: the other states defaulted, here at the same elevation), IconButton HorizontalDivider(modifier,
// thickness, color).
package app.ui.compose;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;

public final class ButtonCompose {
    private ButtonCompose() {
    }

    public static void Button(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3 content, Composer composer, int changed, int mask) {
        CardNames.card(modifier, shape, colors, elevation, border, content, mask, composer, 0);
    }

    public static CardColors buttonColors(long containerColor, Composer composer, int changed) {
        return m3names.M3.cardColors(containerColor, composer, 0);
    }

    public static CardElevation buttonPadding(int defaultElevation, int mask) {
        return CardNames.cardElevation(defaultElevation);
    }

    public static void IconButton(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        m3names.M3.horizontalDivider(modifier, thickness, color, mask, composer, 0);
    }

    /** HorizontalDivider, under the name FriendsScreenKt calls. */
    public static void ButtonIcon(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        m3names.M3.horizontalDivider(modifier, thickness, color, mask, composer, 0);
    }

    /** Card(modifier, shape, colors, elevation, border, content), under the name FriendsScreenKt calls. */
    public static void ButtonRow(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3 content, Composer composer, int changed, int mask) {
        CardNames.card(modifier, shape, colors, elevation, border, content, mask, composer, 0);
    }

    /** Button(onClick, modifier, enabled, shape, colors, content); FriendsScreenKt defaults the rest (mask 480). */
    public static void ButtonFab(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            androidx.compose.material3.ButtonColors colors, Object elevation, BorderStroke border, Object contentPadding,
            Object interactionSource, Function3 content, Composer composer, int changed, int mask) {
        CardNames.button(onClick, modifier, enabled, shape, colors, content, composer, 0);
    }

    /** material3's TextButton with its `$default` mask (MomentCommentList's delete button). */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Shape shape,
            androidx.compose.material3.ButtonColors colors, androidx.compose.material3.ButtonElevation elevation, BorderStroke border,
            androidx.compose.foundation.layout.PaddingValues contentPadding, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource,
            Function3 content, Composer composer, int changed, int mask) {
        androidx.compose.material3.ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, mask);
    }

    /** material3's HorizontalDivider(modifier, thickness, color) with its `$default` mask, as m3names.M3 hands it on. */
    public static void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        m3names.M3.horizontalDivider(modifier, thickness, color, mask, composer, changed);
    }
}
