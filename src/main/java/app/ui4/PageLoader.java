/*
 * Runs a coroutine body that, for each key of the view model's loadingState map, starts a
 * FriendStatusCheckJob on the scope returned by androidx.lifecycle.c0_2.h for that view model.
 * Each job gets the key's int value, the view model and its own BridgeCallback. invoke discards
 * invokeSuspend's return value and returns Unit.
 */
package app.ui4;

import java.util.List;

public final class PageLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final app.chat.PlayerViewModel viewModel;

    public PageLoader(app.chat.PlayerViewModel playerViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = playerViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new PageLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PageLoader create = (PageLoader) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);

        app.chat.PlayerViewModel vm = viewModel;
        // N4.m_2.W turns the key set into a List and the loop walks that List; an empty map starts
        // no jobs.
        Iterable iterable = (List) N4.m_2.W(vm.loadingState.keySet());

        for (Object item : iterable) {
            // Each key must be a Number; its int value becomes the job's index.
            int index = ((Number) item).intValue();
            // A new BridgeCallback(2) is built for every key rather than shared.
            BridgeCallback callback = new BridgeCallback(2);

            kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.c0_2.h(vm);
            app.chat.FriendStatusCheckJob job = new app.chat.FriendStatusCheckJob(index, vm, callback);

            j5.v_2.t(scope, null, null, job, 3);
        }

        return kotlin.Unit.INSTANCE;
    }
}
