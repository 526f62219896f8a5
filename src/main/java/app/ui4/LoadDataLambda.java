/*
 * Runs as a coroutine body that forwards its captured scope, Context and four MutableState objects
 * to SaveSettingsKt.launchSaveSettings each time it runs, then finishes with Unit. The constructor
 * takes the states before the context and scope, and create passes them back in that same order,
 * so a recreated instance holds identical references.
 */
package app.ui4;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import app.ui.SaveSettingsKt;
import androidx.compose.runtime.MutableState;

public final class LoadDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CoroutineScope scope;
    public final Context context;
    public final MutableState settings;
    public final MutableState status;
    public final MutableState error;
    public final MutableState saving;

    public LoadDataLambda(Continuation continuation, MutableState settings, MutableState status, MutableState error, MutableState saving, Context context, CoroutineScope scope) {
        super(2, continuation);
        this.scope = scope;
        this.context = context;
        this.settings = settings;
        this.status = status;
        this.error = error;
        this.saving = saving;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadDataLambda(continuation, this.settings, this.status, this.error, this.saving, this.context, this.scope);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope passed to invoke reaches only create, which ignores it; the body uses the
        // captured scope instead.
        LoadDataLambda loadDataLambda = (LoadDataLambda) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadDataLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        // No state is read or written here. settings, status, error and saving are only handed on,
        // in this order.
        SaveSettingsKt.launchSaveSettings(this.scope, this.context, this.settings, this.status, this.error, this.saving);
        return Unit.INSTANCE;
    }
}
