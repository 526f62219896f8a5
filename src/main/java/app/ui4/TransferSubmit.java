/*
 * Re-runs PaymentComponents.paymentDetails with ten captured values: two parties, an amount, a
 * currency, a note, an optional fee, an urgent flag, a token, and success and error callbacks. It
 * also passes the Composer given to invoke and recomputed change flags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TransferSubmit implements Function2 {
	public final String from;
	public final String to;
	public final double amount;
	public final String currency;
	public final String note;
	/**
	 * fee is a boxed Double, so unlike amount it can be null.
	 */
	public final Double fee;
	public final boolean urgent;
	public final String token;
	public final Function0 onSuccess;
	public final Function0 onError;
	public final int flags;
	public TransferSubmit(String from, String to, double amount, String currency, String note, Double fee, boolean urgent, String token, Function0 onSuccess, Function0 onError, int flags) {
		this.from = from;
		this.to = to;
		this.amount = amount;
		this.currency = currency;
		this.note = note;
		this.fee = fee;
		this.urgent = urgent;
		this.token = token;
		this.onSuccess = onSuccess;
		this.onError = onError;
		this.flags = flags;
	}

@Override public final Object invoke(Object composer, Object changed) {
Composer composer2 = (Composer) composer;
((Integer) changed).intValue();
// Bit 0 is set on the captured flags before updateChangedFlags. The Integer argument is unboxed
// and otherwise ignored, so it must not be null.
int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
PaymentComponents.paymentDetails(this.from, this.to, this.amount, this.currency, this.note, this.fee, this.urgent, this.token, this.onSuccess, this.onError, composer2, $changed);
return Unit.INSTANCE;
}
}
