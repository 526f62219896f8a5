package app.ui4

import app.chat.AuthViewModel
import com.belleno.app.data.model.Message

/**
 * One-argument callbacks chosen by kind: 0 matches messages whose id is in the captured set (a
 * removeAll predicate), 11 handles the socket's "force_logout" for the captured AuthViewModel by
 * clearing the local session (the server has already ended it).
 */
class ActionDispatcher3(private val kind: Int, private val captured: Any?) : (Any?) -> Boolean {
    override fun invoke(arg: Any?): Boolean = when (kind) {
        0 -> (arg as Message).id in (captured as Set<*>)
        else -> {
            (captured as AuthViewModel).logout(skipServerLogout = true)
            true
        }
    }
}
