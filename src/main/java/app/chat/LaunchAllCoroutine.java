package app.chat;

import S4.i_2;

import Z4.e_2;

import Q4.c_2;

import M4.B_2;

import R4.a_2;

import j5.t_2;
import j5.v_2;

import app.icons.b7;

import android.content.Context;

/**
 * Starts the four cache syncs concurrently in the captured scope.
 */
public final class LaunchAllCoroutine extends i_2 implements e_2 {
    public Object scope;
    public final Context context;


    public LaunchAllCoroutine(Context context, c_2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        LaunchAllCoroutine launchAll = new LaunchAllCoroutine(this.context, continuation);
        launchAll.scope = obj;
        return launchAll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchAllCoroutine coroutine = (LaunchAllCoroutine) create((t_2) obj, (c_2) obj2);
        B_2 unit = B_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b7.b(obj);
        // The scope comes from create.
        t_2 coroutineScope = (t_2) this.scope;
        Context context = this.context;
        // Each launch returns at once, so this coroutine finishes before any sync completes.
        v_2.t(coroutineScope, null, null, new MomentsCacheSync(context, null), 3);
        v_2.t(coroutineScope, null, null, new CarCacheSync(context, null), 3);
        v_2.t(coroutineScope, null, null, new HotelCacheSync(context, null), 3);
        v_2.t(coroutineScope, null, null, new PrefetchChatsJob(context, null), 3);
        return B_2.a;
    }
}
