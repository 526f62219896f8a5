/*
 * Loads the phone's contacts, asks the server which of them are users, and replaces contacts with
 * the merged list. loading clears on every outcome.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState
import app.network.SessionManager
import app.ui.formatPhoneDigits
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * The contacts load that ContactsScreenKt.requestContactsPermission launches once READ_CONTACTS is granted: the phone's
 * contacts (ContactNamesLoader), matched to users by the server (matchContacts), land in [contacts]; [loading] clears
 * when it ends.
 */
class ContactMatchLoaderArgs(
    private val context: Context,
    private val contacts: MutableState<List<PhoneContact>>,
    private val loading: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Contacts are read on the IO dispatcher to keep that work off the main thread.
            val phoneContacts = withContext(Dispatchers.IO) { ContactNamesLoader(context) }
            val response = withContext(Dispatchers.IO) {
                // Each phone is normalised with formatPhoneDigits, the same form used for the
                // lookup below.
                SessionManager.createAuthApi().matchContacts(mapOf("phones" to phoneContacts.map { formatPhoneDigits(it.second) }))
            }
            // With no data, no matches are found and every contact shows as unmatched; for
            // duplicate phones associateBy keeps the last match.
            val matched = response.data?.matched.orEmpty().associateBy { it.phone }
            contacts.value = phoneContacts.mapIndexed { index, (name, phone) ->
                val user = matched[formatPhoneDigits(phone)]
                // The id is the contact's index in the phone list, and isFriend is true only when
                // a matched user has the flag set.
                PhoneContact(index, name, phone, user?.avatar, user != null, user?.userId, user?.isFriend == true)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops. Other exceptions leave contacts
            // unchanged.
            throw e
        } catch (e: Exception) {
        } finally {
            // Runs on success, failure and cancellation alike.
            loading.value = false
        }
    }
}
