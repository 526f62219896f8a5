/*
 * Re-runs one of eight composables from three captured objects, with kind choosing: 0 a phone
 * verification step, 1 a privacy section, 2 a labeled transfer row, 3 a task row, 4 a ContentSlot
 * render, 5 the merchant list screen, 6 an input field, and any other value an OptionGroup render.
 * target, label and callback are untyped, and what each holds depends on kind. Each builder must
 * therefore store the right types, or invoke fails with ClassCastException. The constructors
 * differ in which position fills label and which fills callback.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.CancelAccountScreenKt;
import app.ui.MerchantScreens;
import app.ui.TransferScreen;
import app.ui.components.ContentSlot;
import app.ui.components.OptionGroup;
import app.ui.components.TextFieldComposables;
import com.belleno.app.data.model.TaskItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DispatchAction implements Function2 {
    public final int kind;
	public final Object target;
	public final Object callback;
	public final Object label;
	public final int flags;
	/**
	 * The second argument goes into callback and the third into label. A call with two Function0
	 * arguments resolves to this overload, because it is more specific than the Object one below.
	 */
	public DispatchAction(Object target, Function0 callback, Function0 label, int flags, int kind) {
		this.kind = kind;
		this.target = target;
		this.callback = callback;
		this.label = label;
		this.flags = flags;
	}

	/**
	 * Unlike the overload above, this one puts the second argument into label and the third into
	 * callback.
	 */
	public DispatchAction(Object target, Object label, Object callback, int flags, int kind) {
		this.kind = kind;
		this.target = target;
		this.label = label;
		this.callback = callback;
		this.flags = flags;
	}

	/**
	 * Fixes kind 1: a String label, a Function0 callback, and the a1.e_2 wrapper kept in target.
	 */
	public DispatchAction(java.lang.String label, Function0 callback, a1.e_2 icon, int flags) {
		this.kind = 1;
		this.label = label;
		this.callback = callback;
		this.target = icon;
		this.flags = flags;
	}

@Override public final Object invoke(Object composer, Object changed) {
 switch (this.kind) {
  case 0: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    // Kind 0 needs a RegCountry in target, a String in label and a Function0 in callback.
    PhoneRegistrationUi.showVerificationStep((RegCountry) this.target, (java.lang.String) this.label, (Function0) this.callback, composer2, $changed);
    return Unit.INSTANCE;
  }
  case 1: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    a1.e_2 icon = (a1.e_2) this.target;
    CancelAccountScreenKt.PrivacySection((java.lang.String) this.label, (Function0) this.callback, icon, composer2, $changed);
    return Unit.INSTANCE;
  }
  case 2: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    // Here callback holds a String, passed as the row's third argument, not a function.
    TransferScreen.LabeledRow((ImageVector) this.target, (java.lang.String) this.label, (String) this.callback, composer2, $changed);
    return Unit.INSTANCE;
  }
  case 3: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    ContactsKt.TaskRow((TaskItem) this.target, (Function0) this.callback, (Function0) this.label, composer2, $changed);
    return Unit.INSTANCE;
  }
  case 4: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    ContentSlot content = (ContentSlot) this.target;
    // Kind 4 passes label without a cast, so it may be any object; callback must hold the a1.e_2
    // wrapper.
    content.render(this.label, (a1.e_2) this.callback, composer2, $changed);
    return Unit.INSTANCE;
  }
  case 5: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    MerchantScreens.MerchantListScreen((Function2) this.target, (Function0) this.callback, (Function0) this.label, composer2, $changed);
    return Unit.INSTANCE;
  }
  case 6: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    // Kind 6 keeps the selection manager in label, the modifier in target and the wrapper in
    // callback. It then reorders them into InputField's order: modifier, state, icon.
    androidx.compose.foundation.text.selection.TextFieldSelectionManager state = (androidx.compose.foundation.text.selection.TextFieldSelectionManager) this.label;
    Modifier modifier = (Modifier) this.target;
    a1.e_2 icon = (a1.e_2) this.callback;
    TextFieldComposables.InputField(modifier, state, icon, composer2, $changed);
    return Unit.INSTANCE;
  }
  // Every kind above 6 lands here: target must be an OptionGroup, label an Object array and
  // callback a Function1.
  default: {
    Composer composer2 = (Composer) composer;
    ((Integer) changed).intValue();
    int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
    ((OptionGroup) this.target).render((java.lang.Object[]) this.label, (Function1) this.callback, composer2, $changed);
    return Unit.INSTANCE;
  }
 }
}
}
