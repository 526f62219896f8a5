/*
 * Builds the rows of a group-detail lazy list for whichever menu is selected. It reads
 * selectedMenu on each invoke and adds items built from the shared MutableState holders.
 * GroupDetailContent is itself a Function1<LazyListScope, Unit>, so it can be passed wherever a
 * lazy-list content block is expected. Each branch builds row objects from classes declared
 * elsewhere and feeds them through the private adapter extensions at the bottom of the file, which
 * cast or wrap those objects into the shapes that LazyListScope.item and items accept. The mute
 * and roles filters run over allMemberList.value each time the list is built, and a null or
 * unknown menu adds no rows.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.ui3.FriendSettingsContent
import app.ui4.ResolveAudioUrl
import com.belleno.app.data.model.GroupMember
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope

/**
 * Three values steer branches and filters: isOwner, canManageMembers and userSession. The other
 * values read here are selectedMenu, mcpEnabledGroupIds, allMemberList and members. Every
 * remaining argument is only forwarded, unchanged, to the row classes.
 */
class GroupDetailContent(
    private val members: List<GroupMember>,
    private val canManageMembers: Boolean,
    private val isOwner: Boolean,
    private val selectedMenu: MutableState<String?>,
    private val adminMembers: MutableState<String>,
    private val allMemberList: MutableState<List<GroupMember>>,
    private val userSession: User?,
    private val coroutineScope: CoroutineScope,
    private val generalError: Int,
    private val navAnimationEnabled: Context,
    private val groupChatMessages: MutableState<String?>,
    private val onShiftClick: () -> Unit,
    private val mutedMembers: MutableState<Boolean>,
    private val mutedMemberById: MutableState<Boolean>,
    private val chatAvatarUrl: MutableState<String>,
    private val pinnedMessages: MutableState<String>,
    private val currentGroupId: String,
    private val aiInstructions: MutableState<String>,
    private val mcpEnabledGroupIds: MutableState<List<String>>,
    private val botDisabledGroups: MutableState<Boolean>,
    private val hasMore: MutableState<Map<String, Boolean>>,
    private val isLoading: MutableState<List<String>>,
    private val hasLoadedOnce: MutableState<String>
) : Function1<LazyListScope, Unit> {
    /**
     * Rows appear on screen in the order of the calls below. Nothing is cached between calls, so
     * each run rebuilds the list from the states' current values.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        when (selectedMenu.value) {
            "filter" -> {
                // The filter view has three single rows, each a different row class, and each
                // reaches item through its own adapter overload below.
                lazyListScope.item(content = FriendSettingsContent(botDisabledGroups, 22))
                val settings = SettingsContent2(
                    generalError,
                    1,
                    hasMore,
                    isLoading,
                    groupChatMessages,
                    navAnimationEnabled,
                    coroutineScope
                )
                lazyListScope.item(content = settings)
                val friendDetail = FriendDetailContent(
                    isLoading,
                    coroutineScope,
                    generalError,
                    navAnimationEnabled,
                    hasMore,
                    groupChatMessages,
                    hasLoadedOnce,
                    1
                )
                lazyListScope.item(content = friendDetail)
            }
            "invite" -> {
                // The invite view is a single row that wraps onShiftClick.
                val shiftClick = ScreenSlotLambda(onShiftClick, 1)
                lazyListScope.slotItem(shiftClick)
            }
            "pinned" -> {
                // The same state object drives the header, the empty placeholder and the row
                // count, so all three agree within one build.
                val topRightClick = mcpEnabledGroupIds
                // Only the owner gets the row built from userSession and aiInstructions; for
                // everyone else the view starts at the header.
                if (isOwner) {
                    val pinnedItems = PinnedMessageItems(
                        userSession,
                        currentGroupId,
                        navAnimationEnabled,
                        aiInstructions,
                        topRightClick,
                        groupChatMessages,
                        1
                    )
                    lazyListScope.item(content = pinnedItems)
                }
                val pinnedSettings = FriendSettingsContent(topRightClick, 20)
                lazyListScope.item(content = pinnedSettings)

                // With an empty list the placeholder is added and the items call below adds zero
                // rows, so size 0 gives the header, the placeholder and nothing more.
                if (topRightClick.value.isEmpty()) {
                    lazyListScope.item(content = GroupSettingsSlots.composableLambda20)
                }
                val listItemAction = PinnedMessageItem(
                    topRightClick,
                    isOwner,
                    coroutineScope,
                    generalError,
                    navAnimationEnabled,
                    groupChatMessages
                )
                // This adds one row per entry, counted from the value at build time. The index
                // reaches PinnedMessageItem.Content through the items overload at the end of the
                // file.
                lazyListScope.items(
                    count = topRightClick.value.size,
                    itemContent = listItemAction
                )
            }
            "mute" -> {
                // The mute view shows a request row and a header, then the muted members, then a
                // fixed row, then a second member list.
                val friendRequest = FriendRequestContent(
                    coroutineScope,
                    generalError,
                    navAnimationEnabled,
                    mutedMembers,
                    groupChatMessages,
                    1
                )
                lazyListScope.item(content = friendRequest)

                val adminSettings = FriendSettingsContent(allMemberList, 19)
                lazyListScope.item(content = adminSettings)

                // isMuted == true keeps only an explicit true, so null counts as not muted: from
                // A(true), B(null) and C(false), only A is kept.
                val mutedList = mutableListOf<GroupMember>()
                val iterator = allMemberList.value.iterator()
                while (iterator.hasNext()) {
                    val member = iterator.next()
                    if (member.isMuted == true) {
                        mutedList.add(member)
                    }
                }

                // The placeholder is added when nobody is muted; the items call still runs, with
                // count 0.
                if (mutedList.isEmpty()) {
                    lazyListScope.item(content = GroupSettingsSlots.composableLambda10)
                }

                // The content-type function and the row builder both close over mutedList, so
                // index i refers to the same member in each.
                val contentType = ListItemAction(5, mutedList)
                val itemContent = MemberListItem(
                    mutedList,
                    coroutineScope,
                    generalError,
                    navAnimationEnabled,
                    allMemberList,
                    groupChatMessages,
                    1
                )
                lazyListScope.items(
                    count = mutedList.size,
                    contentType = contentType,
                    itemContent = itemContent
                )

                // This fixed row separates the muted rows from the second list built below.
                lazyListScope.item(content = GroupSettingsSlots.composableLambda12)

                // 未禁言的普通成员，不含当前用户
                val searchQuery = mutableListOf<GroupMember>()
                val iterator2 = allMemberList.value.iterator()
                while (iterator2.hasNext()) {
                    val member = iterator2.next()
                    // A member is kept only if isMuted is not true (null included), role is
                    // exactly "member", and it is not the signed-in user. With no userSession,
                    // nobody is excluded by id, while a plain unmuted member whose id equals
                    // userSession.id is dropped.
                    if (member.isMuted != true && member.role == "member" && (userSession == null || member.id != userSession.id)) {
                        searchQuery.add(member)
                    }
                }

                val contentType2 = ListItemAction(6, searchQuery)
                // This uses the same row class as the muted list, with a different trailing
                // argument and its own list and content-type function.
                val itemContent2 = MemberListItem(
                    searchQuery,
                    coroutineScope,
                    generalError,
                    navAnimationEnabled,
                    allMemberList,
                    groupChatMessages,
                    2
                )
                lazyListScope.items(
                    count = searchQuery.size,
                    contentType = contentType2,
                    itemContent = itemContent2
                )
            }
            "roles" -> {
                // The roles view shows three fixed rows and a header, then everyone who is not a
                // plain member, then the plain members for managers only.
                lazyListScope.item(content = GroupSettingsSlots.composableLambda04)
                lazyListScope.item(content = GroupSettingsSlots.composableLambda05)
                lazyListScope.item(content = GroupSettingsSlots.composableLambda06)

                val adminSettings = FriendSettingsContent(allMemberList, 25)
                lazyListScope.item(content = adminSettings)

                val adminList = mutableListOf<GroupMember>()
                val iterator = allMemberList.value.iterator()
                while (iterator.hasNext()) {
                    val member = iterator.next()
                    // Any role other than exactly "member" counts here. This list and the one at
                    // the bottom of the branch therefore split allMemberList with no overlap.
                    if (member.role != "member") {
                        adminList.add(member)
                    }
                }

                val contentType = ListItemAction(7, adminList)
                // canManageMembers goes into each non-member row and also gates the lower list.
                val itemContent = GroupMemberList(
                    adminList,
                    canManageMembers,
                    coroutineScope,
                    generalError,
                    navAnimationEnabled,
                    allMemberList,
                    groupChatMessages
                )
                lazyListScope.items(
                    count = adminList.size,
                    contentType = contentType,
                    itemContent = itemContent
                )

                if (canManageMembers) {
                    lazyListScope.item(content = GroupSettingsSlots.composableLambda08)

                    // Unlike the mute view, this list keeps muted members and the signed-in user;
                    // only role decides.
                    val searchQuery = mutableListOf<GroupMember>()
                    val iterator2 = allMemberList.value.iterator()
                    while (iterator2.hasNext()) {
                        val member = iterator2.next()
                        if (member.role == "member") {
                            searchQuery.add(member)
                        }
                    }

                    val contentType2 = ListItemAction(4, searchQuery)
                    val itemContent2 = MemberListItem(
                        searchQuery,
                        coroutineScope,
                        generalError,
                        navAnimationEnabled,
                        allMemberList,
                        groupChatMessages,
                        0
                    )
                    lazyListScope.items(
                        count = searchQuery.size,
                        contentType = contentType2,
                        itemContent = itemContent2
                    )
                }
            }
            "announcement" -> {
                // The announcement view is one card built by the StickerCard factory below, which
                // returns a lambda already in the item content shape.
                val stickerCard = StickerCard(
                    isOwner,
                    mutedMemberById,
                    chatAvatarUrl,
                    coroutineScope,
                    generalError,
                    navAnimationEnabled,
                    pinnedMessages,
                    groupChatMessages,
                    1
                )
                lazyListScope.item(content = stickerCard)
            }
            "members" -> {
                // The members view shows two headers, over adminMembers and allMemberList, then
                // one row per entry of the constructor's members list rather than allMemberList.
                val friendSettings1 = FriendSettingsContent(adminMembers, 23)
                lazyListScope.item(content = friendSettings1)

                val friendSettings2 = FriendSettingsContent(allMemberList, 24)
                lazyListScope.item(content = friendSettings2)

                val keyLambda = ResolveAudioUrl(members, 21)
                // Each member row receives isOwner, canManageMembers and userSession, and the
                // content-type function is built from the same members list.
                val itemContent = GroupMemberItem(
                    members,
                    canManageMembers,
                    isOwner,
                    userSession,
                    coroutineScope,
                    generalError,
                    navAnimationEnabled,
                    allMemberList,
                    groupChatMessages
                )
                lazyListScope.items(
                    count = members.size,
                    contentType = keyLambda,
                    itemContent = itemContent
                )
            }
            "reports" -> lazyListScope.item(content = GroupSettingsSlots.composableLambda25)
        }
    }
}

// How this file's rows reach the list: the row classes built elsewhere draw through their own shapes (a Java
// Function3/Function4 with the composer, a class with a composable invoke or Content()), and take the states as
// they declare them.
@Suppress("UNCHECKED_CAST")
private fun LazyListScope.item(content: Function3<Any?, Any?, Any?, Unit>) =
    item(content = content as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit)

/**
 * SettingsContent2 is drawn through its Content() inside the item.
 */
private fun LazyListScope.item(content: SettingsContent2) = item { content.Content() }

/**
 * FriendDetailContent is called with the item scope as its argument.
 */
private fun LazyListScope.item(content: FriendDetailContent) = item { content(this) }

// ScreenSlotLambda and StickerCard are classes with a composable invoke: handed to LazyListScope's own item (which
// takes them as its content lambda type) they would be called as compiled lambdas, which they are not.
private fun LazyListScope.slotItem(content: ScreenSlotLambda) = item { content(this) }

/**
 * FriendRequestContent, like SettingsContent2, is drawn through Content().
 */
private fun LazyListScope.item(content: FriendRequestContent) = item { content.Content() }

/**
 * The row object is cast unchecked to an indexed composable lambda, so a row whose invoke has
 * another shape is caught only when Compose calls it.
 */
@Suppress("UNCHECKED_CAST")
private fun LazyListScope.items(count: Int, contentType: (Int) -> Any?, itemContent: Function4<*, *, *, *, *>) =
    items(count, contentType = contentType, itemContent = itemContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)

/**
 * Within this file this shadows the imported app.ui3.FriendSettingsContent, so a state of any
 * value type can be passed; the cast to MutableState<Any?> converts nothing.
 */
@Suppress("UNCHECKED_CAST")
private fun FriendSettingsContent(state: MutableState<*>, kind: Int) = app.ui3.FriendSettingsContent(state as MutableState<Any?>, kind)

/**
 * The cast to java.util.ArrayList holds for the lists built above because mutableListOf returns an
 * ArrayList on the JVM; any other MutableList would throw here.
 */
@Suppress("UNCHECKED_CAST")
private fun MemberListItem(list: MutableList<GroupMember>, scope: CoroutineScope, groupId: Int, context: Context, members: MutableState<*>, message: MutableState<*>, kind: Int) =
    app.ui4.MemberListItem(list as java.util.ArrayList<Any?>, scope, groupId, context, members, message, kind)

/**
 * This uses the same ArrayList cast as MemberListItem, for the non-member list of the roles view.
 */
@Suppress("UNCHECKED_CAST")
private fun GroupMemberList(list: MutableList<GroupMember>, canManage: Boolean, scope: CoroutineScope, groupId: Int, context: Context, members: MutableState<*>, message: MutableState<*>) =
    app.ui4.GroupMemberList(list as java.util.ArrayList<Any?>, canManage, scope, groupId, context, members, message)

/** The announcement card keeps its own saving flag; the page's message state carries the toast. */
@Suppress("UNUSED_PARAMETER")
private fun StickerCard(showAction: Boolean, editing: MutableState<Boolean>, draft: MutableState<String>, scope: CoroutineScope, groupId: Int, context: Context, saved: MutableState<String>, message: MutableState<String?>, kind: Int): @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.() -> Unit {
    // The card is created once per factory call and captured by the returned lambda, which calls
    // it with the item scope.
    val card = app.ui4.StickerCard(showAction, editing, draft, scope, groupId, context, saved, androidx.compose.runtime.mutableStateOf(false), kind)
    return { card(this) }
}

/**
 * The pinned view uses this overload; unlike the other items overload, it passes no content type.
 */
private fun LazyListScope.items(count: Int, itemContent: PinnedMessageItem) = items(count) { itemContent.Content(this, it) }
