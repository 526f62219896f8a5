/*
 * Restart callback that redraws StatsScreenKt.TransactionList with the captured items. The Integer
 * argument is unboxed and discarded, and changed has bit 0 set before updateChangedFlags.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that re-invokes
 * {@link StatsScreenKt#TransactionList} with the captured list and the
 * updated changed flags. Both modes do the same work.
 */
public final class ListContent implements Function2 {
	public final int mode;
	public final List items;
	/**
	 * Original changed bits; e.g. 4 is passed to updateChangedFlags as 5 after the OR with 1.
	 */
	public final int changed;

	public ListContent(List items, int changed, int mode) {
		this.mode = mode;
		this.items = items;
		this.changed = changed;
	}

	@Override
	public Object invoke(Object arg1, Object arg2) {
		int i = this.mode;
		Composer composer = (Composer) arg1;
		((Integer) arg2).intValue();
		switch (i) {
			case 0: {
				int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				StatsScreenKt.TransactionList(this.items, composer, changedBits);
				return Unit.INSTANCE;
			}
			default: {
				int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				StatsScreenKt.TransactionList(this.items, composer, changedBits);
				return Unit.INSTANCE;
			}
		}
	}
}
