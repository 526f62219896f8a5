/*
 * Registers the rows of a lazy contacts list. The class is a Function1 over LazyListScope, and
 * invoking it adds keyed items in a fixed sequence: quick-entry actions, an item built from
 * quickEntries, a spacer, the contacts title, the contact rows, a footer and a bottom spacer. Two
 * inputs, read at invoke time, decide which contact rows appear. An empty contacts list yields one
 * empty-state item; otherwise a blank search query gives lettered sections and any other query
 * gives one flat list. Each row's content is built by a separate lambda class that receives the
 * data and the click callback.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.lists.KeySelectorLambda
import app.state.ItemProvider
import app.state.MutableState
import app.ui.compose.ContentLambda2
import app.ui.compose.SettingsContentLambda
import app.ui3.LazyItemKeyFunction
import com.belleno.app.data.model.Friend

class FriendListContent(
    private val contacts: List<Friend>,
    private val systemUser: Friend?,
    private val groupedContacts: List<Pair<String, List<Friend>>>,
    private val onOpenNewFriends: () -> Unit,
    private val onOpenGroups: () -> Unit,
    private val unreadCount: Int,
    private val onOpenTags: () -> Unit,
    private val pendingCount: Int,
    private val onOpenSearch: () -> Unit,
    private val quickEntryVisible: MutableState<Int>,
    private val quickEntries: ArrayList<Any>,
    private val onItemClick: (Any) -> Unit,
    private val searchQuery: MutableState<String>,
    private val footerItems: List<Any>
) : Function1<LazyListScope, Unit> {

    /**
     * Rows appear in the order they are registered here, so moving a call moves the row on screen.
     * Keys must be unique within the list, so groupedContacts must not repeat a letter, because
     * each section header key embeds its letter.
     */
    override fun invoke(scope: LazyListScope) {

        // ==================================================
        // TOP ACTIONS
        // ==================================================

        scope.item("quick_entry") {

            FormFieldsLambda(
                onOpenNewFriends = onOpenNewFriends,
                onOpenGroups = onOpenGroups,
                unreadCount = unreadCount,
                onOpenTags = onOpenTags,
                pendingCount = pendingCount,
                onOpenSearch = onOpenSearch,
                quickEntryVisible = quickEntryVisible
            ).invoke(this)
        }

        scope.item("online_friends") {
            ContentLambda2(quickEntries, 2, onItemClick).invoke(this)
        }

        scope.item("spacer", null, ComposeLambdaHolderA2.ColorLambdaC)

        // ==================================================
        // ALL CONTACTS TITLE
        // ==================================================

        scope.item("all_contacts_title") {
            // The title is registered before the empty check, so it shows even when contacts is
            // empty; it receives the full contacts list rather than the grouped one.
            SettingsListContent(contacts, 0).invoke(this)
        }

        // ==================================================
        // EMPTY STATE
        // ==================================================

        if (contacts.isEmpty()) {

            // Only contacts decides emptiness. When it is empty, systemUser and groupedContacts
            // are ignored even if they hold entries.
            scope.item("empty", null, ComposeLambdaHolderA2.ColorLambdaD)

        } else {

            // ==================================================
            // SYSTEM USER
            // ==================================================

            systemUser?.let {
                // The system user row exists only when systemUser is non-null and contacts is
                // non-empty, and it always sits above the friend rows.
                scope.item("system_user") { ContentLambda2(it, 3, onItemClick).invoke(this) }
            }

            // ==================================================
            // NORMAL FRIENDS
            // ==================================================

            if (searchQuery.value.isBlank()) {

                // Reached when the query is blank, for example "" or "   ". Each pair adds a
                // header item and then its friends, in the order groupedContacts supplies.
                groupedContacts.forEach { (letter, friends) ->

                    scope.item("section_header_$letter") {
                        SettingsContentLambda(letter, 3).invoke(this)
                    }

                    // The index given to the row content counts within this group only, so the
                    // second friend of group "B" is index 1.
                    scope.items(
                        count = friends.size,
                        key = ItemProvider(KeySelectorLambda(25), 13, friends),
                        contentType = LazyItemKeyFunction(friends, 14)
                    ) { index ->

                        ItemContentLambda(1, onItemClick, friends)
                            .invoke(this, index, currentComposer, 0)
                    }
                }

            } else {

                // While searching, all groups are shown as one flat list
                val filtered =

                    ArrayList<Friend>().also { list ->
                        groupedContacts.forEach { (_, friends) ->
                            list.addAll(friends)
                        }
                    }

                // The flat list concatenates the groups in order, so indices span all groups. With
                // groups of 3 and 2 friends, the first friend of the second group is index 3. It
                // holds every grouped friend, so any narrowing by the query must already be
                // reflected in groupedContacts.
                scope.items(
                    count = filtered.size,
                    key = ItemProvider(KeySelectorLambda(24), 12, filtered),
                    contentType = IndexedListLambda(1, filtered)
                ) { index ->

                    app.ui3.FriendListContent(filtered, 2, onItemClick)
                        .invoke(this, index, currentComposer, 0)
                }
            }
        }

        // ==================================================
        // FOOTER
        // ==================================================

        scope.item("footer") {
            // The footer receives footerItems with mode 1, where the title uses mode 0.
            SettingsListContent(footerItems, 1).invoke(this)
        }

        // ==================================================
        // BOTTOM SPACE
        // ==================================================

        scope.item("bottom_spacer", null, ComposeLambdaHolderA2.ColorLambdaE)
    }
}
