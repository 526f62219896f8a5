package app.picker

import app.AppViewModel

/** An upload tile's tap (PermissionRationale kinds 1, 2, 4; [code] 5, 7 or 8): the content launcher picks an image. */
class PickerAction(private val launcher: AppViewModel, @Suppress("UNUSED_PARAMETER") code: Int) : () -> Unit {
    override fun invoke() = launcher.launch("image/*")
}
