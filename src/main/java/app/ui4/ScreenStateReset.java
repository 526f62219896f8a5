/*
 * Bundles many small callbacks over one Compose state, with actionIndex choosing what invoke does.
 * Most indices write a constant: a screen-name string, an empty string, or a boolean. Some toggle
 * a boolean through CallScreenKt2, and some rewrite a non-empty string through g5.m_2.t. Others
 * read the state and return something derived from it: a list size, a new lazy interval content,
 * an invoked provider, or the list itself. What the state must hold depends on the index, and the
 * casts throw ClassCastException when the two do not match.
 */
package app.ui4;

import app.ui.CallScreenKt2;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class ScreenStateReset implements kotlin.jvm.functions.Function0 {
    /**
     * Indices 0 to 28 have explicit cases. Any other value, including a negative one, reaches the
     * default branch and returns the state's value as a List.
     */
    public final int actionIndex;
    public final MutableState state;

    public ScreenStateReset(MutableState state, int actionIndex) {
        this.actionIndex = actionIndex;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                // Indices 0, 3, 6, 7 and 8 all write the same "feed" value, so any of them gives
                // the same result.
                this.state.setValue("feed");
                return kotlin.Unit.INSTANCE;
            case 1:
                // Returns the list size as a boxed Integer instead of Unit. An empty list gives 0,
                // and a null value throws NullPointerException.
                return ((List) this.state.getValue()).size();
            case 2:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue("feed");
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue("search");
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue("upload");
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue("feed");
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue("feed");
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.setValue("feed");
                return kotlin.Unit.INSTANCE;
            case 9:
                // Index 12 does exactly the same as this one.
                CallScreenKt2.writeFlag(this.state, false);
                return kotlin.Unit.INSTANCE;
            case 10:
                // Writes back the negation of readStatus, while index 11 negates readFlag. For
                // example, a readStatus of true stores false.
                this.state.setValue(!CallScreenKt2.readStatus(this.state));
                return kotlin.Unit.INSTANCE;
            case 11:
                this.state.setValue(!CallScreenKt2.readFlag(this.state));
                return kotlin.Unit.INSTANCE;
            case 12:
                CallScreenKt2.writeFlag(this.state, false);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 14: {
                MutableState state = this.state;
                // The length check keeps an empty string away from g5.m_2.t, and a null value
                // throws NullPointerException here. Indices 16 and 17 repeat this step.
                if (((String) state.getValue()).length() > 0) {
                    state.setValue(g5.m_2.t((String) state.getValue()));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 16: {
                MutableState state = this.state;
                if (((String) state.getValue()).length() > 0) {
                    state.setValue(g5.m_2.t((String) state.getValue()));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                MutableState state = this.state;
                if (((String) state.getValue()).length() > 0) {
                    state.setValue(g5.m_2.t((String) state.getValue()));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 20:
                // Index 20 is the only one that writes an empty string.
                this.state.setValue("");
                return kotlin.Unit.INSTANCE;
            case 21:
                this.state.setValue("bank");
                return kotlin.Unit.INSTANCE;
            case 22:
                this.state.setValue("offline");
                return kotlin.Unit.INSTANCE;
            case 23:
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 25:
                // Indices 25, 26 and 28 each build a new interval content on every call, wrapping
                // the Function1 currently stored in the state.
                return new androidx.compose.foundation.lazy.LazyListIntervalContent((kotlin.jvm.functions.Function1) this.state.getValue());
            case 26:
                return new androidx.compose.foundation.lazy.grid.LazyGridIntervalContent((kotlin.jvm.functions.Function1) this.state.getValue());
            case 27:
                // Calls the stored Function0 and casts its result to LazyLayoutItemProvider.
                return (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) ((kotlin.jvm.functions.Function0) this.state.getValue()).invoke();
            case 28:
                return new androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent((kotlin.jvm.functions.Function1) this.state.getValue());
            default: {
                State listState = this.state;
                // The field is final and set only in the constructor, so null is returned only for
                // an object constructed with a null state.
                return listState != null ? (List) listState.getValue() : null;
            }
        }
    }
}
