// g5.t_2 stands for kotlin.text.StringsKt (StringsJVM.kt, StringNumberConversions.kt): n toIntOrNull,
// l startsWith, j replace, i repeat (count first).
package g5;

import kotlin.text.StringsKt;

public final class t_2 {
    private t_2() {
    }

    public static Integer n(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static boolean l(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String j(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    public static String i(int count, String text) {
        return StringsKt.repeat(text, count);
    }
}
