package common

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.ui3.ComposeUtils

/** The composable-destination helpers of [ComposeUtils] under the name the Java destinations use. */
object ComposeHelpers {
    @JvmStatic
    fun checkComposableArgs(number: Number, scope: f0.l_2?, scopeName: String, entry: NavBackStackEntry?, entryName: String) =
        ComposeUtils.checkComposableArgs(number, scope, scopeName, entry, entryName)

    /** Closes the open group, opens the next one under [key] and says whether [value] changed. */
    @JvmStatic
    fun restartGroup(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean =
        ComposeUtils.nextGroupChanged(composer, isNode, key, value)
}
