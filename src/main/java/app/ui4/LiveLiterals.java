/*
 * Holds static a1.e_2 values, each built from a fixed int key, a content object taken from
 * OrderButtonsLambda, RedPacketContent, ScreenContent or UiActionButtonContent, and false. Nothing
 * here computes anything. Reading any field first runs this class's static initialization, which
 * in turn initializes every content class it references. The class is abstract and has no instance
 * members, so it serves only as a holder of these shared values.
 */
package app.ui4;

public abstract class LiveLiterals {
    /**
     * The field names number the entries in declaration order; what each entry wraps comes only
     * from the second constructor argument.
     */
    public static final a1.e_2 keyTopBar;
    public static final a1.e_2 keyBody;
    public static final a1.e_2 keyFooter;
    public static final a1.e_2 keyFourth;
    public static final a1.e_2 keyFifth;
    public static final a1.e_2 keySixth;
    public static final a1.e_2 keySeventh;
    public static final a1.e_2 keyEighth;
    public static final a1.e_2 keyNinth;
    public static final a1.e_2 keyTenth;
    public static final a1.e_2 keyEleventh;
    public static final a1.e_2 keyTwelfth;
    public static final a1.e_2 keyThirteenth;
    public static final a1.e_2 keyFourteenth;
    public static final a1.e_2 keyFifteenth;
    public static final a1.e_2 keySixteenth;
    public static final a1.e_2 keySeventeenth;
    public static final a1.e_2 keyEighteenth;
    public static final a1.e_2 keyNineteenth;
    public static final a1.e_2 keyTwentieth;
    public static final a1.e_2 keyTwentyFirst;
    public static final a1.e_2 keyTwentySecond;
    public static final a1.e_2 keyTwentyThird;
    public static final a1.e_2 keyTwentyFourth;
    public static final a1.e_2 keyTwentyFifth;
    public static final a1.e_2 keyTwentySixth;
    public static final a1.e_2 keyTwentySeventh;
    public static final a1.e_2 keyTwentyEighth;
    public static final a1.e_2 keyTwentyNinth;
    public static final a1.e_2 keyThirtieth;
    public static final a1.e_2 keyThirtyFirst;

    static {
        // Java runs static initializers in textual order, so these thirty-one fields are assigned
        // here before keyContent and key0 to key3, which are declared below the block. The
        // trailing false is the same in every entry of the class.
        keyTopBar = new a1.e_2(-630831750, OrderButtonsLambda.EMPTY_ITEM, false);
        keyBody = new a1.e_2(-1709727567, RedPacketContent.paddedItem, false);
        keyFooter = new a1.e_2(-1237440610, RedPacketContent.noMoreItem, false);
        keyFourth = new a1.e_2(528717755, RedPacketContent.idTextButton, false);
        keyFifth = new a1.e_2(-161113735, RedPacketContent.stringTextButton, false);
        // ScreenContent and RedPacketContent entries are interleaved; their position here is
        // declaration order only and does not group them by source class.
        keySixth = new a1.e_2(-213769900, ScreenContent.emptyStateText, false);
        keySeventh = new a1.e_2(-558685645, ScreenContent.noResultText, false);
        keyEighth = new a1.e_2(1485350930, RedPacketContent.stringResButton, false);
        keyNinth = new a1.e_2(-1618061863, ScreenContent.inputSongNameTip, false);
        keyTenth = new a1.e_2(551434043, OrderButtonsLambda.STRING_RES_B, false);
        keyEleventh = new a1.e_2(-1120956606, ScreenContent.clearChatAction, false);
        keyTwelfth = new a1.e_2(-278109434, RedPacketContent.confirmTextButton, false);
        keyThirteenth = new a1.e_2(-1020597089, ScreenContent.remindAction, false);
        keyFourteenth = new a1.e_2(1450685393, ScreenContent.saveVideoAction, false);
        // The four forwardToFriendAction entries (here, the next line, and keyTwentieth and
        // keyTwentyFirst) each wrap a different ScreenContent field under its own key. The three
        // inviteFriendAction entries are set up the same way.
        keyFifteenth = new a1.e_2(1276195589, ScreenContent.forwardToFriendAction, false);
        keySixteenth = new a1.e_2(1153329506, ScreenContent.forwardToFriendAction2, false);
        keySeventeenth = new a1.e_2(-110696146, ScreenContent.inviteFriendAction, false);
        keyEighteenth = new a1.e_2(2074082379, ScreenContent.inviteFriendAction2, false);
        keyNineteenth = new a1.e_2(1142884707, ScreenContent.saveImageAction, false);
        keyTwentieth = new a1.e_2(-217038208, ScreenContent.forwardToFriendAction3, false);
        keyTwentyFirst = new a1.e_2(939321164, ScreenContent.forwardToFriendAction4, false);
        keyTwentySecond = new a1.e_2(-276542167, ScreenContent.inviteFriendAction3, false);
        keyTwentyThird = new a1.e_2(1656583287, RedPacketContent.innerContent, false);
        keyTwentyFourth = new a1.e_2(2140631912, RedPacketContent.stringResTextButton, false);
        keyTwentyFifth = new a1.e_2(-2029179645, ScreenContent.shareDialog, false);
        // keyTwentySixth and keyContent wrap the same RedPacketContent.deleteButton object under
        // different int keys, so the content is shared while the keys differ.
        keyTwentySixth = new a1.e_2(-1434848028, RedPacketContent.deleteButton, false);
        keyTwentySeventh = new a1.e_2(1460372371, ScreenContent.cancelAction, false);
        keyTwentyEighth = new a1.e_2(1968559731, ScreenContent.searchFriendOrGroup, false);
        keyTwentyNinth = new a1.e_2(209199860, ScreenContent.searchResultAction, false);
        keyThirtieth = new a1.e_2(-835266276, RedPacketContent.friendItem, false);
        keyThirtyFirst = new a1.e_2(243768773, RedPacketContent.moreItem, false);
    }

    /** The moment's delete button label (ComposableContent mode 1): RedPacketContent's red 删除. */
    public static final a1.e_2 keyContent = new a1.e_2(-1502563348, RedPacketContent.deleteButton, false);

    // The dismiss buttons' label of app.ui4.UiActionLambda kinds 1, 3, 5 and 6.
    public static final a1.e_2 key0 = new a1.e_2(-1820447301, UiActionButtonContent.closeLabel, false);
    /**
     * key0 to key3 all wrap the same UiActionButtonContent.closeLabel and differ only in their
     * keys, which go down by one per entry: key0 ends in 301 and key3 in 304, all negative.
     */
    public static final a1.e_2 key1 = new a1.e_2(-1820447302, UiActionButtonContent.closeLabel, false);
    public static final a1.e_2 key2 = new a1.e_2(-1820447303, UiActionButtonContent.closeLabel, false);
    public static final a1.e_2 key3 = new a1.e_2(-1820447304, UiActionButtonContent.closeLabel, false);
}
