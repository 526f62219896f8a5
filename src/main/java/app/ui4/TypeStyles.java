/*
 * Holds thirty-seven static a1.e_2 values built once in the static initializer, plus fieldLabel
 * built by its own field initializer after that block. Each value pairs an int key with a content
 * constant from ComposeBlock, AccountPageComposables, DialogContent, ScreenContent3 or
 * UiActionButtonContent, and false. The field names follow type-scale roles, but what each one
 * holds is whatever constant is assigned to it here, often a card or button.
 */
package app.ui4;

/**
 * Abstract with only static members, so it is used through its fields and is not instantiated
 * itself.
 */
public abstract class TypeStyles {
    public static final a1.e_2 headlineLarge;
    public static final a1.e_2 headlineMedium;
    public static final a1.e_2 headlineSmall;
    public static final a1.e_2 titleLarge;
    public static final a1.e_2 titleMedium;
    public static final a1.e_2 titleSmall;
    public static final a1.e_2 bodyLarge;
    public static final a1.e_2 bodyMedium;
    public static final a1.e_2 bodySmall;
    public static final a1.e_2 labelLarge;
    public static final a1.e_2 labelMedium;
    public static final a1.e_2 labelSmall;
    public static final a1.e_2 displayLarge;
    public static final a1.e_2 displayMedium;
    public static final a1.e_2 displaySmall;
    public static final a1.e_2 buttonLarge;
    public static final a1.e_2 buttonSmall;
    public static final a1.e_2 captionLarge;
    public static final a1.e_2 captionSmall;
    public static final a1.e_2 overlineStyle;
    public static final a1.e_2 subtitleStyle;
    public static final a1.e_2 tooltipStyle;
    public static final a1.e_2 inputStyle;
    public static final a1.e_2 menuStyle;
    public static final a1.e_2 chipStyle;
    public static final a1.e_2 tabStyle;
    public static final a1.e_2 cardTitleStyle;
    public static final a1.e_2 cardBodyStyle;
    public static final a1.e_2 dialogTitleStyle;
    public static final a1.e_2 dialogBodyStyle;
    public static final a1.e_2 listItemStyle;
    public static final a1.e_2 listHintStyle;
    public static final a1.e_2 badgeStyle;
    public static final a1.e_2 footerStyle;
    public static final a1.e_2 toastStyle;
    public static final a1.e_2 errorStyle;
    public static final a1.e_2 successStyle;

