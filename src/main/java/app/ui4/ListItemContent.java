/*
 * Renders one row of a lazy list from the item scope, row index, composer and changed flags, with
 * mode choosing the row type. Mode 0 reads a NearbyEvent from items, remembers a DispatchAction
 * for it, and shows NearbyEventCard followed by an element built from 12. Any other mode reads a
 * TaskItem, remembers two TaskActionLauncher actions and shows ContactsKt.TaskRow. Both branches
 * share the same skip test, scope and itemState.
 */
package app.ui4;

import com.belleno.app.data.model.NearbyEvent;
import com.belleno.app.data.model.TaskItem;

import app.ui.NearbyUiKt;
import app.ui3.ComposeUtils;
import app.ui3.DispatchAction;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ListItemContent implements kotlin.jvm.functions.Function4 {
    /**
     * 0 selects the NearbyEvent row and every other value selects the TaskItem row, so items must
     * hold the matching element type.
     */
    public final int mode;
    public final List items;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MutableState itemState;

    public ListItemContent(List items, kotlinx.coroutines.CoroutineScope scope, MutableState itemState, int mode) {
        this.mode = mode;
        this.items = items;
        this.scope = scope;
        this.itemState = itemState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags;
                // When the caller has not settled the scope's bits, the composer decides: 4 if
                // itemScope changed, 2 if not. The index check below fills the 16 and 32 bits the
                // same way.
                if ((changed & 6) == 0) {
                    flags = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }

                if ((changed & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }

                // Skip test, traced with changed = 128: an unchanged scope adds 2 and an unchanged
                // index adds 16, so flags & 147 = 146 and the row may be skipped. If the index
                // changed, it adds 32 instead, bit 16 stays clear, and the row runs.
                boolean shouldRun = (flags & 147) != 146;
                int forceFlag = flags & 1;
                Composer impl = (Composer) composer;
                // The row also runs when the composer is not skipping, even if the flags report no
                // change.
                if ((shouldRun || !impl.getSkipping())) {
                    // index must lie within items, or List.get throws before any group is opened.
                    NearbyEvent event = (NearbyEvent) this.items.get(index);
                    // Two nested replace groups: the inner one holds only the remembered action
                    // and closes before the card, while the outer one closes after the trailing
                    // element.
                    impl.startReplaceGroup(1470864609);
                    impl.startReplaceGroup(740185086);
                    kotlinx.coroutines.CoroutineScope currentScope = this.scope;
                    // changedInstance compares by identity, so an equal but new event object
                    // rebuilds the action; mode 1 uses changed(item), which compares with equals.
                    boolean invalid = impl.changedInstance(currentScope) | impl.changedInstance(event);
                    Object remembered = impl.rememberedValue();
                    if (invalid || remembered == S0.n_2.a) {
                        remembered = new DispatchAction(currentScope, event, this.itemState, 7);
                        impl.updateRememberedValue(remembered);
                    }

                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
                    impl.endReplaceGroup();
                    NearbyUiKt.NearbyEventCard(event, onClick, impl, 0);
                    o0.b_2.h(impl, o0.H0_2.g(g1.o_2.a, 12));
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags;
                if ((changed & 6) == 0) {
                    flags = (((Composer) composer).changed(itemScope) ? 4 : 2) | changed;
                } else {
                    flags = changed;
                }

                if ((changed & 48) == 0) {
                    flags |= ((Composer) composer).changed(index) ? 32 : 16;
                }

                boolean shouldRun = (flags & 147) != 146;
                int forceFlag = flags & 1;
                Composer impl = (Composer) composer;
                if ((shouldRun || !impl.getSkipping())) {
                    TaskItem item = (TaskItem) this.items.get(index);
                    impl.startReplaceGroup(-662677179);
                    impl.startReplaceGroup(1364097265);
                    kotlinx.coroutines.CoroutineScope currentScope = this.scope;
                    boolean invalid = impl.changedInstance(currentScope) | impl.changed(item);
                    Object remembered = impl.rememberedValue();
                    Object empty = S0.n_2.a;
                    MutableState state = this.itemState;
                    if (invalid || remembered == empty) {
                        // The trailing 0 and 1 give two separate launchers for the same item and
                        // state, each remembered in its own slot.
                        remembered = new TaskActionLauncher(currentScope, item, state, 0);
                        impl.updateRememberedValue(remembered);
                    }

                    kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) remembered;
                    // The second action's check ORs ComposeUtils.rememberChangedWithFlow, called
                    // with key 1364111238 and the scope, with changed(item); `|` keeps both calls
                    // running on every pass.
                    boolean invalidSecond = ComposeUtils.rememberChangedWithFlow(impl, false, 1364111238, currentScope) | impl.changed(item);
                    Object rememberedSecond = impl.rememberedValue();
                    if (invalidSecond || rememberedSecond == empty) {
                        rememberedSecond = new TaskActionLauncher(currentScope, item, state, 1);
                        impl.updateRememberedValue(rememberedSecond);
                    }

                    kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) rememberedSecond;
                    impl.endReplaceGroup();
                    ContactsKt.TaskRow(item, firstAction, secondAction, impl, 0);
                    impl.endReplaceGroup();
                } else {
                    impl.skipToGroupEnd();
                }

                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
