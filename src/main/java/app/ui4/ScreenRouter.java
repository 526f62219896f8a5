/*
 * Composable content lambda that renders one string through one of twelve single-text composables
 * picked by variant, passing the composer and the changed mask with bit 0 set through S0.i_2.K.
 * The stored text is the only data, so every branch gets the same string.
 */
package app.ui4;

import app.ui.FriendRequestUi;
import app.ui.MessageScreensKt;
import app.ui.PasswordUiKt;
import app.ui.WalletComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenRouter implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ String text;
    public final /* synthetic */ int changed;

    /**
     * The constructor takes the text, then the changed mask, then the variant, although the
     * variant is stored first.
     */
    public /* synthetic */ ScreenRouter(String str, int i, int i2) {
        this.variant = i2;
        this.text = str;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int iK;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variants 0 to 10 each map to one function; any other value, including negatives, renders
        // WalletComposables.VerificationStatus.
        switch (this.variant) {
            case 0:
                iK = S0.i_2.K(this.changed | 1);
                AuthScreenKt.hintText(this.text, composer, iK);
                break;
            case 1:
                iK = S0.i_2.K(this.changed | 1);
                AuthScreenKt.errorMessage(this.text, composer, iK);
                break;
            case 2:
                iK = S0.i_2.K(this.changed | 1);
                ChatScreenUtils.statusText(this.text, composer, iK);
                break;
            case 3:
                iK = S0.i_2.K(this.changed | 1);
                PasswordUiKt.PasswordStrengthBar(this.text, composer, iK);
                break;
            case 4:
                iK = S0.i_2.K(this.changed | 1);
                MessageScreensKt.messageTitle(this.text, composer, iK);
                break;
            case 5:
                iK = S0.i_2.K(this.changed | 1);
                MessageScreensKt.messageSubtitle(this.text, composer, iK);
                break;
            case 6:
                iK = S0.i_2.K(this.changed | 1);
                // Variants 6 and 7 call two different SectionTitle functions that share a name,
                // one in HotelScreensKt and one in MiniappScreen; keep the owner class when
                // editing.
                HotelScreensKt.SectionTitle(this.text, composer, iK);
                break;
            case 7:
                iK = S0.i_2.K(this.changed | 1);
                MiniappScreen.SectionTitle(this.text, composer, iK);
                break;
            case 8:
                iK = S0.i_2.K(this.changed | 1);
                FriendRequestUi.UserAvatar(this.text, composer, iK);
                break;
            case 9:
                iK = S0.i_2.K(this.changed | 1);
                FriendRequestUi.FriendRequestStatus(this.text, composer, iK);
                break;
            case 10:
                iK = S0.i_2.K(this.changed | 1);
                PhoneRegistrationUi.showCaption(this.text, composer, iK);
                break;
            default:
                iK = S0.i_2.K(this.changed | 1);
                WalletComposables.VerificationStatus(this.text, composer, iK);
                break;
        }
        return Unit.INSTANCE;
    }
}
