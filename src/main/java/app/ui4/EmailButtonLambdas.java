/*
 * One shared a1.e_2 value built from a fixed number and ComposeBlock.SendEmailButton.
 */
package app.ui4;

public abstract class EmailButtonLambdas {
    public static final a1.e_2 lambda = new a1.e_2(191941309, ComposeBlock.SendEmailButton, false);

}
