/*
 * Holds a text and an action so that a composable taking those two values can be called again
 * later from a stored closure, with eleven possible targets chosen by selector. invoke casts its
 * first argument to the Composer, unboxes the second and ignores it, and forwards the stored text
 * and action together with a value derived from the stored flags.
 */
package app.ui3;

import app.ui.CancelAccountScreenKt;
import app.ui.ScanResultKt;
import app.ui4.AuthScreenKt;
import app.ui4.ChatScreenUtils;
import app.ui4.HotelScreensKt;
import app.ui4.PaymentComponents;
import app.ui4.PhoneRegistrationUi;
import androidx.compose.runtime.Composer;

/** Restarts a text-plus-action composable with the captured arguments. */
public final class ScreenContentDelegate implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;
    public final int selector;
    public final String text;

    /**
     * The third constructor argument is the stored flags and the fourth is the selector.
     */
    public ScreenContentDelegate(String str, kotlin.jvm.functions.Function0 function0, int i, int i2) {
        this.selector = i2;
        this.text = str;
        this.action = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.selector;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (selector) {
            case 0:
                // Every branch passes flags | 1 through S0.i_2.K; for example, stored flags of 6
                // become 7 before that call.
                ImagePreviewKt.ImagePreview(this.text, this.action, composer, S0.i_2.K(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 1:
                AuthScreenKt.loginModeTab(this.text, this.action, composer, S0.i_2.K(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ChatScreenUtils.headerWithAction(this.text, this.action, composer, S0.i_2.K(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 3:
                ChatScreenUtils.rowWithAction(this.text, this.action, composer, S0.i_2.K(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 4:
                HotelScreensKt.titledAction(this.text, this.action, composer, S0.i_2.K(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 5:
                PaymentComponents.headerWithAction(this.text, this.action, composer, S0.i_2.K(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 6:
                PaymentComponents.rowWithAction(this.text, this.action, composer, S0.i_2.K(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 7:
                PhoneRegistrationUi.linkText(this.text, this.action, composer, S0.i_2.K(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 8:
                ScanResultKt.resultHeader(this.text, this.action, composer, S0.i_2.K(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            case 9:
                ScanResultKt.resultRow(this.text, this.action, composer, S0.i_2.K(this.flags | 1));
                return kotlin.Unit.INSTANCE;
            // Selectors of 10 and above, and negative ones, all reach
            // CancelAccountScreenKt.confirmRow.
            default:
                CancelAccountScreenKt.confirmRow(this.text, this.action, composer, S0.i_2.K(this.flags | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
