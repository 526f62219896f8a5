package app.session

import app.network.SessionManager
import com.belleno.app.data.model.User

/** The signed-in session as the socket handlers name it: SessionManager's stored user. */
object SessionStore {
    @JvmStatic fun currentUser(): User? = SessionManager.getUser()
}
