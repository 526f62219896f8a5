/*
 * Coroutine body for a list screen. It builds a cache key from the keyword, city and sort states,
 * publishes any cached list at once, and then always calls HotelScreensKt.launchLocationFetch with
 * the same states. invoke runs a fresh copy made by create, which keeps the nine captured values
 * and drops the scope argument.
 */
package app.ui4;

import android.content.Context;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.icons.b7;
import androidx.compose.runtime.MutableState;
import app.cache.ListCache;
import j5.v_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadListLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final MutableState keywordState;
    public final MutableState cityState;
    public final MutableState sortState;
    public final MutableState listState;
    public final MutableState loadingState;
    public final CoroutineScope scope;
    public final MutableState errorState;
    public final MutableState extraState;

    public LoadListLambda(Continuation continuation, MutableState keywordState, MutableState cityState,
            MutableState sortState, MutableState listState, MutableState loadingState,
            MutableState errorState, MutableState extraState, Context context, CoroutineScope scope) {
        super(2, continuation);
        this.context = context;
        this.keywordState = keywordState;
        this.cityState = cityState;
        this.sortState = sortState;
        this.listState = listState;
        this.loadingState = loadingState;
        this.scope = scope;
        this.errorState = errorState;
        this.extraState = extraState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Arguments follow the constructor order, which differs from the field order. Swapping two
        // MutableState arguments here would still compile but would wire the wrong states.
        return new LoadListLambda(continuation, keywordState, cityState, sortState, listState,
                loadingState, errorState, extraState, context, scope);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoadListLambda lambda = (LoadListLambda) create((CoroutineScope) obj,
                (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        Map cacheMap = ListCache.cacheMap;
        // Show cached results first, then refresh.
        String key = HotelScreensKt.cacheKey(keywordState, cityState, sortState);
        // A null or empty result leaves listState and loadingState untouched. For example, a
        // cached list of three entries is published and loading is set to false before the fetch,
        // while an empty list goes straight to the fetch.
        List list = ListCache.loadList(context, key);
        if (list != null && !((Collection) list).isEmpty()) {
            listState.setValue(list);
            Boolean flag = Boolean.FALSE;
            loadingState.setValue(flag);
        }
        // Reached on every run, hit or miss. The states are passed as list, loading, city, sort,
        // keyword, error, extra, which is not the constructor's order.
        HotelScreensKt.launchLocationFetch(scope, context, listState, loadingState, cityState,
                sortState, keywordState, errorState, extraState);
        return Unit.INSTANCE;
    }
}
