/*
 * Holds twenty static style objects, each built once when the class is first used. Each pairs an
 * int key with a typography token and the flag false. Four of them (labelSmall, labelMedium,
 * titleMedium and labelLarge) take their token from CompactTypographyTokens; the rest take theirs
 * from TypographyTokens. The class is abstract and has no instance members, so it is used only
 * through these static fields.
 */
package app.ui4;

public abstract class TextStyles {
    public static final a1.e_2 bodyExtraSmallStyle;
    public static final a1.e_2 bodyLargeStyle;
    public static final a1.e_2 bodyMediumStyle;
    public static final a1.e_2 bodySmallStyle;
    public static final a1.e_2 caption1Style;
    public static final a1.e_2 caption2Style;
    public static final a1.e_2 caption3Style;
    public static final a1.e_2 displayLargeStyle;
    public static final a1.e_2 displayMediumStyle;
    public static final a1.e_2 displaySmallStyle;
    public static final a1.e_2 headlineLargeStyle;
    public static final a1.e_2 headlineMediumStyle;
    public static final a1.e_2 headlineSmallStyle;
    public static final a1.e_2 labelExtraSmallStyle;
    public static final a1.e_2 labelLargeStyle;
    public static final a1.e_2 labelMediumStyle;
    public static final a1.e_2 labelSmallStyle;
    public static final a1.e_2 titleLargeStyle;
    public static final a1.e_2 titleMediumStyle;
    public static final a1.e_2 titleSmallStyle;

    static {
        boolean bl = false;
        labelSmallStyle = new a1.e_2(-1185982209, CompactTypographyTokens.labelSmallToken, bl);
        labelMediumStyle = new a1.e_2(-1854168373, CompactTypographyTokens.labelMediumToken, bl);
        titleLargeStyle = new a1.e_2(-631243155, TypographyTokens.titleLargeToken, bl);
        headlineSmallStyle = new a1.e_2(1520327254, TypographyTokens.headlineSmallToken, bl);
        bodyLargeStyle = new a1.e_2(344396566, TypographyTokens.bodyLargeToken, bl);
        bodyMediumStyle = new a1.e_2(2124290239, TypographyTokens.bodyMediumToken, bl);
        bodySmallStyle = new a1.e_2(1168958353, TypographyTokens.bodySmallToken, bl);
        displaySmallStyle = new a1.e_2(-533774534, TypographyTokens.displaySmallToken, bl);
        titleMediumStyle = new a1.e_2(-438627725, CompactTypographyTokens.titleMediumToken, bl);
        labelLargeStyle = new a1.e_2(184833333, CompactTypographyTokens.labelLargeToken, bl);
        headlineMediumStyle = new a1.e_2(-576056545, TypographyTokens.headlineMediumToken, bl);
        headlineLargeStyle = new a1.e_2(-757851709, TypographyTokens.headlineLargeToken, bl);
        displayMediumStyle = new a1.e_2(-767010438, TypographyTokens.displayMediumToken, bl);
        displayLargeStyle = new a1.e_2(-2110351174, TypographyTokens.displayLargeToken, bl);
        titleSmallStyle = new a1.e_2(1973012145, TypographyTokens.titleSmallToken, bl);
        bodyExtraSmallStyle = new a1.e_2(2030994418, TypographyTokens.bodyExtraSmallToken, bl);
        labelExtraSmallStyle = new a1.e_2(796109590, TypographyTokens.labelExtraSmallToken, bl);
        caption1Style = new a1.e_2(-1209381289, TypographyTokens.caption1Token, bl);
        caption2Style = new a1.e_2(1481582134, TypographyTokens.caption2Token, bl);
        caption3Style = new a1.e_2(1080095128, TypographyTokens.caption3Token, bl);
    }
}
