/*
 * Coroutine body that reacts to one connection state string for a call. On "connected" it builds a
 * PeerConnectionHolder for the view model's current call and target user, stores it in callState
 * and registers an ICE sender on the view model; if this side is not the caller, it also queues
 * one more holder task. On "rejected" or "ended" it closes any holder in callState and clears both
 * callState and the view model's iceSender. Any other string does nothing. create copies the
 * captured values and puts the launching scope into the mutable scope field, which invokeSuspend
 * reads back.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.chat.CallViewModel;
import app.rtc.HolderTask;
import app.rtc.PeerConnectionHolder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectionStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not final because create assigns it after construction; invokeSuspend casts it to
     * CoroutineScope for the ICE sender.
     */
    public Object scope;
    public final String connectionKey;
    public final CallViewModel viewModel;
    public final MutableState callState;
    public final boolean isCaller;
    public final Context context;

    @Override
    public final Object invokeSuspend(Object obj) {
        Object failure;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(obj);
        final CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        String stateStr = this.connectionKey;

        // The hash picks a case and equals then confirms it, so a different string whose hash
        // collides still returns without doing anything.
        int hash = stateStr.hashCode();
        Unit unit = Unit.INSTANCE;

        switch (hash) {
            case -608496514:
                if (!stateStr.equals("rejected")) {
                    return unit;
                }
                break;
            case -579210487:
                if (!stateStr.equals("connected")) {
                    return unit;
                }
                String callId = this.viewModel.getCallId();
                // Connecting is skipped when there is no call id or target user, or when a holder
                // is already stored; the last check stops a repeated "connected" from opening a
                // second connection over the first.
                if (callId == null) return unit;
                Integer targetUserId = (Integer) this.viewModel.targetUserId.getValue();
                if (targetUserId == null) return unit;
                final int targetId = targetUserId;
                if (this.callState.getValue() != null) return unit;
                final Context appContext = this.context;
                try {
                    // Construction and the first HolderTask (kind 0) both run inside try, so a
                    // throw from either is caught and wrapped by a4.b7.a instead of escaping the
                    // coroutine.
                    PeerConnectionHolder conn = new PeerConnectionHolder(appContext, false, new PeerCallback(targetId, callId, 1));
                    HolderTask task = new HolderTask(conn, 0);
                    conn.executor.execute(task);
                    failure = conn;
                } catch (Throwable t) {
                    failure = a4.b7.a(t);
                }
                // When M4.n_2.a returns a non-null Throwable, the method returns before touching
                // callState or the view model.
                Throwable ex = M4.n_2.a(failure);
                if (ex != null) return unit;
                PeerConnectionHolder peerHolder = (PeerConnectionHolder) failure;
                this.callState.setValue(peerHolder);
                this.viewModel.attachIceSender(new WebRtcSignalHandler(coroutineScope, peerHolder, 1));
                // Only the non-caller side submits HolderTask kind 3 to the holder's executor; the
                // caller side stops once the sender is attached.
                if (!this.isCaller) {
                    HolderTask task = new HolderTask(peerHolder, 3);
                    peerHolder.executor.execute(task);
                }
                return unit;
            case 96651962:
                if (!stateStr.equals("ended")) {
                    return unit;
                }
                break;
            default:
                return unit;
        }
        // Rejected or ended: close the connection and clear the call state.
        PeerConnectionHolder holder = (PeerConnectionHolder) this.callState.getValue();
        if (holder != null) {
            holder.close();
        }
        this.callState.setValue(null);
        // Clearing iceSender removes the sender that the "connected" branch attached.
        this.viewModel.iceSender = null;
        return unit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectionStateHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.connectionKey;
        CallViewModel viewModel = this.viewModel;
        MutableState mutableState = this.callState;
        boolean z = this.isCaller;
        Context context = this.context;
        ConnectionStateHandler handler = new ConnectionStateHandler(str, viewModel, mutableState, z, context, continuation);
        handler.scope = obj;
        return handler;
    }

    public ConnectionStateHandler(String str, CallViewModel callViewModel, MutableState mutableState, boolean z, Context context, Continuation continuation) {
        super(2, continuation);
        this.connectionKey = str;
        this.viewModel = callViewModel;
        this.callState = mutableState;
        this.isCaller = z;
        this.context = context;
    }
}
