package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belleno.app.data.model.FavoriteItem
import com.belleno.app.data.model.GroupMember
import com.belleno.app.data.model.HotelRoomType
import com.belleno.app.data.model.WalletAccount
import com.belleno.app.data.model.WalletTransaction
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The follow task LaunchAction3 launches (kind 0): loadFollowStatus for the author, into the follow state. */
class FollowStatusLoader(
    private val authorUserId: Int,
    private val following: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFollowStatus(authorUserId, following)
}

/** The wallet refresh LaunchSaveJob launches: WalletLoader2 with the account, loading, page, has-more and transactions states. */
class WalletLoader2(
    private val wallet: MutableState<WalletAccount?>,
    private val loading: MutableState<Boolean>,
    private val page: MutableIntState,
    private val hasMore: MutableState<Boolean>,
    private val transactions: MutableState<List<WalletTransaction>>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = WalletLoader2(wallet, loading, page, hasMore, transactions)
}

/** The favourite messages page LaunchLoadLambda launches (from the start: not the next page). */
class LoadFavoritesPage(
    private val nextPage: Boolean,
    private val favorites: MutableState<List<FavoriteItem>>,
    private val keyword: MutableState<String>,
    private val hasMore: MutableState<Boolean>,
    private val loadingMore: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadFavoritesPage(nextPage, favorites, keyword, hasMore, loadingMore)
}

/** The room type load LaunchCoroutine launches: loadRoomType with the loading, check-in, check-out and room states. */
class RoomTypeLoader(
    private val roomTypeId: Int,
    private val loading: MutableState<Boolean>,
    private val checkIn: MutableState<String?>,
    private val checkOut: MutableState<String?>,
    private val roomType: MutableState<HotelRoomType?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadRoomType(roomTypeId, loading, checkIn, checkOut, roomType)
}

/** The hotel order cancellation LaunchAction launches (kind 0): cancelOrder, then onDone. */
class CancelOrderCoroutine(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val onDone: () -> Unit,
    private val orderNo: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = cancelOrder(orderNo, onDone)
}

/** The request job LaunchAction launches (kind 1): apiRequestJob for the key, then onDone. */
class ApiRequestJob(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val onDone: () -> Unit,
    private val requestKey: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = apiRequestJob(requestKey, onDone)
}

/** The invite of the selected friends LoadActionLauncher launches (mode 1): groupMemberRemover, then onDone. */
class GroupMemberRemover(
    private val groupId: Int,
    private val onDone: () -> Unit,
    private val selected: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = groupMemberRemover(groupId, onDone, selected, loading)
}

/** The mute and unmute of a member GroupMemberActionHandler launches (variants 1 and 0). */
class MuteGroupMemberTask(
    private val groupId: Int,
    private val member: GroupMember,
    private val context: Context,
    private val members: MutableState<List<GroupMember>>,
    private val message: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = muteGroupMember(groupId, member, context, members, message)
}

class MuteMemberAction(
    private val groupId: Int,
    private val member: GroupMember,
    private val context: Context,
    private val members: MutableState<List<GroupMember>>,
    private val message: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = muteMemberAction(groupId, member, context, members, message)
}
