// app.text.TextMatch stands for kotlin.text.StringsKt: isBlank and contains(other, ignoreCase).
package app.text;

import kotlin.text.StringsKt;

public final class TextMatch {
    private TextMatch() {
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /**
     * With ignoreCase true, letters match regardless of case, and an empty other is found in any
     * text.
     */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
