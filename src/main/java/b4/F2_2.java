// b4.F2_2 stands for androidx.compose.ui.text.font.FontWeight's companion getters the chat settings' texts read:
// b() is Bold (titles, names, the badge), c() is Medium (a row's title).
package b4;

import androidx.compose.ui.text.font.FontWeight;

public final class F2_2 {
    private F2_2() {
    }

    public static FontWeight b() {
        return FontWeight.Companion.getBold();
    }

    public static FontWeight c() {
        return FontWeight.Companion.getMedium();
    }
}
