package app.data

import app.network.SessionManager
import com.belleno.app.data.model.User

/** The signed-in session as the mini-app runner reads it: SessionManager's token, user and image addresses. */
object Storage {
    @JvmStatic fun getToken(): String? = SessionManager.getToken()

    @JvmStatic fun getUser(): User? = SessionManager.getUser()

    @JvmStatic fun resolveImageUrl(url: String?): String = SessionManager.resolveImageUrl(url)
}
