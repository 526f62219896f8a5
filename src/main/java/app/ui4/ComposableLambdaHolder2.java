/*
 * Holds two shared static a1.e_2 instances, built once at class load, each from a fixed integer
 * key, a content object and false.
 */
package app.ui4;

public abstract class ComposableLambdaHolder2 {
    public static final a1.e_2 dialogContent;
    public static final a1.e_2 cancelButton;

    static {
        DialogContent content = DialogContent.VARIANT_27;
        dialogContent = new a1.e_2(52044803, content, false);
        ButtonContentLambda buttonContent = ButtonContentLambda.cancelTextButton;
        cancelButton = new a1.e_2(-929083173, buttonContent, false);
    }
}
