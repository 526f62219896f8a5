@file:JvmName("DataNames")
package app.data

import app.network.SessionManager
import com.belleno.app.data.model.User

/** The signed-in user (SessionManager's). */
fun currentUser(): User? = SessionManager.getUser()

/** An image path as a full address on the image host (SessionManager.resolveImageUrl). */
fun resolveImageUrl(url: String?): String = SessionManager.resolveImageUrl(url)
