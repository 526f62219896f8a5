/*
 * Turns a single untyped argument into a navigation call, with the branch fixed by the kind given
 * at construction. Each branch casts the argument to the type it expects, builds a route string,
 * often through ChatRoute, RouteUrlBuilder, FriendDetailRoute or ComposeUtils, and navigates. Some
 * branches also pass a NavRouteCallback or set MiniappHolder first. Several kinds share one
 * branch, and kinds outside 0 to 28 treat the argument as an action name.
 */
package app.navigation2

import androidx.navigation.NavController
import app.chat.ConversationItem
import app.friend.FriendDisplayName
import app.ui.MiniappHolder
import app.ui3.ComposeUtils
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.Group
import com.belleno.app.data.model.MiniappItem
import com.belleno.app.data.model.VideoItem
import java.net.URLEncoder
import util.GroupRouteFormatter

class RouteHandler(
    private val navigator: NavController,
    private val kind: Int
) : (Any?) -> Unit {
    /**
     * No cast is checked against kind: an argument of the wrong type, or null, makes the cast
     * throw.
     */
    override fun invoke(obj: Any?) {
        when (kind) {
            0 -> {
                // Groups open the chat route with chat type "group" and offline; a null avatar
                // becomes empty, which ChatRoute sends as "none".
                val group = obj as Group
                navigator.navigate(
                    ChatRoute.buildChatRouteWithDefaults(group.id, group.name, group.avatar ?: "", "group", false)
                )
            }
            1 -> {
                val value = obj as String
                // A scanned user link opens that user's page directly
                val match = Regex("^bingyu://user/(\\d+)$").find(value.trim())
                if (match != null) {
                    val userId = match.groupValues[1].toIntOrNull() ?: 0
                    // An id of 0, whether from overflow or a literal 0, skips the user page and
                    // falls through to the generic scan result.
                    if (userId > 0) {
                        navigator.navigate(RouteUrlBuilder.build(userId, 12, "scan"), NavRouteCallback(16))
                        return
                    }
                }
                // Any other scanned text is form-encoded so that slashes stay inside one path
                // segment; spaces become '+'.
                val encoded = URLEncoder.encode(value, "UTF-8")
                navigator.navigate("scanResult/" + encoded, NavRouteCallback(17))
            }
            2 -> {
                val friendId = obj as Int
                navigator.navigate(FriendDetailRoute.buildUrl(friendId, null, null))
            }
            3 -> {
                val groupId = obj as Int
                navigator.navigate(GroupRouteFormatter.format(groupId, "groupDetail/", "/ / "), NavRouteCallback(20))
            }
            4 -> {
                val txId = obj as Int
                navigator.navigate(ComposeUtils.appendIndex(txId, "walletTxDetail/"))
            }
            // These kinds receive a finished route string and navigate to it unchanged.
            5, 6, 7, 8, 11, 25 -> {
                val route = obj as String
                navigator.navigate(route)
            }
            9 -> {
                val friend = obj as Friend
                navigator.navigate(
                    ChatRoute.buildChatRouteWithDefaults(friend.id, FriendDisplayName.of(friend), friend.avatar ?: "")
                )
            }
            // Four kinds share the same user-page route, built with 14 and null.
            10, 12, 20, 26 -> {
                val userId = obj as Int
                navigator.navigate(RouteUrlBuilder.build(userId, 14, null))
            }
            13 -> {
                val userId = obj as Int
                navigator.navigate(RouteUrlBuilder.build(userId, 12, "blacklist"))
            }
            14 -> {
                val hotelId = obj as Int
                navigator.navigate(ComposeUtils.appendIndex(hotelId, "hotelDetail/"))
            }
            15 -> {
                // The mini app is handed over through MiniappHolder, not through the route, so it
                // is set before navigating.
                val app = obj as MiniappItem
                MiniappHolder.current = app
                navigator.navigate("miniappRunner")
            }
            16 -> {
                val next = obj as MiniappItem
                // Unlike kind 15, this branch clears the pending next item before the new one
                // becomes current.
                MiniappHolder.next = null
                MiniappHolder.current = next
                navigator.navigate("miniappRunner")
            }
            17 -> {
                // The order number is appended as it is, without encoding.
                val orderNo = obj as String
                navigator.navigate("hotelOrderDetail/" + orderNo)
            }
            18 -> {
                val orderNo = obj as String
                navigator.navigate("hotelPay/" + orderNo)
            }
            19 -> {
                val carId = obj as Int
                navigator.navigate(ComposeUtils.appendIndex(carId, "carDetail/"))
            }
            21, 22 -> {
                val jobId = obj as Int
                navigator.navigate(ComposeUtils.appendIndex(jobId, "jobDetail/"))
            }
            23 -> {
                val video = obj as VideoItem
                navigator.navigate(ComposeUtils.appendIndex(video.id, "videoDetail/"))
            }
            24 -> {
                val userId = obj as Int
                navigator.navigate(RouteUrlBuilder.build(userId, 12, "group"))
            }
            27 -> {
                // Conversations keep their own online flag and chat type instead of the defaults
                // used by kinds 0 and 9.
                val conv = obj as ConversationItem
                navigator.navigate(
                    ChatRoute.buildChatRoute(conv.id, conv.name, conv.avatar, conv.isOnline, conv.chatType)
                )
            }
            28 -> {
                val friend = obj as Friend
                // Unlike kind 2, which passes nulls, this branch puts the friend's nickname and
                // avatar into the detail URL.
                navigator.navigate(FriendDetailRoute.buildUrl(friend.id, friend.nickname, friend.avatar))
            }
            else -> {
                // Unrecognised action names match no case and do nothing.
                val action = obj as String
                when (action) {
                    "videoShare" -> navigator.navigate("videoShare")
                    "takeout" -> navigator.navigate("takeout")
                    "miniapps" -> navigator.navigate("miniappHub")
                    "nearby" -> navigator.navigate("nearby")
                    "shopping" -> navigator.navigate("shopping")
                    "ai" -> navigator.navigate("aiAssistant")
                    "car" -> navigator.navigate("carMarket")
                    "scan" -> navigator.navigate("scan")
                    "hotel" -> navigator.navigate("hotelList")
                    "music" -> navigator.navigate("musicShare")
                    "moments" -> navigator.navigate("moments")
                    "serviceCenter" -> navigator.navigate("serviceCenter")
                }
            }
        }
    }
}
