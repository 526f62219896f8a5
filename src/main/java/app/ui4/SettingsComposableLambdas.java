/*
 * Holds six static a1.e_2 instances with fixed keys, built from ButtonContentLambda and
 * ActionHandler entries. second is set in its declaration, and the other five are set in the
 * static block. Both run in textual order during class initialization, so all six are set before
 * any outside read.
 */
package app.ui4;

public abstract class SettingsComposableLambdas {
    public static final a1.e_2 first;
    public static final a1.e_2 fifth;
    public static final a1.e_2 fourth;
    public static final a1.e_2 second = new a1.e_2(1855502055, ActionHandler.TASK_CONTENT_INPUT, false);
    public static final a1.e_2 sixth;
    public static final a1.e_2 third;

    static {
        // first, fourth and fifth wrap ButtonContentLambda entries, while third and sixth wrap
        // ActionHandler entries.
        ButtonContentLambda buttonContentLambda = ButtonContentLambda.largeSpacer;
        first = new a1.e_2(1064403076, buttonContentLambda, false);
        ActionHandler actionHandler = ActionHandler.actionContent;
        third = new a1.e_2(1879004050, actionHandler, false);
        ButtonContentLambda buttonContentLambda2 = ButtonContentLambda.cancelFooterButton;
        fourth = new a1.e_2(-1833768999, buttonContentLambda2, false);
        ButtonContentLambda buttonContentLambda3 = ButtonContentLambda.addButton;
        fifth = new a1.e_2(-1635520052, buttonContentLambda3, false);
        ActionHandler actionHandler2 = ActionHandler.footerContent;
        sixth = new a1.e_2(-91237659, actionHandler2, false);
    }
}