    static {
        // headlineLarge wraps ComposeBlock.ReminderCard and headlineMedium wraps
        // ComposeBlock.CancelAccountCard, card contents rather than text styles.
        ComposeBlock block1 = ComposeBlock.ReminderCard;
        headlineLarge = new a1.e_2(919497943, block1, false);
        ComposeBlock block2 = ComposeBlock.CancelAccountCard;
        headlineMedium = new a1.e_2(-1695521495, block2, false);
        ComposeBlock block3 = ComposeBlock.LogoutButton;
        headlineSmall = new a1.e_2(1747088332, block3, false);
        // titleLarge and titleMedium take AccountPageComposables constants named after their own
        // fields.
        AccountPageComposables comp1 = AccountPageComposables.TitleLargeContent;
        titleLarge = new a1.e_2(1029167935, comp1, false);
        AccountPageComposables comp2 = AccountPageComposables.TitleMediumContent;
        titleMedium = new a1.e_2(-1442777094, comp2, false);
        // titleSmall and the three body entries come from DialogContent, with constants matching
        // their field names.
        DialogContent content1 = DialogContent.TitleSmallContent;
        titleSmall = new a1.e_2(485379516, content1, false);
        DialogContent content2 = DialogContent.BodyLargeContent;
        bodyLarge = new a1.e_2(960436472, content2, false);
        DialogContent content3 = DialogContent.BodyMediumContent;
        bodyMedium = new a1.e_2(-2102399529, content3, false);
        DialogContent content4 = DialogContent.BodySmallContent;
        bodySmall = new a1.e_2(636428089, content4, false);
        // The three label fields, displaySmall, buttonSmall, captionLarge and inputStyle come from
        // ScreenContent3.
        ScreenContent3 screenContent1 = ScreenContent3.LabelLargeContent;
        labelLarge = new a1.e_2(1868559384, screenContent1, false);
        ScreenContent3 screenContent2 = ScreenContent3.LabelMediumContent;
        labelMedium = new a1.e_2(312419706, screenContent2, false);
        ScreenContent3 screenContent3 = ScreenContent3.LabelSmallContent;
        labelSmall = new a1.e_2(1544551001, screenContent3, false);
        // displayLarge wraps ComposeBlock.VerifyButton; several later fields also hold
        // ComposeBlock buttons, for example overlineStyle holds PrimaryActionButton and chipStyle
        // holds TertiaryTextButton.
        ComposeBlock block4 = ComposeBlock.VerifyButton;
        displayLarge = new a1.e_2(-1438648456, block4, false);
        ComposeBlock block5 = ComposeBlock.TagsInfoCard;
        displayMedium = new a1.e_2(1201021959, block5, false);
        ScreenContent3 screenContent4 = ScreenContent3.DisplaySmallContent;
        displaySmall = new a1.e_2(-2069714302, screenContent4, false);
        ComposeBlock block6 = ComposeBlock.SecondaryActionButton;
        buttonLarge = new a1.e_2(1941949542, block6, false);
        ScreenContent3 screenContent5 = ScreenContent3.ButtonSmallContent;
        buttonSmall = new a1.e_2(-864829868, screenContent5, false);
        ScreenContent3 screenContent6 = ScreenContent3.CaptionLargeContent;
        captionLarge = new a1.e_2(-1741487112, screenContent6, false);
        ComposeBlock block7 = ComposeBlock.OutlinedActionButton;
        captionSmall = new a1.e_2(-1939482434, block7, false);
        ComposeBlock block8 = ComposeBlock.PrimaryActionButton;
        overlineStyle = new a1.e_2(-1544896896, block8, false);
        ComposeBlock block9 = ComposeBlock.TextActionButton;
        subtitleStyle = new a1.e_2(1312014969, block9, false);
        ComposeBlock block10 = ComposeBlock.SecondaryTextButton;
        tooltipStyle = new a1.e_2(1960607739, block10, false);
        ScreenContent3 screenContent7 = ScreenContent3.InputContent;
        inputStyle = new a1.e_2(943859264, screenContent7, false);
        DialogContent content5 = DialogContent.MenuContent;
        menuStyle = new a1.e_2(1403105307, content5, false);
        ComposeBlock block11 = ComposeBlock.TertiaryTextButton;
        chipStyle = new a1.e_2(349293277, block11, false);
        ComposeBlock block12 = ComposeBlock.HintTextButton;
        tabStyle = new a1.e_2(637158706, block12, false);
        // The card and dialog fields hold ComposeBlock content: cardTitleStyle holds
        // DeactivationCard and dialogTitleStyle holds ClearButton.
        ComposeBlock block13 = ComposeBlock.DeactivationCard;
        cardTitleStyle = new a1.e_2(-1382731935, block13, false);
        ComposeBlock block14 = ComposeBlock.PreDeactivationCard;
        cardBodyStyle = new a1.e_2(176458042, block14, false);
        ComposeBlock block15 = ComposeBlock.ClearButton;
        dialogTitleStyle = new a1.e_2(474817603, block15, false);
        ComposeBlock block16 = ComposeBlock.ExitLoginButton;
        dialogBodyStyle = new a1.e_2(780873712, block16, false);
        // The last seven fields in this block all come from AccountPageComposables.
        AccountPageComposables comp3 = AccountPageComposables.ListItemContent;
        listItemStyle = new a1.e_2(-1069876349, comp3, false);
        AccountPageComposables comp4 = AccountPageComposables.ListHintContent;
        listHintStyle = new a1.e_2(2107400293, comp4, false);
        AccountPageComposables comp5 = AccountPageComposables.BadgeContent;
        badgeStyle = new a1.e_2(-1928247187, comp5, false);
        AccountPageComposables comp6 = AccountPageComposables.FooterContent;
        footerStyle = new a1.e_2(1951393292, comp6, false);
        AccountPageComposables comp7 = AccountPageComposables.ToastContent;
        toastStyle = new a1.e_2(-970421054, comp7, false);
        AccountPageComposables comp8 = AccountPageComposables.ErrorContent;
        errorStyle = new a1.e_2(-1586806787, comp8, false);
        AccountPageComposables comp9 = AccountPageComposables.SuccessContent;
        // Java runs static field initializers and static blocks in textual order, so fieldLabel
        // below is assigned only after this block has finished.
        successStyle = new a1.e_2(1921144378, comp9, false);
    }

    // UiActionLambda kind 16: the password field's label.
    public static final a1.e_2 fieldLabel = new a1.e_2(-1820447313, UiActionButtonContent.passwordLabel, false);
}
