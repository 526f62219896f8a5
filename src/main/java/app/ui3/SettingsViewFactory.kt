package app.ui3

import android.content.Context
import android.view.View

/** Builds the View an AndroidView slot of the account page shows (kinds 22 and 23: a plain View filling the slot). */
class SettingsViewFactory(@Suppress("UNUSED_PARAMETER") kind: Int) : (Context) -> View {
    override fun invoke(context: Context): View = View(context)
}
