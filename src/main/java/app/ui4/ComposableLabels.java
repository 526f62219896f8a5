/*
 * Holds four shared a1.e_2 instances, each built once during class initialization from a fixed
 * int, a lambda object and false. Every read of a field returns that same object.
 */
package app.ui4;

public abstract class ComposableLabels {
    public static final a1.e_2 removeItem = new a1.e_2(2043370752, ScreenContent.removeRecentItem, false);
    public static final a1.e_2 cancelButton = new a1.e_2(1903247118, OrderButtonsLambda.CANCEL_ALT4, false);
    public static final a1.e_2 removeTip = new a1.e_2(2098933509, ScreenContent.removeRecentTip, false);
    public static final a1.e_2 labelB = new a1.e_2(1625254420, new StatusCloseLabel(), false);

    static {
        new a1.e_2(-200999002, OrderButtonsLambda.INNER_TEXT_FIELD, false);
    }
}
