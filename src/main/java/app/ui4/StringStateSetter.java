/*
 * Zero-argument callback that writes the captured string into the captured MutableState and
 * returns Unit. Modes 0–11, 13–15 and any other mode store the string as it is, null included.
 * Only mode 12 differs: it hands both to RemarkTagEditor.removeTag.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StringStateSetter implements Function0 {
    public final int mode;
    public final String value;
    public final MutableState state;

    /**
     * State and value are bound once, so each call repeats the same write. Invoking a store mode
     * again leaves the state as the first call set it.
     */
    public StringStateSetter(String value, MutableState state, int mode) {
        this.mode = mode;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        String str = this.value;
        MutableState obj = this.state;
        switch (this.mode) {
            case 0:
                obj.setValue(str);
                break;
            case 1:
                obj.setValue(str);
                break;
            case 2:
                obj.setValue(str);
                break;
            case 3:
                obj.setValue(str);
                break;
            case 4:
                obj.setValue(str);
                break;
            case 5:
                // Touches the class so its static initializer runs.
                obj.setValue(str);
                break;
            case 6:
                obj.setValue(str);
                break;
            case 7:
                obj.setValue(str);
                break;
            case 8:
                obj.setValue(str);
                break;
            case 9:
                obj.setValue(str);
                break;
            case 10:
                obj.setValue(str);
                break;
            case 11:
                obj.setValue(str);
                break;
            case 12:
                // Mode 12 leaves the write to RemarkTagEditor.removeTag, passing the state first
                // and the string second, so the state need not end up equal to value.
                RemarkTagEditor.removeTag(obj, str);
                break;
            case 13:
                obj.setValue(str);
                break;
            case 14:
                obj.setValue(str);
                break;
            case 15:
                obj.setValue(str);
                break;
            default:
                obj.setValue(str);
                break;
        }
        return unit;
    }
}
