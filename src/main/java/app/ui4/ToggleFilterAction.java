/*
 * Flips a flag held in the first of two states. When that flag ends up true, it clears the second
 * state and hides the software keyboard if a controller was given. Id 0 and any id other than 1
 * use the custom-calculator getter and setter on the first state and the main-calculator setter on
 * the second. Id 1 reverses those accessors. Nothing is returned but Unit.
 */
package app.ui4;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFilterAction implements Function0 {
    public final int $id;
    public final androidx.compose.ui.platform.SoftwareKeyboardController $onFormula2026;
    public final MutableState $showCustomCalculator$delegate;
    public final MutableState $showMainCalculator$delegate;

    public ToggleFilterAction(androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, MutableState showCustomCalculator, MutableState showMainCalculator, int id) {
        this.$id = id;
        this.$onFormula2026 = keyboardController;
        this.$showCustomCalculator$delegate = showCustomCalculator;
        this.$showMainCalculator$delegate = showMainCalculator;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$id) {
            case 0: {
                MutableState state = this.$showCustomCalculator$delegate;
                // The flag is read back after it is set, so clearing and hiding happen only on a
                // false-to-true flip. For example, a true flag flipped to false leaves the second
                // state and the keyboard as they were.
                ChatScreenUtils.setShowCustomCalculator(state, !ChatScreenUtils.getShowCustomCalculator(state));
                if (ChatScreenUtils.getShowCustomCalculator(state)) {
                    ChatScreenUtils.setShowMainCalculator(this.$showMainCalculator$delegate, false);
                    androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = this.$onFormula2026;
                    // The controller may be null, in which case only the two states change.
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState state = this.$showCustomCalculator$delegate;
                // Here the first state, $showCustomCalculator$delegate, goes through the
                // main-calculator getter and setter, and the second state goes through the
                // custom-calculator setter.
                ChatScreenUtils.setShowMainCalculator(state, !ChatScreenUtils.getShowMainCalculator(state));
                if (ChatScreenUtils.getShowMainCalculator(state)) {
                    ChatScreenUtils.setShowCustomCalculator(this.$showMainCalculator$delegate, false);
                    androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = this.$onFormula2026;
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // These are the same steps as id 0, so any id other than 0 or 1 behaves like 0.
                MutableState state = this.$showCustomCalculator$delegate;
                ChatScreenUtils.setShowCustomCalculator(state, !ChatScreenUtils.getShowCustomCalculator(state));
                if (ChatScreenUtils.getShowCustomCalculator(state)) {
                    ChatScreenUtils.setShowMainCalculator(this.$showMainCalculator$delegate, false);
                    androidx.compose.ui.platform.SoftwareKeyboardController keyboardController = this.$onFormula2026;
                    if (keyboardController != null) {
                        keyboardController.hide();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
