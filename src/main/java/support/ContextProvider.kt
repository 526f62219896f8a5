// Stands for the application-context holder: the running process's Application.
package support

import android.app.ActivityThread
import android.content.Context

object ContextProvider {
    @JvmStatic
    fun get(): Context = ActivityThread.currentApplication().applicationContext
}
