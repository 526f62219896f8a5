/*
 * Re-runs one of five composables that each take two strings, using the strings and flags captured
 * at construction. kind picks the target: 0 gives highlighted text, 1 a help dialog, 2 a title and
 * description, 3 a labeled value, and any other value a stat item. invoke passes the Composer it
 * receives, then returns Unit.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.ChatSearchScreenKt;
import app.ui.HelpScreens;
import app.ui.ProfileUiKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDispatch implements Function2 {
    /**
     * Only 0 to 3 have their own branch; every other value, negative ones included, falls to
     * StatItem.
     */
    public final int kind;
	public final String arg1;
	public final String arg2;
	public final int flags;
	/**
	 * flags is the first parameter but the last argument the callee receives; arg1 and arg2 keep
	 * their order.
	 */
	public ActionDispatch(int flags, int kind, String arg1, String arg2) {
		this.kind = kind;
		this.arg1 = arg1;
		this.arg2 = arg2;
		this.flags = flags;
	}

@Override public final Object invoke(Object composer, Object changed) {
 switch (this.kind) {
  case 0: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    // The second argument is unboxed only for the cast, so it must be a non-null Integer or this
    // throws. The callee gets the captured flags with bit 0 set, run through updateChangedFlags,
    // and never sees the incoming value.
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    ChatSearchScreenKt.HighlightedText(this.arg1, this.arg2, composer2, $changed);
    return Unit.INSTANCE;
  }
  case 1: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    HelpScreens.showHelpDialog(this.arg1, this.arg2, composer2, $changed);
    return Unit.INSTANCE;
  }
  case 2: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    RealNameScreens.TitleAndDescription(this.arg1, this.arg2, composer2, $changed);
    return Unit.INSTANCE;
  }
  case 3: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    RealNameScreens.LabeledValue(this.arg1, this.arg2, composer2, $changed);
    return Unit.INSTANCE;
  }
  default: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    ProfileUiKt.StatItem(this.arg1, this.arg2, composer2, $changed);
    return Unit.INSTANCE;
  }
 }
}
}
