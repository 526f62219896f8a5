// O0.E4 stands for material3's buttons, cards, dividers and dialogs (ButtonKt, CardKt, CardDefaults, DividerKt,
// IconButtonKt, AlertDialog): b Button, p TextButton, l OutlinedButton, h and i IconButton, d Card, r cardColors,
// s cardElevation, g and e HorizontalDivider, a AlertDialog, t SwitchDefaults.colors (checked thumb and track);
// each takes the library's `$default` mask.
package O0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import m3names.M3;

/**
 * Static entry points only: each method forwards to a material3 call or to the m3names helpers, so
 * call sites keep their single-letter names while the library does the drawing.
 */
public final class E4 {
    private E4() {
    }

    /**
     * Forwards every argument unchanged to ButtonKt.Button, the caller's changed flags and mask
     * included, so a set mask bit makes Button use its own default for that parameter and ignore
     * the value passed.
     */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, mask);
    }

    /**
     * Same pass-through as b, to ButtonKt.TextButton; each mask bit stands for the same parameter
     * position as in b.
     */
    public static void p(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, mask);
    }

    /**
     * Same pass-through as b, to ButtonKt.OutlinedButton.
     */
    public static void l(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
            MutableInteractionSource interactionSource, Function3 content, Composer composer, int changed, int mask) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, mask);
    }

    /**
     * Forwards unchanged to IconButtonKt.IconButton; mask bit i stands for parameter i, so bit 1
     * is modifier and bit 4 is interactionSource.
     */
    public static void h(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int mask) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, mask);
    }

    // IconButton with a shape (a later material3's extra parameter, bit 5): the shape this version draws is its own.
    public static void i(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Shape shape, Function2 content, Composer composer, int changed,
            int mask) {
        // mask & 0x1f keeps bits 0 to 4 (onClick through interactionSource) and drops bit 5 and
        // above, so the shape flag never reaches IconButton: mask 0x2e becomes 0x0e. The caller's
        // changed flags are not handed on; 0 goes in their place.
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, 0, mask & 0x1f);
    }

    public static void d(Modifier modifier, Shape shape, CardColors colors, CardElevation elevation, BorderStroke border,
            Function3 content, Composer composer, int changed, int mask) {
        // Straight pass-through to CardKt.Card with the caller's changed flags and mask.
        CardKt.Card(modifier, shape, colors, elevation, border, content, composer, changed, mask);
    }

    /**
     * Only the container colour and the composer reach M3.cardColors; the caller's changed flags
     * are not handed on, and 0 goes in their place.
     */
    public static CardColors r(long containerColor, Composer composer, int changed) {
        return M3.cardColors(containerColor, composer, 0);
    }

    // CardDefaults.cardElevation(defaultElevation) outside composition: the other levels are its defaults
    // (pressed 0, focused 0, hovered 1, dragged 6, disabled 0 dp).
    // Its constructor is Kotlin's synthetic public one (Dp parameters), which javac does not offer, so it is
    // reached by reflection.
    public static CardElevation s(float defaultElevation, int mask) {
        try {
            // Bit 0 of mask marks defaultElevation as unset, and it then becomes 0 dp: mask 1 with
            // 4f gives 0 dp, mask 0 with 4f gives 4 dp. The trailing null fills the
            // DefaultConstructorMarker slot that the synthetic constructor requires.
            return CardElevation.class.getConstructor(float.class, float.class, float.class, float.class, float.class,
                    float.class, kotlin.jvm.internal.DefaultConstructorMarker.class)
                    .newInstance((mask & 1) != 0 ? 0f : defaultElevation, 0f, 0f, 1f, 6f, 0f, null);
        } catch (ReflectiveOperationException e) {
            // A missing constructor or a failed call surfaces as IllegalStateException wrapping
            // the reflection error, never as a null result.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The mask moves to just before the composer for M3.horizontalDivider, and 0 replaces the
     * caller's changed flags.
     */
    public static void g(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        M3.horizontalDivider(modifier, thickness, color, mask, composer, 0);
    }

    /**
     * Identical to g; both names reach the same M3.horizontalDivider call.
     */
    public static void e(Modifier modifier, float thickness, long color, Composer composer, int changed, int mask) {
        M3.horizontalDivider(modifier, thickness, color, mask, composer, 0);
    }

    public static void a(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier, Function2 dismissButton,
            Function2 icon, Function2 title, Function2 text, Shape shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, DialogProperties properties,
            Composer composer, int changed, int changed1, int mask) {
        // Hands every slot, colour and the elevation to M3.alertDialog, with the mask placed after
        // properties; both changed words become 0, 0.
        M3.alertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text, shape, containerColor,
                iconContentColor, titleContentColor, textContentColor, tonalElevation, properties, mask, composer, 0, 0);
    }

    public static androidx.compose.material3.SwitchColors t(long checkedThumbColor, long checkedTrackColor,
            long checkedBorderColor, long checkedIconColor, Composer composer, int mask) {
        // Only the checked thumb and track colours reach M3More.switchColors; the border and icon
        // colours given are not passed, 0L fills those two slots, and the mask always gets 0x30
        // (bits 4 and 5) added, so mask 0 becomes 0x30.
        return m3names.M3More.switchColors(checkedThumbColor, checkedTrackColor, 0L, 0L, mask | 0x30, composer, 0);
    }

    /** material3 1.4's MotionSchemeKeyTokens.value(): the spec of a motion token in the scheme in force. */
    public static androidx.compose.animation.core.FiniteAnimationSpec D(R0.H_2 token, Composer composer) {
        // Resolving the token is left wholly to Motions.currentSpec, which gets the composer in
        // hand.
        return app.ui.compose.Motions.currentSpec(token, composer);
    }
}
