/*
 * Runs one of six click behaviours chosen by $id. Each builds a loader object from the captured
 * level and two states, then hands it with the captured scope to j5.v_2.t. Cases 0 and 1 treat
 * $isExpandedState as a Boolean guard. Cases 2 to 4 pass it on unchecked. Every other $id treats
 * it as a String and skips blank text. Two constructors take the same five values in different
 * orders, and the last int is always $id.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Click action that launches one of several loaders in the given scope; {@code $id} selects which.
 */
public final class ActionInvoker2 implements Function0 {
    public final int $id;
    public final CoroutineScope co;
    public final int $level;
    public final MutableState $isExpandedState;
    public final MutableState $selectedItemState;

    public ActionInvoker2(CoroutineScope coroutineScope, int i, MutableState mutableState, MutableState mutableState2, int i2) {
        this.$id = i2;
        this.co = coroutineScope;
        this.$level = i;
        this.$isExpandedState = mutableState;
        this.$selectedItemState = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$selectedItemState;
        int i = this.$level;
        MutableState mutableState2 = this.$isExpandedState;
        CoroutineScope coroutineScope = this.co;
        switch (this.$id) {
            case 0:
                // The Boolean is set to true before the loader is built, so a repeated click while
                // it stays true starts no second loader.
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(true);
                    j5.v_2.t(coroutineScope, null, null, new AutoFillLoader(i, mutableState, mutableState2, null), 3);
                }
                break;
            case 1:
                if (!((Boolean) mutableState2.getValue()).booleanValue()) {
                    mutableState2.setValue(true);
                    j5.v_2.t(coroutineScope, null, null, new ListLoadCommand(i, mutableState, mutableState2, null), 3);
                }
                break;
            case 2:
                // Cases 2 to 4 pass the two states in the reverse order from cases 0 and 1, with
                // $isExpandedState right after the level. They also have no guard, so every click
                // builds a new loader.
                j5.v_2.t(coroutineScope, null, null, new LazyRetiredData(i, mutableState2, mutableState, null), 3);
                break;
            case 3:
                j5.v_2.t(coroutineScope, null, null, new MissingNotificationHandler(i, mutableState2, mutableState, null), 3);
                break;
            case 4:
                j5.v_2.t(coroutineScope, null, null, new VideoLoader(i, mutableState2, mutableState, null), 3);
                break;
            default:
                int i2 = VideoScreens.defaultFlags;
                // In this branch $isExpandedState holds a String. Text such as "   " counts as
                // blank and launches nothing.
                if (!StringsKt.isBlank((String) mutableState2.getValue())) {
                    j5.v_2.t(coroutineScope, null, null, new VideoCommentLoader2(i, mutableState2, mutableState, null), 3);
                    break;
                }
                break;
        }
        return unit;
    }

    /**
     * This constructor takes the expanded state before the level. It fills the same five fields as
     * the first one.
     */
    public ActionInvoker2(CoroutineScope coroutineScope, MutableState mutableState, int i, MutableState mutableState2, int i2) {
        this.$id = i2;
        this.co = coroutineScope;
        this.$isExpandedState = mutableState;
        this.$level = i;
        this.$selectedItemState = mutableState2;
    }
}
