// app.icons.AddFriendIcons stands for androidx.compose.material.icons' Icons.Filled.PersonAdd (a profile's 添加好友).
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonAddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds only a static getter; the private constructor stops instances.
 */
public final class AddFriendIcons {
    private AddFriendIcons() {
    }

    /**
     * Calls the getter Kotlin generates for the extension property Icons.Filled.PersonAdd, passing
     * it the Filled singleton.
     */
    public static ImageVector addFriendIcon() {
        return PersonAddKt.getPersonAdd(Icons.Filled.INSTANCE);
    }
}
