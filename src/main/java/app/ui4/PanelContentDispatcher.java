/*
 * Composable content lambda that forwards three callbacks to one of four screen functions picked
 * by variant. The variants are 0 for profileScreen, 1 for CompanyRegistrationScreen, 2 for
 * AccountSection, and any other value for privacyAgreementSection. Each call gets the composer and
 * the stored changed mask with bit 0 set, passed through S0.i_2.K.
 */
package app.ui4;

import app.ui.CancelAccountScreenKt;
import app.ui.JobScreensKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PanelContentDispatcher implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ Function0 onBack;
    public final /* synthetic */ Function0 onConfirm;
    public final /* synthetic */ Function0 onCancel;
    public final /* synthetic */ int changed;

    /**
     * The variant comes last in the argument list although it is stored first; the int before it
     * is the changed mask.
     */
    public /* synthetic */ PanelContentDispatcher(Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        this.variant = i2;
        this.onBack = function0;
        this.onConfirm = function02;
        this.onCancel = function03;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR with 1 sets the lowest bit before S0.i_2.K; for example, changed 6 becomes 7.
        int iK = S0.i_2.K(this.changed | 1);
        // Any value outside 0 to 2, including negatives, falls to the default branch and renders
        // privacyAgreementSection.
        switch (this.variant) {
            case 0:
                ProfileEditScreenKt.profileScreen(this.onBack, this.onConfirm, this.onCancel, composer, iK);
                return Unit.INSTANCE;
            case 1:
                JobScreensKt.CompanyRegistrationScreen(this.onBack, this.onConfirm, this.onCancel, composer, iK);
                return Unit.INSTANCE;
            case 2:
                CancelAccountScreenKt.AccountSection(this.onBack, this.onConfirm, this.onCancel, composer, iK);
                return Unit.INSTANCE;
            default:
                CancelAccountScreenKt.privacyAgreementSection(this.onBack, this.onConfirm, this.onCancel, composer, iK);
                return Unit.INSTANCE;
        }
    }
}
