/*
 * Coroutine body that returns whatever RecentStore.load yields for the captured Context and the
 * key "recent", making that value the coroutine's result instead of Unit. create ignores its first
 * argument and builds a fresh instance around the captured Context. No step suspends.
 */
package app.ui4;

import android.content.Context;
import app.storage.RecentStore;
import com.google.gson.Gson;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RecentItemsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public RecentItemsLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Continuation create(Object context, Continuation continuation) {
        return new RecentItemsLoader(this.$context, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RecentItemsLoader)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(object);
        Gson gson = RecentStore.gson;
        // The loaded value is returned as is, and any exception thrown by load propagates out of
        // invokeSuspend to whoever runs this body.
        return RecentStore.load(this.$context, "recent");
    }
}
