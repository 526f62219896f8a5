// app.bundle.LoadGroupAction stands for core's bundleOf(): an empty Bundle to write saved state into.
package app.bundle

import android.os.Bundle

object LoadGroupAction {
    @JvmStatic
    fun create(): Bundle = Bundle()
}
