/*
 * Coroutine body that, given an Android Context, passes four tasks to v_2.t within its receiving
 * scope: the moments, car and hotel cache syncs and a PrefetchChatsJob, all built from that same
 * Context. The body submits them in that order and returns B_2.a without reading any result;
 * invoke discards the body's return value and gives back Unit.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import M4.B_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;
import j5.v_2;

import app.icons.b7;

import android.content.Context;

public final class LaunchAllCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Context context;


    public LaunchAllCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LaunchAllCoroutine launchAll = new LaunchAllCoroutine(this.context, continuation);
        launchAll.scope = obj;
        return launchAll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchAllCoroutine coroutine = (LaunchAllCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // Copied into a local so each lambda captures the Context itself rather than this
        // coroutine instance.
        Context context = this.context;
        v_2.t(coroutineScope, null, null, (scope, continuation) -> MomentsCacheSyncKt.momentsCacheSync(context, (Continuation) continuation), 3);
        v_2.t(coroutineScope, null, null, (scope, continuation) -> CarCacheSyncKt.carCacheSync(context, (Continuation) continuation), 3);
        v_2.t(coroutineScope, null, null, (scope, continuation) -> HotelCacheSyncKt.hotelCacheSync(context, (Continuation) continuation), 3);
        v_2.t(coroutineScope, null, null, new PrefetchChatsJob(context), 3);
        return B_2.a;
    }
}
