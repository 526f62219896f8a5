/*
 * Coroutine body that shows a short toast with the msg_content_copied string and returns Unit. The
 * text is resolved from resourceContext, but the toast is created with toastContext, and the two
 * contexts may differ. It never suspends: create builds a new instance with the same two contexts,
 * and invoke runs it at once.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;

import com.belleno.app.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context toastContext;

    public final Context resourceContext;

    public ShowToastCoroutine(Context toastContext, Context resourceContext, Continuation continuation) {
        super(2, continuation);
        this.toastContext = toastContext;
        this.resourceContext = resourceContext;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowToastCoroutine(this.toastContext, this.resourceContext, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ShowToastCoroutine showToastCoroutine = (ShowToastCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showToastCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Toast.makeText needs a thread with a Looper, so this body has to run on the main thread
        // or another Looper thread. The 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.toastContext, this.resourceContext.getString(R.string.msg_content_copied), 0).show();
        return Unit.INSTANCE;
    }
}
