/*
 * Re-runs one of three amount-based composables with captured arguments: kind 0 a payment success
 * view, kind 1 an amount label, and any other kind the wallet's amount grid. payload and callback
 * are stored as Object and cast only in invoke, so their real types must match the chosen kind.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.WalletScreens;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AmountCallback implements Function2 {
    public final int kind;
	public final double amount;
	public final Object payload;
	public final Object callback;
	public final int flags;
	public AmountCallback(Object payload, double amount, Object callback, int flags, int kind) {
		this.kind = kind;
		this.amount = amount;
		this.payload = payload;
		this.callback = callback;
		this.flags = flags;
	}

	/**
	 * Fixes kind 0, so payload must be a String and callback a Function0 for paymentSuccess.
	 */
	public AmountCallback(double amount, String minusLabel, Function0 onMinus, int flags) {
		this.kind = 0;
		this.amount = amount;
		this.payload = minusLabel;
		this.callback = onMinus;
		this.flags = flags;
	}

@Override public final Object invoke(Object composer, Object changed) {
 switch (this.kind) {
  case 0: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    PaymentComponents.paymentSuccess(this.amount, (java.lang.String) this.payload, (Function0) this.callback, composer2, $changed);
    return Unit.INSTANCE;
  }
  case 1: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    // In kind 1, callback holds a String rather than a function and is cast straight through as
    // the third argument.
    PaymentComponents.amountLabel((java.lang.String) this.payload, this.amount, (String) this.callback, composer2, $changed);
    return Unit.INSTANCE;
  }
  default: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    // Any kind other than 0 or 1 lands here: payload must be a List and callback a Function1,
    // otherwise invoke throws ClassCastException.
    WalletScreens.AmountGrid((List) this.payload, this.amount, (Function1) this.callback, composer2, $changed);
    return Unit.INSTANCE;
  }
 }
}
}
