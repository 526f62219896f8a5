// app.ui.search.SearchFieldKt: the invite page's search field (value, onValueChange, modifier, placeholder, height, corner
// radius, background, ...), handed on to app.input.SearchFieldNames.searchField; FriendsScreenKt defaults the height
// (mask bit 4: 40) and the background (bit 6: a light grey) and every styling argument after it.
package app.ui.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class SearchFieldKt {
    private SearchFieldKt() {
    }

    public static void SearchBar(String value, Function1 onValueChange, Modifier modifier, String placeholder, float height,
            float cornerRadius, long background, long textColor, long placeholderColor, long borderColor, long focusedBorderColor,
            boolean enabled, float borderWidth, Object leadingIcon, Object trailingIcon, Composer composer, int changed,
            int changed1, int mask) {
        app.input.SearchFieldNames.searchField(value, onValueChange, modifier, placeholder, (mask & 16) != 0 ? 40f : height,
                cornerRadius, (mask & 64) != 0 ? app.graphics.ColorKt.color(0xFFF5F5F5L) : background, composer, 0);
    }
}
