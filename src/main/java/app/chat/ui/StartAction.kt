package app.chat.ui

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.chat.SessionStore
import app.navigation2.NavGraphBuilderAction
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity

/**
 * The start's two actions of [DispatchAction] (kinds 13 and 21), for the start's callers while
 * DispatchAction.kt stays out of the build (its other kinds name Compose internals the served
 * Compose 1.7.6 lacks).
 */
class StartAction(val target: Any?, val kind: Int, val argument: Any?) : () -> Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            13 -> {
                // Consent given: the privacy prefs (flag and version 1), then the app's start and
                // the intent that launched it, then the main screen.
                val activity = target as MainActivity
                activity.applicationContext.getSharedPreferences("belleno_privacy", 0)
                    .edit()
                    .putBoolean("privacy_accepted", true)
                    .putInt("privacy_accepted_version", 1)
                    .apply()
                (activity.application as BellenoApp).initializeApp()
                activity.handleIntent(activity.intent)
                (argument as MutableState<Boolean>).value = true
            }
            else -> {
                // The start destination after the splash: main when logged in, auth otherwise.
                val route = if ((target as SessionStore).isLoggedIn()) "main" else "auth"
                (argument as NavHostController).navigate(route, NavGraphBuilderAction(14) as androidx.navigation.NavOptionsBuilder.() -> Unit)
            }
        }
        return Unit
    }
}
