/*
 * Holds two static a1.e_2 instances, each built once from a ButtonContentLambda entry with a fixed
 * integer key.
 */
package app.ui4;

public abstract class DialogComposableLambdas {
    public static final a1.e_2 first = new a1.e_2(1065268397, ButtonContentLambda.confirmButton, false);
    public static final a1.e_2 second = new a1.e_2(-647363754, ButtonContentLambda.submitDoneButton, false);
}
