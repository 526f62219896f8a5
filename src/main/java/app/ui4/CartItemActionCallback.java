/*
 * Click callback for cart and friend-request rows. invoke picks one of four actions by kind and
 * passes the matching job to v_2.t, along with the captured scope, payload and two MutableState
 * values. The first constructor always builds kind 0 for a ShopCartItem. The second accepts any
 * kind, so the caller must pair it with a payload of the matching type.
 */
package app.ui4;

import com.belleno.app.data.model.FriendRequest;
import com.belleno.app.data.model.ShopCartItem;

import androidx.compose.runtime.MutableState;
import j5.v_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class CartItemActionCallback implements Function0 {
    /**
     * 0 selects DecreaseCartQuantityJob, 1 selects cartIncrementTask, 2 selects CartItemRemover,
     * and any other value selects FriendRequestRejectAction. Kinds 0 to 2 cast payload to
     * ShopCartItem and the rest cast it to FriendRequest, so a mismatched payload throws
     * ClassCastException when invoked.
     */
    public final int kind;
    public final Object payload;
    public final CoroutineScope scope;
    public final MutableState primaryState;
    public final MutableState secondaryState;

    public CartItemActionCallback(MutableState primary, MutableState secondary, ShopCartItem item,
            CoroutineScope scope) {
        kind = 0;
        payload = item;
        this.scope = scope;
        primaryState = primary;
        secondaryState = secondary;
    }

    public CartItemActionCallback(CoroutineScope scope, Object payload, MutableState primary,
            MutableState secondary, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.payload = payload;
        primaryState = primary;
        secondaryState = secondary;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                int quantity = ((ShopCartItem) payload).getQuantity();
                // Only quantities above 1 start anything. For example, quantity 2 hands the job to
                // v_2.t, while quantity 1 returns Unit with no job started.
                if (quantity > 1) {
                    ShopCartItem item = (ShopCartItem) payload;
                    CoroutineScope scope;
                    v_2.t(
                            scope = this.scope,
                            null, null,
                            new DecreaseCartQuantityJob(item, scope, primaryState, secondaryState, null),
                            3);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineScope scope;
                // Unlike kind 0, kind 1 has no quantity check. It wraps cartIncrementTask in a
                // Function2 lambda that ignores its first argument and passes its second on as the
                // Continuation.
                v_2.t(
                        scope = this.scope,
                        null, null,
                        (kotlin.jvm.functions.Function2) (s, c) -> CartIncrementTaskKt.cartIncrementTask((ShopCartItem) payload, scope, primaryState,
                                secondaryState, (kotlin.coroutines.Continuation) c),
                        3);
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineScope scope;
                v_2.t(
                        scope = this.scope,
                        null, null,
                        new CartItemRemover((ShopCartItem) payload, scope, primaryState,
                                secondaryState),
                        3);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0, 1 and 2 lands here, negative values included. The
                // payload must be a FriendRequest, and the scope is used only to start the job; it
                // is not passed into FriendRequestRejectAction.
                v_2.t(
                        scope,
                        null, null,
                        (kotlin.jvm.functions.Function2) (s, c) -> FriendRequestRejectActionKt.FriendRequestRejectAction((FriendRequest) payload, primaryState,
                                secondaryState, (kotlin.coroutines.Continuation) c),
                        3);
                return Unit.INSTANCE;
            }
        }
    }
}
