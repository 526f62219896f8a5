/*
 * Re-runs one of two PhoneRegistrationUi steps when Compose calls it with a Composer and an int.
 * Both steps take the same five captured values: two texts, a change callback for each, and a next
 * action. That lets one class serve both steps, with variant 0 drawing the profile step and any
 * other value drawing the password step. The int argument is ignored, and the flags are rebuilt
 * from the stored changed value with bit 0 set.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChoiceRowAction implements Function2 {
    public final int variant;

    /**
     * What the two texts mean depends on the variant. They are passed by position, first then
     * second, to whichever step runs.
     */
    public final String firstValue;

    public final Function1 onFirstValueChange;

    public final String secondValue;

    public final Function1 onSecondValueChange;

    public final Function0 onNext;

    public final int changed;

    public ChoiceRowAction(String firstValue, Function1 onFirstValueChange, String secondValue, Function1 onSecondValueChange, Function0 onNext, int changed, int variant) {
        this.variant = variant;
        this.firstValue = firstValue;
        this.onFirstValueChange = onFirstValueChange;
        this.secondValue = secondValue;
        this.onSecondValueChange = onSecondValueChange;
        this.onNext = onNext;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PhoneRegistrationUi.showProfileStep(this.firstValue, this.onFirstValueChange, this.secondValue, this.onSecondValueChange, this.onNext, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer passwordComposer = (Composer) obj;
                ((Number) obj2).intValue();
                int passwordChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PhoneRegistrationUi.showPasswordStep(this.firstValue, this.onFirstValueChange, this.secondValue, this.onSecondValueChange, this.onNext, passwordComposer, passwordChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
