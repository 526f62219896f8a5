/*
 * Keeps shared static a1.e_2 wrappers, each built once at class load from a fixed integer key, a
 * slot object and false, plus one Function3 used as it is. The static block runs before the field
 * initializers declared after it, so its eleven fields are set first, in textual order. None of
 * them reads another, so their relative order carries no dependency.
 */
package app.ui4;

public abstract class ComposableLambdas4 {
    public static final a1.e_2 labelTextButton;
    public static final a1.e_2 textLabelButton;
    public static final a1.e_2 cardHeader;
    public static final a1.e_2 defaultTextButton;
    public static final a1.e_2 inviteFirst;
    public static final a1.e_2 inviteSecond;
    public static final a1.e_2 inviteThird;
    public static final a1.e_2 cardBody;
    public static final a1.e_2 cardFooter;
    public static final a1.e_2 cardEmpty;
    public static final a1.e_2 outlinedLabelButton;

    static {
        // actionSlot is typed Object so this one local can hold each ActionSlots value in turn;
        // the card and invite slots reuse their own typed locals the same way.
        Object actionSlot = ActionSlots.labelTextButtonSlot;
        // tracked is never reassigned, so every wrapper built in this block receives false.
        boolean tracked = false;
        labelTextButton = new a1.e_2(145133116, actionSlot, tracked);
        actionSlot = ActionSlots.textLabelButtonSlot;
        textLabelButton = new a1.e_2(483636286, actionSlot, tracked);
        CardSlots cardSlot = CardSlots.Header;
        cardHeader = new a1.e_2(-2098626621, cardSlot, tracked);
        actionSlot = ActionSlots.defaultTextButtonSlot;
        defaultTextButton = new a1.e_2(-524667483, actionSlot, tracked);
        InviteScreenLambda inviteSlot = InviteScreenLambda.Slot0;
        inviteFirst = new a1.e_2(-1640635609, inviteSlot, tracked);
        inviteSlot = InviteScreenLambda.Slot1;
        inviteSecond = new a1.e_2(-951937212, inviteSlot, tracked);
        inviteSlot = InviteScreenLambda.Slot2;
        inviteThird = new a1.e_2(-2067905338, inviteSlot, tracked);
        cardSlot = CardSlots.Body;
        cardBody = new a1.e_2(-1131461877, cardSlot, tracked);
        cardSlot = CardSlots.Footer;
        cardFooter = new a1.e_2(372314913, cardSlot, tracked);
        cardSlot = CardSlots.Empty;
        cardEmpty = new a1.e_2(835581807, cardSlot, tracked);
        // This is the last reuse of actionSlot; once the block ends, the declarations below it are
        // initialized.
        actionSlot = ActionSlots.outlinedLabelButtonSlot;
        outlinedLabelButton = new a1.e_2(400305001, actionSlot, tracked);
    }

    /** The chat settings' clear-history dialog title (清空聊天记录). */
    public static final a1.e_2 lambdaThird = new a1.e_2(-1101361046, new DialogLabel(com.belleno.app.R.string.chat_clear_history), false);

    /** A confirm label (确定): the delete-friend dialog's title. */
    public static final a1.e_2 lambdaFourth = new a1.e_2(1549812212, new DialogLabel(com.belleno.app.R.string.confirm), false);

    /** The block dialog's confirm button content (确定), a RowScope lambda (PageEffectContent). */
    public static final kotlin.jvm.functions.Function3 lambdaFourthButton = ChatSettingsLabels.confirmButton;
    /** The chat settings' clear-history dialog's confirm (清空), app/ui/compose ContentLambda kind 11. */
    public static final a1.e_2 lambdaSixth = new a1.e_2(-78469455, new DialogLabel(com.belleno.app.R.string.chat_clear), false);
    /** The block dialog's confirm (确定), app/ui/compose ContentLambda kind 13. */
    public static final a1.e_2 lambdaNinth = new a1.e_2(-78439886, new DialogLabel(com.belleno.app.R.string.confirm), false);
}
