/*
 * Coroutine body that runs each time it receives a Unit. It sets state to the ordinal of
 * PlayerEvent.L, navigates to newFriends with NavOptionsBlock(15), and then calls
 * Tracker.INSTANCE.onNewFriendsOpened. This order means state changes before the navigation, and
 * the tracker is called only after navigate returns without throwing.
 */
package app.navigation2;

import app.icons.b7;

import app.notification.Tracker;

import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NewFriendsEffect extends SuspendLambda implements Function2<Unit, Continuation<? super Unit>, Object> {
    /**
     * Although named repository, this is the navigation controller used for the newFriends route.
     */
    public final NavHostController repository;
    public final MutableState state;

    public NewFriendsEffect(NavHostController navController, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.repository = navController;
        this.state = mutableState;
    }

    
    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new NewFriendsEffect(this.repository, this.state, continuation);
    }

    
    @Override
    public final Object invoke(Unit unit, Continuation<? super Unit> continuation) {
        return ((NewFriendsEffect) create(unit, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        // state holds the int ordinal, not the enum constant, so readers must compare it with
        // ordinal values.
        this.state.setValue(PlayerEvent.L.ordinal());
        NavOptionsBlock actions = new NavOptionsBlock(15);
        this.repository.navigate("newFriends", actions);
        Tracker.INSTANCE.onNewFriendsOpened();
        return Unit.INSTANCE;
    }
}
