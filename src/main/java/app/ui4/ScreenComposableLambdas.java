/*
 * Holds six static a1.e_2 instances with fixed keys. first and second wrap ItemLambdas header and
 * footer content, and third to sixth wrap InviteScreenLambda Slot11 to Slot14. The fields are
 * declared out of name order, so look each one up by name.
 */
package app.ui4;

public abstract class ScreenComposableLambdas {
    public static final a1.e_2 first = new a1.e_2(1012939910, ItemLambdas.headerContent, false);
    public static final a1.e_2 fifth = new a1.e_2(1386059283, InviteScreenLambda.Slot13, false);
    public static final a1.e_2 fourth = new a1.e_2(878014476, InviteScreenLambda.Slot12, false);
    public static final a1.e_2 second = new a1.e_2(1361188591, ItemLambdas.footerContent, false);
    public static final a1.e_2 sixth = new a1.e_2(-1565592378, InviteScreenLambda.Slot14, false);
    public static final a1.e_2 third = new a1.e_2(-1935762209, InviteScreenLambda.Slot11, false);
}
