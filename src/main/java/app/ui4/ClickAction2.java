/*
 * Click handler shared by two list loads, where $t picks the loader: 0 picks FetchListLoader and
 * any other value picks ListLoader. Both branches first set the loading state to true. They then
 * pass a new loader, built from the view model, $flag and that same loading state, to j5.v_2.t on
 * $scope. The loader therefore holds the very state object the click just set.
 */
package app.ui4;

import app.chat.ChatViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public final class ClickAction2 implements Function0 {
    public final ChatViewModel $repository;
    public final CoroutineScope $scope;
    public final int $t;
    public final MutableState $loading$delegate;
    public final MutableState $flag;

    public ClickAction2(CoroutineScope coroutineScope, MutableState mutableState, ChatViewModel chatViewModel, MutableState mutableState2, int i) {
        this.$t = i;
        this.$scope = coroutineScope;
        this.$loading$delegate = mutableState;
        this.$repository = chatViewModel;
        this.$flag = mutableState2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.$t) {
            case 0:
                this.$loading$delegate.setValue(Boolean.TRUE);
                j5.v_2.t(this.$scope, null, null, new FetchListLoader(this.$repository, this.$flag, this.$loading$delegate, null), 3);
                return unit;
            default:
                this.$loading$delegate.setValue(Boolean.TRUE);
                j5.v_2.t(this.$scope, null, null, new ListLoader(this.$repository, this.$flag, this.$loading$delegate, null), 3);
                return unit;
        }
    }
}
