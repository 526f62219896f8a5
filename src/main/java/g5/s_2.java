// g5.s_2 stands for kotlin.text.StringsKt (StringNumberConversionsJVM.kt): d is toDoubleOrNull.
package g5;

import kotlin.text.StringsKt;

public final class s_2 {
    private s_2() {
    }

    public static Double d(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
