// H0.i_2.i: the AccessibilityManager listener of an accessibility services listener (P0.ServicesListener).
package H0

import android.view.accessibility.AccessibilityManager
import P0.ServicesListener

object i_2 {
    @JvmStatic
    fun i(listener: ServicesListener): AccessibilityManager.AccessibilityServicesStateChangeListener =
        listener.listener as AccessibilityManager.AccessibilityServicesStateChangeListener
}
