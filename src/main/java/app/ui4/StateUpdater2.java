package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The contacts page's value callbacks, by kind: 21 the READ_CONTACTS request's result (granted or not), 22 the search
 * field's text; each lands in its state.
 */
public final class StateUpdater2 implements Function1<Object, Unit> {
    public final MutableState state;
    public final int kind;

    public StateUpdater2(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 21:
                state.setValue((Boolean) value);
                break;
            default:
                state.setValue((String) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
