package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.ContactsScreenKt
import app.ui3.DispatchAction
import app.ui4.PhoneContact
import kotlinx.coroutines.CoroutineScope

/**
 * The contacts page's list (kind 2): a spinner while [loading], then the matched users (ContactsScreenKt.contactItem;
 * adding one sends a friend request, app.ui3.DispatchAction kind 1, and marks it in [sent]) and the contacts to invite
 * (contactRow; inviting one marks it in [invited]). [contacts] is the whole loaded list the two come from.
 */
class ContactListContent(
    private val appUsers: List<Any?>,
    private val pendingInvites: List<Any?>,
    private val scope: CoroutineScope,
    private val sent: MutableState<Any?>,
    private val invited: MutableState<Any?>,
    private val contacts: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val kind: Int,
) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(list: LazyListScope) {
        if (loading.value == true) {
            list.item { CircularProgressIndicator(Modifier.fillMaxWidth().wrapContentWidth().padding(16.dp)) }
        }
        list.items(appUsers as List<PhoneContact>, key = { "u" + it.id }) { contact ->
            val done = contact.id in (sent.value as Set<Int>)
            ContactsScreenKt.contactItem(contact, done, DispatchAction(contact, scope, sent, 1), currentComposer, 0)
        }
        list.items(pendingInvites as List<PhoneContact>, key = { "i" + it.id }) { contact ->
            val done = contact.id in (invited.value as Set<Int>)
            ContactsScreenKt.contactRow(contact, done, { invited.value = (invited.value as Set<Int>) + contact.id }, currentComposer, 0)
        }
    }
}
