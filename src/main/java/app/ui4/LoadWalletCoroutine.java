/*
 * A coroutine body that makes one call to ShopScreensKt.performSearch, passing four MutableState
 * holders and a CoroutineScope, then completes with Unit. It contains no suspending call, so it
 * finishes on its first resume.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadWalletCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MutableState walletState;
	public final MutableState txState;
	public final MutableState addressState;
	public final MutableState feeState;
	public final CoroutineScope scope;
	public LoadWalletCoroutine(Continuation completion, MutableState walletState, MutableState txState, MutableState addressState, MutableState feeState, CoroutineScope scope) {
		super(2, completion);
		this.scope = scope;
		this.walletState = walletState;
		this.txState = txState;
		this.addressState = addressState;
		this.feeState = feeState;
	}

@Override public final Object invokeSuspend(Object $result) {
Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
// If the coroutine was resumed with a failure, this rethrows it and performSearch never runs.
ResultKt.throwOnFailure($result);
ShopScreensKt.performSearch(this.walletState, this.txState, this.addressState, this.feeState, this.scope);
return Unit.INSTANCE;
}

/**
 * Builds a fresh instance that shares the same state holders and scope; the value argument is
 * ignored.
 */
@Override public final Continuation create(Object value, Continuation completion) {
return (Continuation)(new LoadWalletCoroutine(completion, this.walletState, this.txState, this.addressState, this.feeState, this.scope));
}

/**
 * p1 must be a CoroutineScope, or the cast throws. The new instance runs at once with Unit as its
 * result.
 */
@Override public final Object invoke(Object p1, Object p2) {
return ((LoadWalletCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
}
}
