/*
 * Re-runs CheckInUi.LevelNode with a captured EvolutionInfo and two ints. It passes the Composer
 * given to invoke and the captured flags with bit 0 set, run through updateChangedFlags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.notification.EvolutionInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MessageRangeAction implements Function2 {
	public final EvolutionInfo source;
	public final int startIndex;
	public final int endIndex;
	public final int flags;
	public MessageRangeAction(EvolutionInfo source, int startIndex, int endIndex, int flags) {
		this.source = source;
		this.startIndex = startIndex;
		this.endIndex = endIndex;
		this.flags = flags;
	}

@Override public final Object invoke(Object composer, Object changed) {
Composer composer2 = (Composer) composer;
((Integer) changed).intValue();
// The boxed Integer argument is only unboxed; LevelNode never receives it.
int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
CheckInUi.LevelNode(this.source, this.startIndex, this.endIndex, composer2, $changed);
return Unit.INSTANCE;
}
}
