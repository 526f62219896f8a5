package app.navigation2

import androidx.navigation.NavController

/**
 * Leaves a contact screen: 0 the friend requests' back, 12 and 14 the hang-up of the video and
 * voice call screens (the call screen leaves the back stack).
 */
class ContactRouteLambda(private val navigator: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (navigator.previousBackStackEntry != null) navigator.popBackStack()
    }
}
