/*
 * Coroutine body that looks up stored data under a key built from "list_" and the String held in
 * $prefsState. It calls RecentStore.getRecent with the captured context and returns that result as
 * the coroutine's value. create copies the context and state into a fresh instance. invoke runs
 * that instance's body at once with Unit.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.storage.RecentStore;
import util.GroupRouteFormatter;
import com.google.gson.Gson;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Loads the cached list stored under the key "list_" plus the current value of the state.
 */
public final class CachedListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final MutableState $prefsState;

    /**
     * Parameters come in the order continuation, state, context, which differs from the field
     * order.
     */
    public CachedListLoader(Continuation continuation, MutableState mutableState, Context context) {
        super(2, continuation);
        this.$context = context;
        this.$prefsState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.$context;
        return new CachedListLoader(continuation, this.$prefsState, context);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CachedListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows when resumed with a failure result. Otherwise the body finishes
        // without suspending.
        ResultKt.throwOnFailure(obj);
        Gson gson = RecentStore.gson;
        List categories = MiniappScreen.CATEGORIES;
        // The state must hold a String at this point, or the cast fails before the key is built.
        String key = GroupRouteFormatter.buildKey("list_", (String) this.$prefsState.getValue());
        return RecentStore.getRecent(this.$context, key);
    }
}
