/*
 * Holds one static a1.e_2 wrapper around InviteScreenLambda.PLAIN_LABEL, created once when the
 * class loads.
 */
package app.ui4;

public abstract class ThemeConstants {
    public static final a1.e_2 defaultTheme;

    static {
        InviteScreenLambda inviteScreenLambda = InviteScreenLambda.PLAIN_LABEL;
        defaultTheme = new a1.e_2(-555119322, inviteScreenLambda, false);
    }
}
