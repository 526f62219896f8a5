package app.ui.compose

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.chat.ChatViewModel
import app.chat.ContactItem
import app.ui3.ContactListItem
import app.ui4.contactItemContent
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.Group
import kotlinx.coroutines.CoroutineScope

/**
 * Callbacks over a screen's states; [kind] selects one. Kind 4 is the tap PointerHandler2 hands to detectTapGestures
 * when the scheduled-time date picker dismisses itself: a tap closes the picker. Kinds 2 and 3 are LazyColumn
 * contents (app.ui3.MusicPostScreenContent): 2 the forward dialog's friends and groups, 3 a member picker's contacts.
 */
class ComposeLambda private constructor(
    private val kind: Int,
    private val showPickerState: MutableState<Any?>?,
    private val listContent: (LazyListScope.() -> Unit)?,
) : Function1<Any?, Unit> {
    constructor(
        @Suppress("UNUSED_PARAMETER") selectedDate: Function2<*, *, *>,
        showPickerState: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") tempDateState: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") tempHourState: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") tempMinuteState: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") weekend: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") weekday: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") scheduledTime: MutableState<Any?>,
        @Suppress("UNUSED_PARAMETER") activeSection: MutableState<Any?>,
        kind: Int,
    ) : this(kind, showPickerState, null)

    /**
     * Kind 2: the friends, then the groups, whose names hold the text of [query]; a row forwards the message
     * ([msgType], [content]) to it (ContactListItem kinds 0 and 1, [forwarding] their busy flag) and [onDismiss] closes.
     */
    constructor(
        friends: List<*>,
        groups: List<*>,
        scope: CoroutineScope,
        msgType: String?,
        content: String?,
        context: Context,
        onDismiss: () -> Unit,
        forwarding: MutableState<*>,
        query: MutableState<*>,
        kind: Int,
    ) : this(kind, null, {
        val text = query.value as String? ?: ""
        val shownFriends = friends.filter { (it as Friend).nickname.orEmpty().contains(text) }
        val shownGroups = groups.filter { (it as Group).name.contains(text) }
        items(shownFriends.size, itemContent = itemContent(ContactListItem(shownFriends, scope, msgType, content, context, onDismiss, forwarding, 0)))
        items(shownGroups.size, itemContent = itemContent(ContactListItem(shownGroups, scope, msgType, content, context, onDismiss, forwarding, 1)))
    })

    /** Kind 3: a member picker's contacts, one row each (app.ui4 contactItemContent with the picker's states). */
    @Suppress("UNCHECKED_CAST")
    constructor(
        contacts: SnapshotStateList<*>,
        selectedMembers: SnapshotStateList<*>,
        viewModel: ChatViewModel,
        scope: CoroutineScope,
        pendingMembers: SnapshotStateList<*>,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        tertiaryState: MutableState<*>,
        snackbarHostState: SnackbarHostState,
        kind: Int,
    ) : this(kind, null, {
        items(contacts.size, itemContent = contactItemContent(contacts as List<ContactItem>, selectedMembers, viewModel, scope,
            pendingMembers, primaryState, secondaryState, tertiaryState, snackbarHostState))
    })

    override fun invoke(input: Any?) {
        when (kind) {
            4 -> showPickerState!!.value = false
            2, 3 -> listContent!!.invoke(input as LazyListScope)
        }
    }
}

/** A compiled item lambda (Function4 of scope, index, composer, changed) as the item content LazyListScope.items takes. */
@Suppress("UNCHECKED_CAST")
private fun itemContent(lambda: Any): @Composable LazyItemScope.(Int) -> Unit = lambda as @Composable LazyItemScope.(Int) -> Unit
