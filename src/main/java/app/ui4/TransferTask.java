/*
 * Re-runs one of four composables that each take an object, two booleans and a Function0, with
 * kind choosing: 0 a task list, 1 a balance pay row, 2 a balance card, and any other value a
 * transfer detail. target is untyped and must hold a List, Modifier, WalletAccount or
 * TransferDetail to match. Two extra constructors fix kind 3 and kind 1 and take their arguments
 * in other orders.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.TransferDetailComposables;
import app.ui.WalletScreens;
import com.belleno.app.data.model.TransferDetail;
import com.belleno.app.data.model.WalletAccount;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class TransferTask implements Function2 {
    public final int kind;
	public final Object target;
	public final boolean enabled;
	public final boolean dismissed;
	public final Function0 onDone;
	public final int flags;
	/**
	 * The general form: kind decides how target is cast, so a mismatched pair fails only when
	 * invoke runs.
	 */
	public TransferTask(Object target, boolean enabled, boolean dismissed, Function0 onDone, int flags, int kind) {
		this.kind = kind;
		this.target = target;
		this.enabled = enabled;
		this.dismissed = dismissed;
		this.onDone = onDone;
		this.flags = flags;
	}

@Override public final Object invoke(Object composer, Object changed) {
 switch (this.kind) {
  case 0: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    CheckInUi.TaskList((List) this.target, this.enabled, this.dismissed, this.onDone, composer2, $changed);
    return Unit.INSTANCE;
  }
  case 1: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    // balancePayRow takes its arguments in a different order: flags, composer, callback, modifier,
    // then the two booleans.
    PaymentComponents.balancePayRow($changed, composer2, this.onDone, (Modifier) this.target, this.enabled, this.dismissed);
    return Unit.INSTANCE;
  }
  case 2: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    WalletScreens.BalanceCard((WalletAccount) this.target, this.enabled, this.dismissed, this.onDone, composer2, $changed);
    return Unit.INSTANCE;
  }
  default: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    // Here enabled comes before target, matching the order TransferDetailContent expects.
    TransferDetailComposables.TransferDetailContent(this.enabled, (TransferDetail) this.target, this.dismissed, this.onDone, composer2, $changed);
    return Unit.INSTANCE;
  }
 }
}

	/**
	 * Fixes kind 3, which reaches the default branch, for a TransferDetail.
	 */
	public TransferTask(boolean enabled, TransferDetail target, boolean dismissed, Function0 onDone, int flags) {
		this.kind = 3;
		this.enabled = enabled;
		this.target = target;
		this.dismissed = dismissed;
		this.onDone = onDone;
		this.flags = flags;
	}

	/**
	 * Fixes kind 1; the Modifier comes fourth among the arguments but is stored as target.
	 */
	public TransferTask(boolean enabled, boolean dismissed, Function0 onDone, Modifier target, int flags) {
		this.kind = 1;
		this.enabled = enabled;
		this.dismissed = dismissed;
		this.onDone = onDone;
		this.target = target;
		this.flags = flags;
	}
}
