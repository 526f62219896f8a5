// g5.m_2 stands for kotlin.text.StringsKt (Strings.kt): C isBlank, Z trim, t dropLast(1), W take (count first),
// p contains, M split, U substringBefore.
package g5;

import java.util.List;
import kotlin.text.StringsKt;

public final class m_2 {
    private m_2() {
    }

    public static boolean C(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence Z(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static String t(String text) {
        return StringsKt.dropLast(text, 1);
    }

    public static String W(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static boolean p(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static List<String> M(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String U(String text, String delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }
}
