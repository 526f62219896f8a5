/*
 * Holds one shared value built once when the class loads, wrapping InviteScreenLambda.INSTANCE
 * with key 1006541526.
 */
package app.ui4;

public abstract class ComposeConstants {

    public static final a1.e_2 inviteScreen;

    static {
        InviteScreenLambda lambda = InviteScreenLambda.INSTANCE;
        inviteScreen = new a1.e_2(1006541526, lambda, false);
    }
}
