/*
 * Holds shared objects created once during class initialization: four a1.e_2 instances wrapping
 * lambdas from OrderButtonsLambda and ScreenContent, plus a direct reference to
 * HelpButtonLambda.CONTACT.
 */
package app.ui4;

public abstract class ComposableSingletons {
    public static final a1.e_2 deleteButton = new a1.e_2(-842767545, OrderButtonsLambda.DELETE, false);
    public static final a1.e_2 cancelButton = new a1.e_2(-1697307003, OrderButtonsLambda.CANCEL_ALT3, false);
    public static final a1.e_2 dialog = new a1.e_2(-1998065120, ScreenContent.dialogContent, false);
    /**
     * Unlike the other fields, this one is not wrapped in a1.e_2 and exposes the Function3 itself.
     */
    public static final kotlin.jvm.functions.Function3 holderLambdaBody = HelpButtonLambda.CONTACT;
    public static final a1.e_2 clearButton = new a1.e_2(66084977, OrderButtonsLambda.CLEAR, false);
}
