package app.ui4;

import app.notification.PaymentAlertHelper;

/**
 * Captures nothing. create ignores value and builds a fresh instance with arity 2.
 */
public final class InitCoroutine extends S4.i_2 implements Z4.e_2 {

    @Override
    public final Q4.c_2 create(Object value, Q4.c_2 continuation) {
        return new InitCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((InitCoroutine) create(p1, (Q4.c_2) p2)).invokeSuspend(M4.B_2.a);
        return M4.B_2.a;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        R4.a_2 coroutineSuspended = R4.a_2.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        // The only work is this one call. invokeSuspend always returns M4.B_2.a, never the
        // suspended marker.
        PaymentAlertHelper.retryLocationPermission();
        return M4.B_2.a;
    }

    public InitCoroutine(int arity, Q4.c_2 continuation) {
        super(arity, continuation);
    }
}
