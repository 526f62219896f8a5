// O0.b7: how a top app bar lays out its title (a later material3's title arrangement): b the vertical arrangement
// (Arrangement.Center centres the title, Arrangement.Bottom puts it at the bottom, any other at the top).
package O0;

import androidx.compose.foundation.layout.Arrangement;

public final class b7 {
    public final Arrangement.Vertical b;

    public b7(Arrangement.Vertical b) {
        this.b = b;
    }
}
