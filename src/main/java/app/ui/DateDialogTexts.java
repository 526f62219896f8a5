package app.ui;

import app.ui4.OrderButtonsLambda;

/** The date dialog's confirm button text (CalendarContentLambda kind 10). */
public final class DateDialogTexts {
    public static final a1.e_2 buttonContent = new a1.e_2(-1542862380, OrderButtonsLambda.CONFIRM, false);

    private DateDialogTexts() {
    }
}
