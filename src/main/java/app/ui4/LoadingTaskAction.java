/*
 * No-argument callback that starts loading data for a tab by one of three paths, chosen by
 * variant. Variant 0 sets the loading state to true and then calls CoverPreview.launchTabClick.
 * Variant 1 calls launchTabClick without setting the loading state first. Any other variant
 * launches a new TabLoadTask on the captured coroutine scope. All paths share the same captured
 * context, session map, label, scope and state holders, and each returns Unit.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

public final class LoadingTaskAction implements kotlin.jvm.functions.Function0 {
    // selects which of the three actions invoke() performs
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope $coroutineScope;
    public final Context $context;
    public final MutableState $dataState$delegate;
    public final MutableState $errorState$delegate;
    public final String $label;
    public final MutableState $loadingState$delegate;
    public final MutableState $paginationState$delegate;
    public final androidx.compose.runtime.snapshots.SnapshotStateMap $session;
    public final MutableIntState $taskStateB;
    public final MutableState $taskStateC;
    public final MutableState $taskStateD;

    /**
     * This constructor always fixes variant at 0. Its parameters come in a different order from
     * the other constructor: the int state is first and the scope and label are last.
     */
    public LoadingTaskAction(MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, Context context, androidx.compose.runtime.snapshots.SnapshotStateMap session, kotlinx.coroutines.CoroutineScope coroutineScope, String str) {
        this.variant = 0;
        this.$loadingState$delegate = mutableState;
        this.$coroutineScope = coroutineScope;
        this.$label = str;
        this.$context = context;
        this.$session = session;
        this.$dataState$delegate = mutableState2;
        this.$errorState$delegate = mutableState3;
        this.$taskStateB = mutableIntState;
        this.$paginationState$delegate = mutableState4;
        this.$taskStateC = mutableState5;
        this.$taskStateD = mutableState6;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.$loadingState$delegate.setValue(Boolean.TRUE);
                // The loading flag is set before the call, so it already reads true while
                // launchTabClick runs.
                CoverPreview.launchTabClick(this.$taskStateB, this.$dataState$delegate, this.$errorState$delegate, this.$paginationState$delegate, this.$taskStateC, this.$taskStateD, this.$loadingState$delegate, this.$context, this.$session, this.$coroutineScope, this.$label);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Here the loading state is passed second, right after the int state, while the
                // variant 0 call passes it seventh. Keep each call's order as it is, because the
                // same parameter slots receive different states in the two calls.
                CoverPreview.launchTabClick(this.$taskStateB, this.$loadingState$delegate, this.$dataState$delegate, this.$errorState$delegate, this.$paginationState$delegate, this.$taskStateC, this.$taskStateD, this.$context, this.$session, this.$coroutineScope, this.$label);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.graphics.Brush cachedValue = CoverPreview.cachedValue;
                // A new TabLoadTask is built on every invoke, with true as its first argument and
                // null as its last, and is then handed to j5.v_2.t together with the scope and the
                // value 3.
                TabLoadTask task = new TabLoadTask(true, this.$label, this.$context, this.$session, this.$loadingState$delegate, this.$dataState$delegate, this.$taskStateB, this.$errorState$delegate, this.$paginationState$delegate, this.$taskStateC, this.$taskStateD, null);
                j5.v_2.t(this.$coroutineScope, null, null, task, 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * The variant is taken from the last argument; 0 and 1 pick the matching cases in invoke, and
     * any other value takes the TabLoadTask path.
     */
    public LoadingTaskAction(kotlinx.coroutines.CoroutineScope coroutineScope, String str, Context context, androidx.compose.runtime.snapshots.SnapshotStateMap session, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, int i) {
        this.variant = i;
        this.$coroutineScope = coroutineScope;
        this.$label = str;
        this.$context = context;
        this.$session = session;
        this.$loadingState$delegate = mutableState;
        this.$dataState$delegate = mutableState2;
        this.$taskStateB = mutableIntState;
        this.$errorState$delegate = mutableState3;
        this.$paginationState$delegate = mutableState4;
        this.$taskStateC = mutableState5;
        this.$taskStateD = mutableState6;
    }
}
