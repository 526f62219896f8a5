/*
 * Asks the API to unblock entry.id. On success it removes every list entry with that id and shows
 * the success string. If the request throws, blockList stays unchanged and the failure string is
 * shown.
 */
package app.ui4

import android.content.Context
import app.network.SessionManager
import com.belleno.app.R
import com.belleno.app.data.model.BlockListEntry

suspend fun UnblockUserJob(entry: BlockListEntry, context: Context, blockList: S0.d0_2<List<BlockListEntry>>, message: S0.d0_2<String?>) {
    try {
        val api = SessionManager.createAuthApi()
        api.unblockFriend(entry.id)
    } catch (err: Exception) {
        message.value = context.getString(R.string.unblock_failed)
        return
    }
    try {
        blockList.value = blockList.value.filter { it.id != entry.id }
        message.value = context.getString(R.string.unblock_success)
    } catch (err: Exception) {
        message.value = context.getString(R.string.unblock_failed)
    }
}
