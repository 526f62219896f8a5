package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.belleno.app.data.model.MonthlyStatsData;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that forwards to one of the two monthly-stats content
 * builders in {@link StatsScreenKt}:
 *
 * - mode 0 &rarr; {@link StatsScreenKt#MonthComparison}
 * - any other mode &rarr; {@link StatsScreenKt#TrendSection}
 */
public final class MonthlyStatsContent implements Function2 {
	public final int mode;
	public final MonthlyStatsData data;
	public final int changed;

	/**
	 * Argument order is data, changed, mode, which differs from the field order; mode comes last.
	 */
	public MonthlyStatsContent(MonthlyStatsData data, int changed, int mode) {
		this.mode = mode;
		this.data = data;
		this.changed = changed;
	}

	@Override
	public Object invoke(Object composerArg, Object changedArg) {
		int i = this.mode;
		Composer composer = (Composer) composerArg;
		((Integer) changedArg).intValue();
		// Only mode 0 selects MonthComparison; every other value, negative included, selects
		// TrendSection. Both branches force bit 0 of the captured mask.
		switch (i) {
			case 0: {
				int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				StatsScreenKt.MonthComparison(this.data, composer, changedBits);
				return Unit.INSTANCE;
			}
			default: {
				int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				StatsScreenKt.TrendSection(this.data, composer, changedBits);
				return Unit.INSTANCE;
			}
		}
	}
}
