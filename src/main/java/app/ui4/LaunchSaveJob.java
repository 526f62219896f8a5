/*
 * Coroutine body that builds a WalletLoader2 from four states and an int state, then passes it
 * with the captured scope to j5.v_2.t. invoke makes a fresh copy through create and runs
 * invokeSuspend once. The body never suspends.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableIntState;

/**
 * Coroutine body that launches a {@link WalletLoader2} job with the
 * captured states in the captured scope.
 */
public final class LaunchSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {

	/**
	 * Scope captured at construction; create ignores the scope given to invoke, so this one is
	 * always used for the WalletLoader2 hand-off.
	 */
	public final CoroutineScope scope;
	public final MutableState stateA;
	public final MutableState stateB;
	public final MutableIntState flag;
	public final MutableState stateC;
	public final MutableState stateD;

	public LaunchSaveJob(CoroutineScope scope,
			MutableState stateA,
			MutableState stateB,
			MutableIntState flag,
			MutableState stateC,
			MutableState stateD,
			Continuation continuation) {
		super(2, continuation);
		this.scope = scope;
		this.stateA = stateA;
		this.stateB = stateB;
		this.flag = flag;
		this.stateC = stateC;
		this.stateD = stateD;
	}

	@Override
	public Continuation create(Object obj, Continuation continuation) {
		MutableState stateC = this.stateC;
		MutableState stateD = this.stateD;
		return new LaunchSaveJob(scope, stateA, stateB, flag, stateC, stateD, continuation);
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		LaunchSaveJob job = (LaunchSaveJob) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		((LaunchSaveJob) job).invokeSuspend(unit);
		return unit;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume value throws here, so no WalletLoader2 is created.
		ResultKt.throwOnFailure(obj);
		MutableState stateA = this.stateA;
		// The argument order stateA, stateB, flag, stateC, stateD must match WalletLoader2's
		// constructor; the final argument is null.
		WalletLoader2 walletLoader2 = new WalletLoader2(stateA, stateB, flag, stateC, stateD, null);
		j5.v_2.t(this.scope, null, null, walletLoader2, 3);
		return Unit.INSTANCE;
	}
}
