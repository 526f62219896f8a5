package app.navigation

import android.view.accessibility.AccessibilityManager

/** The API 33 listener types, cast where the code holds them as plain values. */
object ListenerCasts {
    /** The services listener's AccessibilityServicesStateChangeListener. */
    @JvmStatic
    fun asServicesStateListener(listener: P0.ServicesListener): AccessibilityManager.AccessibilityServicesStateChangeListener =
        listener.listener as AccessibilityManager.AccessibilityServicesStateChangeListener
}
