/*
 * Re-runs MomentsScreenKt.renderMediaItem with four captured strings and a float, in constructor
 * order. It also passes the Composer given to invoke and the captured flags with bit 0 set, run
 * through updateChangedFlags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FormatAmountAction implements Function2 {
	public final String address;
	public final String token;
	public final String memo;
	public final String unit;
	public final float amount;
	public final int flags;
	public FormatAmountAction(String address, String token, String memo, String unit, float amount, int flags) {
		this.address = address;
		this.token = token;
		this.memo = memo;
		this.unit = unit;
		this.amount = amount;
		this.flags = flags;
	}

/**
 * The second argument must be a non-null Integer; it is unboxed and then dropped.
 */
@Override public final Object invoke(Object composer, Object changed) {
Composer composer2 = (Composer) composer;
((Integer) changed).intValue();
int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
MomentsScreenKt.renderMediaItem(this.address, this.token, this.memo, this.unit, this.amount, composer2, $changed);
return Unit.INSTANCE;
}
}
