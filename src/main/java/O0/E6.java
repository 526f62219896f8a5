// O0.E6 stands for androidx.compose.material3.TextKt: c is Text(String) with its `$default` mask, b the same
// for an AnnotatedString or String text; each hands on to m3names.M3.text.
package O0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;
import m3names.M3;

/**
 * Holds static forwarders over M3.text plus the theme's text-style local; the private constructor
 * keeps it from being instantiated.
 */
public final class E6 {
    /** LocalTextStyle, the text style the surrounding theme provides. */
    public static final androidx.compose.runtime.ProvidableCompositionLocal<TextStyle> a =
            androidx.compose.material3.TextKt.getLocalTextStyle();

    private E6() {
    }

    /**
     * Every styling argument is forwarded in order; the mask moves to just before the composer,
     * and the two changed words are replaced by 0, 0, so M3.text gets no stability hints from the
     * caller.
     */
    public static void c(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        M3.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, mask, composer, 0, 0);
    }

    /**
     * Identical to c except that text is typed Object, so one entry serves AnnotatedString and
     * String callers alike, and the value goes on to M3.text as an Object.
     */
    public static void b(Object text, Modifier modifier, long color, long fontSize, FontStyle fontStyle,
            FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration,
            TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int mask) {
        M3.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, mask, composer, 0, 0);
    }
}
