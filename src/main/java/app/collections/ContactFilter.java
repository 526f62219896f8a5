// app.collections.ContactFilter stands for kotlin.collections.EmptySet: ALL is its instance (emptySet()), the start of
// the contact page's sets of ids (friend requests sent, invites made).
package app.collections;

import java.util.Set;

public final class ContactFilter {
    private ContactFilter() {
    }

    public static final Set ALL = kotlin.collections.SetsKt.emptySet();
}
