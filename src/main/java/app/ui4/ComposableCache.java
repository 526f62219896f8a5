/*
 * Builds three static a1.e_2 instances in the static block, each pairing an integer constant with
 * one lambda from InviteScreenLambda or ToggleContentLambda, and a fourth, Content, inline around
 * OrderButtonsLambda.CONFIRM.
 */
package app.ui4;

public abstract class ComposableCache {
    public static final a1.e_2 settingsGroupLambda;
    public static final a1.e_2 settingsSecondaryLambda;
    public static final a1.e_2 toggleLambda;

    static {
        // Java runs static initializers in textual order, so these three fields are set before the
        // inline Content field below.
        InviteScreenLambda inviteScreenLambda = InviteScreenLambda.settingsGroup;
        a1.e_2 composableLambda = new a1.e_2(2100123183, inviteScreenLambda, false);
        settingsGroupLambda = composableLambda;
        // The local composableLambda is rebound for each field; each field was already assigned
        // its own instance, so rebinding the local leaves the earlier fields unchanged.
        inviteScreenLambda = InviteScreenLambda.settingsSecondary;
        composableLambda = new a1.e_2(-1519683987, inviteScreenLambda, false);
        settingsSecondaryLambda = composableLambda;
        ToggleContentLambda toggleContentLambda = ToggleContentLambda.toggle;
        composableLambda = new a1.e_2(568650376, toggleContentLambda, false);
        toggleLambda = composableLambda;
    }

    /** The year-month picker's confirm button text (CalendarContentLambda kind 9). */
    public static final a1.e_2 Content = new a1.e_2(-1709476347, OrderButtonsLambda.CONFIRM, false);
}
