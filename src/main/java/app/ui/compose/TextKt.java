// app.ui.compose.TextKt stands for androidx.compose.material3.TextKt: StyledText, Text and text are Text(String, ...) with its
// `$default` mask, handed on through O0.E6.c.
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;

/**
 * Holds three static methods with identical signatures and bodies, none adding logic of its own,
 * so a change to one should be made to all three to keep their callers behaving alike.
 */
public final class TextKt {
    /**
     * The private constructor keeps this a holder of static methods that outside code cannot
     * instantiate.
     */
    private TextKt() {
    }

    /**
     * The colour, fontSize, letterSpacing and lineHeight arrive as raw long values and are not
     * converted or checked here.
     */
    public static void StyledText(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // Forwards all 21 arguments in their declared order. The changed, changed1 and mask ints
        // pass through untouched, so the callee sees exactly the default bits the caller set.
        O0.E6.c(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, mask);
    }

    /**
     * Same parameters as StyledText, and TextViews.text reaches the shared callee through this
     * method.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // Identical forwarding to StyledText, so both calls render the same for the same
        // arguments.
        O0.E6.c(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, mask);
    }

    /**
     * The lower-case twin of Text, with the same parameters and the same forwarding.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        // Nothing is adapted here; every value, including the composer, goes on as received.
        O0.E6.c(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, mask);
    }
}
