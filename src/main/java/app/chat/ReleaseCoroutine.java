package app.chat;

import S4.i_2;

import Z4.e_2;

import Q4.c_2;

import M4.B_2;

import R4.a_2;

import j5.t_2;

import app.icons.b7;

import app.network.SessionManager;
import app.network.SocketManager;

/**
 * Logs the user out and then notifies the caller.
 */
public final class ReleaseCoroutine extends i_2 implements e_2 {
    public final AuthViewModel session;
    public final Z4.a_2 onStop;


    public ReleaseCoroutine(AuthViewModel authViewModel, Z4.a_2 function0, c_2 continuation) {
        super(2, continuation);
        this.session = authViewModel;
        this.onStop = function0;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        return new ReleaseCoroutine(this.session, this.onStop, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReleaseCoroutine coroutine = (ReleaseCoroutine) create((t_2) obj, (c_2) obj2);
        B_2 unit = B_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        b7.b(obj);
        // The session and socket are torn down before the user state is reset. onStop runs last,
        // after the user is already marked logged out.
        SessionManager.clearSession();
        SocketManager.disconnect();
        this.session.setCurrentUser(null);
        this.session.setLoggedIn(false);
        this.onStop.invoke();
        return B_2.a;
    }
}
