package app.ui3

import androidx.compose.runtime.Composer
import app.friends.picker.showFriendPicker

/** The friend picker's restart lambda (kind 0): composes showFriendPicker again with its arguments. */
class A_2(
    private val onDismiss: Function0<Any?>,
    private val onPick: Function3<Any?, Any?, Any?, Any?>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        showFriendPicker(onDismiss, onPick, composer, changed or 1)
    }
}
