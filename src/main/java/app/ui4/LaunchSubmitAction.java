/*
 * Click action with three modes chosen by $id, sharing one scope and four states. Mode 0 runs only
 * on non-blank text in valueState: it first sets loadingState and errorState to true, then hands a
 * SearchUsersLaunch to j5.v_2.t. Mode 1 hands a NearbyUsersFetcher to j5.v_2.t and then calls
 * NearbyUiKt.LaunchStateEffect with queryState. Every other mode passes all four states and the
 * scope to ShopScreensKt.performSearch.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import app.ui.NearbyUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts a user search, a nearby users fetch or a shop search; {@code $id} selects which.
 */
public final class LaunchSubmitAction implements Function0 {
    public final int $id;
    public final CoroutineScope co;
    public final MutableState valueState;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState queryState;

    /**
     * The int comes last and becomes $id.
     */
    public LaunchSubmitAction(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int i) {
        this.$id = i;
        this.co = coroutineScope;
        this.valueState = mutableState;
        this.loadingState = mutableState2;
        this.errorState = mutableState3;
        this.queryState = mutableState4;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        MutableState mutableState = this.errorState;
        CoroutineScope coroutineScope = this.co;
        MutableState mutableState2 = this.loadingState;
        MutableState mutableState3 = this.valueState;
        MutableState mutableState4 = this.queryState;
        switch (i) {
            case 0:
                if (!StringsKt.isBlank((String) mutableState3.getValue())) {
                    // Blank input such as "  " changes nothing. Otherwise both flags are already
                    // true when the loader is built, and errorState is not passed to the loader,
                    // which gets valueState, queryState and loadingState.
                    Boolean bool = Boolean.TRUE;
                    mutableState2.setValue(bool);
                    mutableState.setValue(bool);
                    j5.v_2.t(coroutineScope, null, null, new SearchUsersLaunch(mutableState3, mutableState4, mutableState2, null), 3);
                }
                return Unit.INSTANCE;
            case 1:
                j5.v_2.t(coroutineScope, null, null, new NearbyUsersFetcher(mutableState3, mutableState2, mutableState, null), 3);
                // This call follows the hand-off in the same click and receives queryState, which
                // the fetcher is not given.
                NearbyUiKt.LaunchStateEffect(mutableState4, coroutineScope);
                return Unit.INSTANCE;
            default:
                ShopScreensKt.performSearch(mutableState3, mutableState2, mutableState, mutableState4, coroutineScope);
                return Unit.INSTANCE;
        }
    }
}
