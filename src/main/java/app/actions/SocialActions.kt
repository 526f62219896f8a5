package app.actions

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import com.belleno.app.data.model.BlockListEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * SocialScreenContent's taps that change state: 9 the car card's favourite (the mark and its count
 * flip, then [onFavoriteClick] runs), 24 the invite menu's select (the menu closes, the code goes
 * to onSelect), 25 the copy menu's edit (the menu closes, the text goes to onEdit).
 */
@Suppress("UNCHECKED_CAST")
class StateClick private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : () -> Unit {
    constructor(onFavoriteClick: () -> Unit, favorited: MutableState<Boolean>, favoriteCount: MutableIntState, kind: Int) :
        this(kind, onFavoriteClick, favorited, favoriteCount)

    constructor(inviteCode: String, onSelect: (String) -> Unit, expanded: MutableState<Boolean>, kind: Int) :
        this(kind, inviteCode, onSelect, expanded)

    constructor(onEdit: Function2<*, *, Unit>, text: String, expanded: MutableState<Boolean>, kind: Int) :
        this(kind, onEdit, text, expanded)

    override fun invoke() {
        when (kind) {
            9 -> {
                val favorited = second as MutableState<Boolean>
                val count = third as MutableIntState
                favorited.value = !favorited.value
                count.intValue += if (favorited.value) 1 else -1
                (first as () -> Unit)()
            }
            24 -> {
                (third as MutableState<Boolean>).value = false
                (second as (String) -> Unit)(first as String)
            }
            else -> {
                (third as MutableState<Boolean>).value = false
                // The menu holds only the text: the edit callback's second value is not given here.
                (first as (String, Any?) -> Unit)(second as String, null)
            }
        }
    }
}

/**
 * SocialScreenContent's taps that call the server: 12 joins the group of an invite code
 * (joinGroupByInvite; [message] says 加入成功 or why not, onJoined gets the group id), 13 takes a
 * user off the block list (unblockFriend; the entry leaves the list).
 */
@Suppress("UNCHECKED_CAST")
class ScopedStateClick private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
) : () -> Unit {
    constructor(scope: CoroutineScope, joining: MutableState<Boolean>, inviteCode: String, message: MutableState<String?>,
                onJoined: Function1<*, Unit>, kind: Int) : this(kind, scope, joining, inviteCode, message, onJoined)

    constructor(scope: CoroutineScope, entry: BlockListEntry, context: Context, entries: MutableState<List<BlockListEntry>>,
                unblocking: MutableState<*>, kind: Int) : this(kind, scope, entry, context, entries, unblocking)

    override fun invoke() {
        when (kind) {
            12 -> {
                val joining = first as MutableState<Boolean>
                val message = third as MutableState<String?>
                joining.value = true
                scope.launch {
                    try {
                        val response = SessionManager.createAuthApi().joinGroupByInvite(second as String)
                        val data = response.data
                        if (response.success && data != null) {
                            message.value = "加入成功"
                            (fourth as (Int) -> Unit)(data.groupId)
                        } else {
                            message.value = response.message ?: "加入失败"
                        }
                    } catch (e: Exception) {
                        message.value = e.message ?: "加入失败"
                    }
                    joining.value = false
                }
            }
            else -> {
                val entry = first as BlockListEntry
                val context = second as Context
                val entries = third as MutableState<List<BlockListEntry>>
                val unblocking = fourth as MutableState<Any?>
                unblocking.value = entry.id
                scope.launch {
                    try {
                        val response = SessionManager.createAuthApi().unblockFriend(entry.id)
                        if (response.success) {
                            entries.value = entries.value.filter { it.id != entry.id }
                            Toast.makeText(context, "已解除拉黑", Toast.LENGTH_SHORT).show()
                        } else {
                            Toast.makeText(context, response.message ?: "操作失败", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        Toast.makeText(context, e.message ?: "操作失败", Toast.LENGTH_SHORT).show()
                    }
                    unblocking.value = null
                }
            }
        }
    }
}
