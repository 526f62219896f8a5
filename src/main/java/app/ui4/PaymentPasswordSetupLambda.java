/*
 * Coroutine body whose only effect is a short toast on the captured context, saying the details
 * were submitted and the payment password is being set. invoke builds a fresh copy through create,
 * which keeps the context and ignores the scope argument, then runs invokeSuspend on it once with
 * Unit.
 */
package app.ui4;

import android.content.Context;
import android.widget.Toast;

import app.icons.b7;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PaymentPasswordSetupLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public PaymentPasswordSetupLambda(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries over only the Context reference and takes the new continuation.
        return new PaymentPasswordSetupLambda(context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PaymentPasswordSetupLambda lambda = (PaymentPasswordSetupLambda) create(
                (CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        Toast.makeText(context, "资料已提交，正在设置支付密码...", 0).show();
        return Unit.INSTANCE;
    }
}
