/*
 * A coroutine body that hands a scope, a Context and twelve MutableState holders to
 * PublishScreenKt.launchSearchJob, then sets loadingFlag to false and completes. loadingFlag is
 * the only state this class writes itself, and it is not passed to launchSearchJob. create copies
 * every field into the new instance, so all instances share the same holders. Nothing here
 * suspends, so the body finishes on its first resume.
 */
package app.ui4;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.ui.PublishScreenKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadingSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final MutableState prices;
	public final MutableState accounts;
	public final MutableState profile;
	public final MutableState settings;
	public final MutableState categories;
	public final MutableState contacts;
	public final MutableState tokens;
	public final MutableState pending;
	public final MutableState alerts;
	public final MutableState loading;
	public final MutableState loadingFlag;
	public final CoroutineScope scope;
	public final Context context;
	public final MutableState balances;
	public final MutableState history;
	/**
	 * Takes scope and context first and the continuation last, unlike LoadWalletCoroutine; create
	 * follows this same order.
	 */
	public LoadingSyncCoroutine(CoroutineScope scope, Context context, MutableState balances, MutableState history, MutableState prices, MutableState accounts, MutableState profile, MutableState settings, MutableState categories, MutableState contacts, MutableState tokens, MutableState pending, MutableState alerts, MutableState loading, MutableState loadingFlag, Continuation completion) {
		super(2, completion);
		this.scope = scope;
		this.context = context;
		this.balances = balances;
		this.history = history;
		this.prices = prices;
		this.accounts = accounts;
		this.profile = profile;
		this.settings = settings;
		this.categories = categories;
		this.contacts = contacts;
		this.tokens = tokens;
		this.pending = pending;
		this.alerts = alerts;
		this.loading = loading;
		this.loadingFlag = loadingFlag;
	}

@Override public final Object invokeSuspend(Object $result) {
Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
// A failed resume throws here, before launchSearchJob runs and before the flag is reset.
ResultKt.throwOnFailure($result);
PublishScreenKt.launchSearchJob(this.scope, this.context, this.balances, this.history, this.prices, this.accounts, this.profile, this.settings, this.categories, this.contacts, this.tokens, this.pending, this.alerts, this.loading);
// Reached only if launchSearchJob returns normally; if it throws, loadingFlag keeps its old value.
this.loadingFlag.setValue(Boolean.FALSE);
return Unit.INSTANCE;
}

@Override public final Continuation create(Object value, Continuation completion) {
return (Continuation)(new LoadingSyncCoroutine(this.scope, this.context, this.balances, this.history, this.prices, this.accounts, this.profile, this.settings, this.categories, this.contacts, this.tokens, this.pending, this.alerts, this.loading, this.loadingFlag, completion));
}

/**
 * Runs a copy made by create at once with Unit; p1 must be a CoroutineScope or the cast throws.
 */
@Override public final Object invoke(Object p1, Object p2) {
return ((LoadingSyncCoroutine)this.create((CoroutineScope)p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
}
}
