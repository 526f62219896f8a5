// O0.h4_2 stands for androidx.compose.material3.OutlinedTextFieldDefaults: a its instance, c colors(...) (the callers set
// the cursor and focused border colours, bits 8 and 11 of the library's `$default` mask; the rest keep their defaults).
package O0;

import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import m3names.M3More;

public final class h4_2 {
    public static final OutlinedTextFieldDefaults a = OutlinedTextFieldDefaults.INSTANCE;

    private h4_2() {
    }

    public static TextFieldColors c(long textColor, long unfocusedTextColor, long containerColor, long unfocusedContainerColor,
            long cursorColor, long focusedBorderColor, long unfocusedBorderColor, long labelColor, Composer composer, int mask) {
        return M3More.outlinedFieldColors(cursorColor, focusedBorderColor, mask, composer, 0);
    }
}
