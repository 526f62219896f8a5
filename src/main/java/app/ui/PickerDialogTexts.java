package app.ui;

import app.ui4.OrderButtonsLambda;

/** The picker dialog's dismiss button text (CalendarContentLambda kind 15). */
public final class PickerDialogTexts {
    public static final a1.e_2 buttonContent = new a1.e_2(-1193420114, OrderButtonsLambda.CANCEL_ALT3, false);

    private PickerDialogTexts() {
    }
}
