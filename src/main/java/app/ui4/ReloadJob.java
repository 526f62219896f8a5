/*
 * Coroutine body that builds a WalletLoader2 from five captured states and passes it with the
 * captured scope to j5.v_2.t, then sets loading to false. invoke makes a fresh copy through create
 * and runs invokeSuspend once. The body never suspends.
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
 * Coroutine body that launches a {@link WalletLoader2} job in the captured
 * scope and then sets the loading state to false.
 */
public final class ReloadJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public final CoroutineScope scope;
	public final MutableState stateA;
	public final MutableState stateB;
	public final MutableIntState flag;
	public final MutableState stateC;
	public final MutableState stateD;
	/**
	 * Written false at the end of every successful run; a failed resume value throws first and
	 * leaves it untouched.
	 */
	public final MutableState loading;

	public ReloadJob(CoroutineScope scope,
			MutableState stateA,
			MutableState stateB,
			MutableIntState flag,
			MutableState stateC,
			MutableState stateD,
			MutableState loading,
			Continuation continuation) {
		super(2, continuation);
		this.scope = scope;
		this.stateA = stateA;
		this.stateB = stateB;
		this.flag = flag;
		this.stateC = stateC;
		this.stateD = stateD;
		this.loading = loading;
	}

	/**
	 * obj is ignored, so the captured scope is reused rather than the one given to invoke.
	 */
	@Override
	public Continuation create(Object obj, Continuation continuation) {
		MutableState stateD = this.stateD;
		MutableState loading = this.loading;
		return new ReloadJob(scope, stateA, stateB, flag, stateC, stateD, loading, continuation);
	}

	@Override
	public Object invoke(Object obj, Object obj2) {
		ReloadJob job = (ReloadJob) create((CoroutineScope) obj, (Continuation) obj2);
		Unit unit = Unit.INSTANCE;
		((ReloadJob) job).invokeSuspend(unit);
		return unit;
	}

	@Override
	public Object invokeSuspend(Object obj) {
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
		// A failed resume value throws here, before WalletLoader2 is built.
		ResultKt.throwOnFailure(obj);

		MutableState stateA = this.stateA;
		WalletLoader2 walletLoader2 = new WalletLoader2(stateA, stateB, flag, stateC, stateD, null);
		j5.v_2.t(this.scope, null, null, walletLoader2, 3);

		// Cleared right after the call to j5.v_2.t returns; nothing here waits on WalletLoader2
		// beyond that call.
		this.loading.setValue(Boolean.FALSE);
		return Unit.INSTANCE;
	}
}
