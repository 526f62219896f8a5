/*
 * Sends a three-argument callback to navigation, with the branch chosen by the kind fixed at
 * construction. Most branches read an id, a name and an avatar or remark, encode the strings into
 * path segments and navigate. Kind 2 carries an OAuth client id, redirect URI and state instead,
 * and kind 3 only pops the back stack.
 */
package app.navigation2

import android.util.Base64
import androidx.navigation.NavController
import app.ui.popBackStackThrottled
import java.net.URLEncoder

class RouteHandler3(
    private val navigator: NavController,
    private val kind: Int
) : (Any?, Any?, Any?) -> Unit {
    /**
     * As in RouteHandler, arguments are cast without checks; arguments a branch does not use are
     * never read.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (kind) {
            0 -> {
                val id = first as Int
                val name = second as String
                val avatar = third as String
                navigator.navigate(ChatRoute.buildChatRouteWithDefaults(id, name, avatar))
            }
            1 -> {
                val id = first as Int
                val name = second as String
                val avatar = third as String
                // A blank name is replaced by a fixed default before encoding, so the segment is
                // never empty.
                val encodedName = URLEncoder.encode(if (name.isBlank()) "用户" else name, "UTF-8")
                // A blank avatar becomes "none"; it is then Base64-encoded rather than
                // percent-encoded as in ChatRoute.
                val bytes = (if (avatar.isBlank()) "none" else avatar).toByteArray(Charsets.UTF_8)
                // URL_SAFE | NO_WRAP keeps the avatar usable as a single path segment
                val encodedAvatar = Base64.encodeToString(bytes, 10)
                navigator.navigate(
                    "transferInChat/" + id + "/" + encodedName + "/" + encodedAvatar,
                    NavRouteCallback(21)
                )
            }
            2 -> {
                val clientId = first as String
                val redirectUri = second as String
                val state = third as String
                // Each value is encoded on its own, so a redirect URI's ':' and '/' become %3A and
                // %2F and the route keeps exactly three argument segments.
                val encodedClientId = URLEncoder.encode(clientId, "UTF-8")
                val encodedRedirectUri = URLEncoder.encode(redirectUri, "UTF-8")
                val encodedState = URLEncoder.encode(state, "UTF-8")
                navigator.navigate(
                    "oauthAuthorize/" + encodedClientId + "/" + encodedRedirectUri + "/" + encodedState,
                    NavRouteCallback(22)
                )
            }
            // Ignores all three arguments.
            3 -> {
                popBackStackThrottled(navigator)
            }
            4 -> {
                val id = first as Int
                val name = second as String
                val avatar = third as String
                navigator.navigate(AudioRoomLinkBuilder.build(id, name, avatar, false))
            }
            5 -> {
                val id = first as Int
                val name = second as String
                val avatar = third as String
                navigator.navigate(ShareTextFormatter.format(id, name, avatar, false))
            }
            6 -> {
                val id = first as Int
                val name = second as String
                val remark = third as String
                // Name and remark are form-encoded, so spaces arrive as '+'.
                navigator.navigate(
                    "remarkTag/" + id + "/" + URLEncoder.encode(name, "UTF-8") + "/" + URLEncoder.encode(remark, "UTF-8")
                )
            }
            7 -> {
                val id = first as Int
                val name = second as String
                val avatar = third as String
                navigator.navigate(
                    "friendMomentsMusic/" + id + "/" + URLEncoder.encode(name, "UTF-8") + "/" + URLEncoder.encode(avatar, "UTF-8")
                )
            }
            // These kinds open the same private, offline chat as kind 0.
            8, 9, 10 -> {
                val id = first as Int
                val name = second as String
                val avatar = third as String
                navigator.navigate(ChatRoute.buildChatRouteWithDefaults(id, name, avatar))
            }
            else -> {
                // Only the first argument is read; any kind outside 0 to 10 opens the user page
                // with 14 and null.
                val id = first as Int
                navigator.navigate(RouteUrlBuilder.build(id, 14, null))
            }
        }
    }
}
