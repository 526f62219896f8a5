/*
 * Click action with three modes chosen by $id. The captured states hold different types in each
 * mode. Mode 0 checks for a six-character code: a match moves $state to step 2 and resets the
 * page, anything else sets a flag through CancelAccountScreenKt.setFlag. Mode 1 copies one state's
 * text into another and advances only on non-blank text. Any other mode resets three states, but
 * only while a Boolean is set.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.ui.CancelAccountScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class CodeInputAction implements Function0 {
    public final int $id;
    public final MutableState $visibleState;
    public final MutableState $state;
    public final MutableState $tempPageState;
    public final MutableState $totalPagesState;

    /**
     * The int comes last and becomes $id. State contents depend on the mode: $visibleState holds a
     * String in modes 0 and 1 and a Boolean otherwise.
     */
    public CodeInputAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        this.$id = i;
        this.$visibleState = mutableState;
        this.$state = mutableState2;
        this.$tempPageState = mutableState3;
        this.$totalPagesState = mutableState4;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        MutableState mutableState = this.$totalPagesState;
        MutableState mutableState2 = this.$tempPageState;
        MutableState mutableState3 = this.$state;
        MutableState mutableState4 = this.$visibleState;
        switch (i) {
            case 0:
                // A complete code has six characters.
                if (((String) mutableState4.getValue()).length() == 6) {
                    mutableState3.setValue(2);
                    mutableState2.setValue(0);
                } else {
                    // Any other length, shorter or longer, such as five or seven characters,
                    // leaves the step unchanged and only sets the flag on $totalPagesState.
                    CancelAccountScreenKt.setFlag(mutableState, true);
                }
                return Unit.INSTANCE;
            case 1:
                mutableState3.setValue((String) mutableState4.getValue());
                mutableState2.setValue(Boolean.FALSE);
                // The blank check runs on the value just copied, so it effectively tests the text
                // taken from $visibleState.
                if (!StringsKt.isBlank((String) mutableState3.getValue())) {
                    mutableState.setValue(2);
                }
                return Unit.INSTANCE;
            default:
                // In this mode the three written states take a Boolean, a String and a nullable
                // value, and nothing changes while $visibleState is false.
                if (((Boolean) mutableState4.getValue()).booleanValue()) {
                    mutableState3.setValue(Boolean.TRUE);
                    mutableState2.setValue("");
                    mutableState.setValue(null);
                }
                return Unit.INSTANCE;
        }
    }
}
