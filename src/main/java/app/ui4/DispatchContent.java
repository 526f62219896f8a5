/*
 * Recomposition callback that re-renders an icon-and-label composable. invoke receives the
 * Composer and an Integer whose value it ignores. It then calls the target chosen by mode with the
 * captured icon, label and adjusted changed bits.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.JobDetailScreens;
import app.ui.JobScreensKt;
import app.ui.OAuthScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Composable lambda that passes the captured icon and label, with the
 * updated changed flags, to one of five composables chosen by mode.
 */
public final class DispatchContent implements Function2 {

	/**
	 * Selects the target: 0 IconLabel, 1 showIconLabel, 2 OAuthScreen.Screen, 3
	 * TransactionSubtitle, and any other value TransactionTitle.
	 */
	public final int mode;

	public final ImageVector icon;
	public final String label;

	/**
	 * Changed bits captured from the original call; bit 0 is forced on before updateChangedFlags,
	 * e.g. 6 becomes 7.
	 */
	public final int changed;

	public DispatchContent(ImageVector icon, String label, int changed, int mode) {
		this.mode = mode;
		this.icon = icon;
		this.label = label;
		this.changed = changed;
	}

	@Override
	public Object invoke(Object obj1, Object obj2) {
		// Each branch unboxes the second argument only to check its type; a non-Integer throws
		// ClassCastException before anything is drawn.
		switch (this.mode) {
			case 0: {
				Composer composer = (Composer) obj1;
				((Integer) obj2).intValue();
				int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				JobDetailScreens.IconLabel(this.icon, this.label, composer, changedBits);
				return Unit.INSTANCE;
			}
			case 1: {
				Composer composer = (Composer) obj1;
				((Integer) obj2).intValue();
				int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				JobScreensKt.showIconLabel(this.icon, this.label, composer, changedBits);
				return Unit.INSTANCE;
			}
			case 2: {
				Composer composer = (Composer) obj1;
				((Integer) obj2).intValue();
				int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				OAuthScreen.Screen(this.icon, this.label, composer, changedBits);
				return Unit.INSTANCE;
			}
			case 3: {
				Composer composer = (Composer) obj1;
				((Integer) obj2).intValue();
				int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				PasswordScreens.TransactionSubtitle(this.icon, this.label, composer, changedBits);
				return Unit.INSTANCE;
			}
			default: {
				Composer composer = (Composer) obj1;
				((Integer) obj2).intValue();
				int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
				PasswordScreens.TransactionTitle(this.icon, this.label, composer, changedBits);
				return Unit.INSTANCE;
			}
		}
	}
}
