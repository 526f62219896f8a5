package app.ui4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The card content of ContactsScreenKt.contactItem (contact, done, onClick) and contactRow (done, onClick, contact):
 * one phone contact's row, drawn by ContactRowNames.contactRowContent.
 */
public final class ContactRowArgs implements Function3<Object, Object, Object, Unit> {
    public final PhoneContact contact;
    public final boolean done;
    public final Function0 onClick;

    public ContactRowArgs(PhoneContact contact, boolean done, Function0 onClick) {
        this.contact = contact;
        this.done = done;
        this.onClick = onClick;
    }

    public ContactRowArgs(boolean done, Function0 onClick, PhoneContact contact) {
        this(contact, done, onClick);
    }

    @Override
    public Unit invoke(Object columnScope, Object composer, Object changed) {
        ContactRowNames.contactRowContent(contact, done, onClick, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
