package app.navigation2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Explore
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.outlined.Chat
import androidx.compose.material.icons.outlined.Explore
import androidx.compose.material.icons.outlined.People
import androidx.compose.material.icons.outlined.Person
import androidx.compose.ui.graphics.vector.ImageVector
import com.belleno.app.R

/**
 * The main screen's tabs, in the bottom bar's order (their ordinals are the saved tab index):
 * the conversations, the contacts (L, where new friends open), discover and the profile.
 */
enum class PlayerEvent(val labelRes: Int, val selectedIcon: ImageVector, val unselectedIcon: ImageVector) {
    Messages(R.string.tab_messages, Icons.Filled.Chat, Icons.Outlined.Chat),
    L(R.string.tab_contacts, Icons.Filled.People, Icons.Outlined.People),
    Discover(R.string.tab_discover, Icons.Filled.Explore, Icons.Outlined.Explore),
    Profile(R.string.tab_profile, Icons.Filled.Person, Icons.Outlined.Person);

    companion object {
        /** The chats tab is the conversations tab. */
        @JvmField val Chats = Messages
    }
}
