/*
 * On click, builds a status loader from the captured count and state and hands it with the
 * captured scope to j5.v_2.t. $id 0 picks FollowStatusLoader and any other value picks
 * FavoriteStatusLoader, and the same state object goes to whichever loader is built.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches the follow or favorite status loader; {@code $id} selects which.
 */
public final class LaunchAction3 implements Function0 {
    public final int $id;
    public final CoroutineScope $scope;
    public final int $count;
    public final MutableState $state;

    /**
     * The last int is $id and the earlier one is $count.
     */
    public LaunchAction3(CoroutineScope coroutineScope, int i, MutableState mutableState, int i2) {
        this.$id = i2;
        this.$scope = coroutineScope;
        this.$count = i;
        this.$state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        MutableState mutableState = this.$state;
        switch (i) {
            case 0:
                FollowStatusLoader followStatusLoader = new FollowStatusLoader(this.$count, mutableState, null);
                j5.v_2.t(this.$scope, null, null, followStatusLoader, 3);
                return Unit.INSTANCE;
            default:
                FavoriteStatusLoader favoriteStatusLoader = new FavoriteStatusLoader(this.$count, mutableState, null);
                j5.v_2.t(this.$scope, null, null, favoriteStatusLoader, 3);
                return Unit.INSTANCE;
        }
    }
}
