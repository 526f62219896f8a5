package app.ui

import androidx.compose.runtime.MutableState
import app.ui4.FriendLoader
import app.ui4.FriendPermissionsSync
import app.ui4.FriendRefreshCoroutine
import app.ui4.sendFriendRequestTask
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.FriendPermissions
import com.belleno.app.data.model.User
import kotlinx.coroutines.coroutineScope

// The friend page's (ProfileContent's) jobs, under the names it calls them by; each is the app/ui4 job that does it.

/**
 * The friend, the user and the counters (FriendRefreshCoroutine, cached for two minutes): the first counter gets the
 * following count, the second the fans, the third the moments; [loaded] turns on when all is in, [friendLoaded] once
 * the friend request has answered (a friend or none).
 */
suspend fun loadFriendProfile(
    id: Int, friend: MutableState<Friend?>, user: MutableState<User?>, following: MutableState<Int>, fans: MutableState<Int>,
    moments: MutableState<Int>, loaded: MutableState<Boolean>, friendLoaded: MutableState<Boolean>,
) = FriendRefreshCoroutine(id, friend, user, following, fans, moments, loaded, friendLoaded)

/** A friend request to [id] (sendFriendRequestTask): [sent] on success, else the reason in [error]. */
suspend fun sendFriendRequest(id: Int, sent: MutableState<Boolean>, error: MutableState<String?>) =
    sendFriendRequestTask(id, sent, error)

/** Saves the remark and tags (FriendLoader), then reads the friend again and closes the dialog. */
suspend fun saveFriendRemark(id: Int, remark: String, tags: List<String>, friend: MutableState<Friend?>, editing: MutableState<Boolean>) =
    coroutineScope { FriendLoader(id, remark, tags, friend, editing).invoke(this) }

/** Saves the permissions (FriendPermissionsSync); once saved they are the page's and the dialog closes. */
@Suppress("UNCHECKED_CAST")
suspend fun saveFriendPermissions(id: Int, permissions: FriendPermissions, state: MutableState<FriendPermissions>, open: MutableState<Boolean>) =
    coroutineScope { FriendPermissionsSync(id, permissions, state as MutableState<FriendPermissions?>, open).invoke(this) }
