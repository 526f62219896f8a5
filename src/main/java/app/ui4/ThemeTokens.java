/*
 * Holds twenty-one static a1.e_2 values, each built once in the static initializer from an int
 * key, a content constant from AccountPageComposables or DialogContent, and false. A field's name
 * and the content it wraps are linked only by the assignments in that block.
 */
package app.ui4;

/**
 * Abstract with only static members, so it is used through its fields and is not instantiated
 * itself.
 */
public abstract class ThemeTokens {
    /**
     * Like every field here, assigned once in the static block and final afterwards.
     */
    public static final a1.e_2 iconStyle;
    public static final a1.e_2 iconSmallStyle;
    public static final a1.e_2 avatarStyle;
    public static final a1.e_2 avatarSmallStyle;
    public static final a1.e_2 surfaceStyle;
    public static final a1.e_2 surfaceVariantStyle;
    public static final a1.e_2 outlineStyle;
    public static final a1.e_2 outlineVariantStyle;
    public static final a1.e_2 primaryStyle;
    public static final a1.e_2 secondaryStyle;
    public static final a1.e_2 tertiaryStyle;
    public static final a1.e_2 errorContainerStyle;
    public static final a1.e_2 backgroundStyle;
    public static final a1.e_2 onBackgroundStyle;
    public static final a1.e_2 onSurfaceStyle;
    public static final a1.e_2 onPrimaryStyle;
    public static final a1.e_2 scrimStyle;
    public static final a1.e_2 shadowStyle;
    public static final a1.e_2 dividerStyle;
    public static final a1.e_2 selectionStyle;
    public static final a1.e_2 rippleStyle;

    static {
        // Each value pairs a fixed int key with one content constant and false; for example
        // iconStyle wraps AccountPageComposables.IconContent.
        AccountPageComposables comp1 = AccountPageComposables.IconContent;
        iconStyle = new a1.e_2(-17829919, comp1, false);
        // The source class switches between DialogContent and AccountPageComposables from field to
        // field, so changing what a field wraps means changing its constant here, not its name.
        DialogContent content1 = DialogContent.IconSmallContent;
        iconSmallStyle = new a1.e_2(1476950794, content1, false);
        DialogContent content2 = DialogContent.AvatarContent;
        avatarStyle = new a1.e_2(-780267479, content2, false);
        DialogContent content3 = DialogContent.AvatarSmallContent;
        avatarSmallStyle = new a1.e_2(-1157905234, content3, false);
        DialogContent content4 = DialogContent.SurfaceContent;
        surfaceStyle = new a1.e_2(2092636178, content4, false);
        DialogContent content5 = DialogContent.SurfaceVariantContent;
        surfaceVariantStyle = new a1.e_2(-1429289167, content5, false);
        AccountPageComposables comp2 = AccountPageComposables.OutlineContent;
        outlineStyle = new a1.e_2(-558110831, comp2, false);
        AccountPageComposables comp3 = AccountPageComposables.OutlineVariantContent;
        outlineVariantStyle = new a1.e_2(-752349816, comp3, false);
        DialogContent content6 = DialogContent.PrimaryContent;
        primaryStyle = new a1.e_2(2039302269, content6, false);
        AccountPageComposables comp4 = AccountPageComposables.SecondaryContent;
        secondaryStyle = new a1.e_2(725140440, comp4, false);
        AccountPageComposables comp5 = AccountPageComposables.TertiaryContent;
        tertiaryStyle = new a1.e_2(1073787678, comp5, false);
        AccountPageComposables comp6 = AccountPageComposables.ErrorContainerContent;
        errorContainerStyle = new a1.e_2(-1664027371, comp6, false);
        DialogContent content7 = DialogContent.BackgroundContent;
        backgroundStyle = new a1.e_2(-106437506, content7, false);
        DialogContent content8 = DialogContent.OnBackgroundContent;
        onBackgroundStyle = new a1.e_2(1070567541, content8, false);
        AccountPageComposables comp7 = AccountPageComposables.OnSurfaceContent;
        onSurfaceStyle = new a1.e_2(-778625479, comp7, false);
        AccountPageComposables comp8 = AccountPageComposables.OnPrimaryContent;
        onPrimaryStyle = new a1.e_2(398094292, comp8, false);
        DialogContent content9 = DialogContent.ScrimContent;
        scrimStyle = new a1.e_2(1437321773, content9, false);
        AccountPageComposables comp9 = AccountPageComposables.ShadowContent;
        shadowStyle = new a1.e_2(946257471, comp9, false);
        DialogContent content10 = DialogContent.DividerContent;
        dividerStyle = new a1.e_2(1762033429, content10, false);
        DialogContent content11 = DialogContent.SelectionContent;
        selectionStyle = new a1.e_2(489675621, content11, false);
        AccountPageComposables comp10 = AccountPageComposables.RippleContent;
        // Every key in this block differs from the others.
        rippleStyle = new a1.e_2(2017332420, comp10, false);
    }
}
