/*
 * Composable-body adapter that, when called with a Composer, renders one of four screens with the
 * stored content callback and returns Unit. Mode 0 shows PasswordScreens.RechargeContent, 1 shows
 * PasswordScreens.WithdrawContent, 2 shows ContactsKt.ContactsScreen, and any other mode shows
 * OrderScreens.orderDetailScreen.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import app.ui.OrderScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeBlockInvoker implements Function2 {
    public final int mode;
    public final Function0 content;
    public final int changed;

    public ComposeBlockInvoker(int changed, int mode, Function0 content) {
        this.mode = mode;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        switch (mode) {
            case 0:
                // Flags come from the changed value captured at construction, with bit 0 forced on
                // before S0.i_2.K, so 6 becomes 7. The second invoke argument does not feed into
                // them.
                int rechargeFlags = S0.i_2.K(this.changed | 0x1);
                PasswordScreens.RechargeContent(this.content, composer, rechargeFlags);
                return Unit.INSTANCE;
            case 1:
                int withdrawFlags = S0.i_2.K(this.changed | 0x1);
                PasswordScreens.WithdrawContent(this.content, composer, withdrawFlags);
                return Unit.INSTANCE;
            case 2:
                int contactsFlags = S0.i_2.K(this.changed | 0x1);
                ContactsKt.ContactsScreen(this.content, composer, contactsFlags);
                return Unit.INSTANCE;
            default:
                int orderFlags = S0.i_2.K(this.changed | 0x1);
                OrderScreens.orderDetailScreen(this.content, composer, orderFlags);
                return Unit.INSTANCE;
        }
    }
}
