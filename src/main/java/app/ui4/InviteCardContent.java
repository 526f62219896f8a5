package app.ui4;

/**
 * The composable lambdas GroupManageLambda's cards show as button content: the invite-code section's 刷新邀请码 and
 * 关闭 labels (InviteScreenLambda's own, drawn in the section's accent and grey), and an admin row's button, which
 * takes the admin role away (GroupMemberActionHandler kind 2).
 */
public abstract class InviteCardContent {
    public static final a1.e_2 composableLambda27 = new a1.e_2(1375080127, InviteScreenLambda.REFRESH_INVITE_CODE_LABEL, false);
    public static final a1.e_2 composableLambda28 = new a1.e_2(1375080128, InviteScreenLambda.CLOSE_LABEL, false);
    public static final a1.e_2 composableLambda29 = new a1.e_2(1375080129, RedPacketContent.removeAdminButton, false);
}
