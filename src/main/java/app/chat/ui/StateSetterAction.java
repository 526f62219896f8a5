/*
 * Binds one MutableState, and the variant picks a read or a write on it. Variants 0 to 2 return
 * the stored LayoutCoordinates and throw when nothing is stored, while 4 returns the value even
 * when it is null. The rest write a boolean, a toggle, a string or a message value and return
 * Unit. ChatComposables uses variants 0 and 1 as remembered getters.
 */
package app.chat.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import app.ui4.AuthScreenKt;
import app.ui4.ChatMessage;

public final class StateSetterAction implements kotlin.jvm.functions.Function0 {
    /**
     * Each variant assumes the value type of the state: 0 to 2 and 4 expect LayoutCoordinates, and
     * the toggles expect a non-null Boolean.
     */
    public final int variant;
    public final MutableState state;

    public StateSetterAction(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        MutableState state = this.state;
        switch (variant) {
            case 0:
                {
                    androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
                    // Calls n0.a_2.d with the message, then throws D4.m_2, so the getter cannot be
                    // used until the state holds coordinates.
                    if (value == null) {
                        n0.a_2.d("Required value was null.");
                        throw new D4.m_2(0);
                    }
                    return value;
                }
            case 1:
                {
                    androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
                    if (value == null) {
                        n0.a_2.d("Required value was null.");
                        throw new D4.m_2(0);
                    }
                    return value;
                }
            case 2:
                {
                    androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
                    if (value == null) {
                        n0.a_2.d("Required value was null.");
                        throw new D4.m_2(0);
                    }
                    return value;
                }
            case 3:
                // Unboxing a null value throws NullPointerException, so the state must already
                // hold a Boolean; true becomes false and false becomes true. Variants 21 and 26
                // toggle the same way.
                state.setValue(!(Boolean) state.getValue());
                return unit;
            case 4:
                // There is no null check, so callers of variant 4 receive null while nothing is
                // stored.
                return (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
            case 5:
                state.setValue("");
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.TRUE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.FALSE);
                return unit;
            case 12:
                state.setValue(Boolean.TRUE);
                return unit;
            case 13:
                // Replaces the whole value with what N4.n_2.g returns for one new assistant-role
                // ChatMessage stamped with System.currentTimeMillis().
                state.setValue(N4.n_2.g(new ChatMessage("assistant",
                        "\u5df2\u6e05\u7a7a\u5bf9\u8bdd\u8bb0\u5f55\u2728\n\n\u6709\u4ec0\u4e48\u9700\u8981\u5e2e\u52a9\u7684\u5417\uff1f", System.currentTimeMillis())));
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.FALSE);
                return unit;
            case 17:
                // Negates whatever AuthScreenKt.readFlag reports for this state instead of reading
                // the value directly.
                state.setValue(!AuthScreenKt.readFlag(state));
                return unit;
            case 18:
                {
                    // Reading AuthScreenKt.entries ensures that class is initialized before the
                    // state is set to true.
                    List entries = AuthScreenKt.entries;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 19:
                {
                    List entries = AuthScreenKt.entries;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 20:
                {
                    List entries = AuthScreenKt.entries;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 21:
                {
                    List entries = AuthScreenKt.entries;
                    state.setValue(!(Boolean) state.getValue());
                    return unit;
                }
            case 22:
                state.setValue(!AuthScreenKt.readFlag(state));
                return unit;
            case 23:
                {
                    List entries = AuthScreenKt.entries;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 24:
                {
                    List entries = AuthScreenKt.entries;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 25:
                {
                    List entries = AuthScreenKt.entries;
                    state.setValue(Boolean.TRUE);
                    return unit;
                }
            case 26:
                {
                    List entries = AuthScreenKt.entries;
                    state.setValue(!(Boolean) state.getValue());
                    return unit;
                }
            case 27:
                state.setValue(Boolean.FALSE);
                return unit;
            // Variant 28 and above set the state to true.
            default:
                state.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
