/*
 * Function2 that re-runs one of two contact composables from ContactsScreenKt, passing the
 * captured contact, enabled flag and click handler, the Composer from its first argument, and the
 * captured change flags with bit 0 set after they go through S0.i_2.K.
 */
package app.ui4;

import app.ui.ContactsScreenKt;
import androidx.compose.runtime.Composer;

public final class ButtonRowContent implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final PhoneContact $$dirty;
    public final int $$changed;
    /**
     * Only showContact's switch uses this value: 0 calls contactRow and any other value calls
     * contactItem. Both branches of invoke make the same call, so changing routing means editing
     * showContact.
     */
    public final int classId;

    public ButtonRowContent(PhoneContact phoneContact, boolean z, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.classId = i2;
        this.$$dirty = phoneContact;
        this.$enabled = z;
        this.$onClick = function0;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                showContact(composer, S0.i_2.K(this.$$changed | 1));
                break;
            default:
                showContact(composer, S0.i_2.K(this.$$changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    private final void showContact(Composer composer, int i2) {
        switch (this.classId) {
            case 0:
                ContactsScreenKt.contactRow(this.$$dirty, this.$enabled, this.$onClick, composer, i2);
                return;
            default:
                ContactsScreenKt.contactItem(this.$$dirty, this.$enabled, this.$onClick, composer, i2);
                return;
        }
    }
}
