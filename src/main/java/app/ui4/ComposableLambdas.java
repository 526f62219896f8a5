/*
 * Holds sixteen shared a1.e_2 objects, each built once from its own int key, a content value from
 * ScreenContent3, RedPacketContent, ComposeBlock or UiActionButtonContent, and false. The first
 * reference to any field runs the static block and then the two field initializers below it, in
 * source order. As a result, all sixteen objects exist before any of them is read, and no two keys
 * repeat.
 */
package app.ui4;

public abstract class ComposableLambdas {
    public static final a1.e_2 badgeLambda$delegate;
    public static final a1.e_2 bodyLambda$delegate;
    public static final a1.e_2 buttonLambda$delegate;
    public static final a1.e_2 cardLambda$delegate;
    public static final a1.e_2 dialogLambda$delegate;
    public static final a1.e_2 dividerLambda$delegate;
    public static final a1.e_2 fabLambda$delegate;
    public static final a1.e_2 footerLambda$delegate;
    public static final a1.e_2 headerLambda$delegate;
    public static final a1.e_2 iconLambda$delegate;
    public static final a1.e_2 labelLambda$delegate;
    public static final a1.e_2 listItemLambda$delegate;
    public static final a1.e_2 sheetLambda$delegate;
    public static final a1.e_2 topBarLambda$delegate;

    static {
        // Each field takes the content given here rather than one its name suggests. For example,
        // topBarLambda$delegate wraps ScreenContent3.ANIMATION_ALPHA_70, so look a lambda up by
        // the content it wraps.
        a1.e_2 topBar = new a1.e_2(945039657, ScreenContent3.ANIMATION_ALPHA_70, false);
        topBarLambda$delegate = topBar;
        a1.e_2 body = new a1.e_2(2032638888, ScreenContent3.ZERO_AMOUNT, false);
        bodyLambda$delegate = body;
        a1.e_2 fab = new a1.e_2(-297102670, ScreenContent3.CONGRATS_TEXT, false);
        fabLambda$delegate = fab;
        a1.e_2 dialog = new a1.e_2(676116621, RedPacketContent.redPacketButton, false);
        dialogLambda$delegate = dialog;
        a1.e_2 sheet = new a1.e_2(353293793, RedPacketContent.verifyTextButton, false);
        sheetLambda$delegate = sheet;
        a1.e_2 listItem = new a1.e_2(-432704097, RedPacketContent.defaultCancelButton, false);
        listItemLambda$delegate = listItem;
        a1.e_2 header = new a1.e_2(-1204221830, ScreenContent3.NEED_REAL_NAME, false);
        headerLambda$delegate = header;
        a1.e_2 footer = new a1.e_2(-1597220775, ScreenContent3.REDPACKET_NEED_REAL_NAME, false);
        footerLambda$delegate = footer;
        a1.e_2 icon = new a1.e_2(160545880, ComposeBlock.GoToSettingsButton, false);
        iconLambda$delegate = icon;
        a1.e_2 label = new a1.e_2(730817686, RedPacketContent.cancelTextButton2, false);
        labelLambda$delegate = label;
        a1.e_2 button = new a1.e_2(-1963348815, ScreenContent3.PAYMENT_PASSWORD_UNSET, false);
        buttonLambda$delegate = button;
        a1.e_2 divider = new a1.e_2(-1678212912, ScreenContent3.SET_PASSWORD_HINT, false);
        dividerLambda$delegate = divider;
        a1.e_2 card = new a1.e_2(-213160172, ScreenContent3.ANIMATION_ALPHA_80, false);
        cardLambda$delegate = card;
        a1.e_2 badge = new a1.e_2(-1371380156, ScreenContent3.ANIMATION_ALPHA_80_ALT, false);
        badgeLambda$delegate = badge;
    }

    // UiActionLambda kinds 7 and 8: a dialog's two buttons.
    public static final a1.e_2 firstIcon = new a1.e_2(-1820447305, UiActionButtonContent.closeIcon, false);
    /**
     * This key, -1820447306, sits one below firstIcon's -1820447305 but still differs from it and
     * from every key in the static block.
     */
    public static final a1.e_2 secondIcon = new a1.e_2(-1820447306, UiActionButtonContent.checkIcon, false);
}
