/*
 * Coroutine body that logs the user out: it clears the stored session, disconnects the socket,
 * resets the AuthViewModel's current user and logged-in flag, and only then calls the onStop
 * callback. create ignores the scope it receives and copies both fields into a new instance;
 * invoke runs the body once and returns Unit.
 */
package app.chat;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import M4.B_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

import app.icons.b7;

import app.network.SessionManager;
import app.network.SocketManager;

public final class ReleaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AuthViewModel session;
    public final kotlin.jvm.functions.Function0 onStop;


    public ReleaseCoroutine(AuthViewModel authViewModel, kotlin.jvm.functions.Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.session = authViewModel;
        this.onStop = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseCoroutine(this.session, this.onStop, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleaseCoroutine coroutine = (ReleaseCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        b7.b(obj);
        SessionManager.clearSession();
        SocketManager.disconnect();
        this.session.setCurrentUser(null);
        this.session.setLoggedIn(false);
        // Called last, so the callback runs after the session, socket and view-model state have
        // been cleared.
        this.onStop.invoke();
        return B_2.a;
    }
}
