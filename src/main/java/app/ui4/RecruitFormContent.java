/*
 * Supplies small composable blocks for forms: icons, labels, hint texts and a notice row, each
 * picked by an integer tag and run through one invoke method. Each constant wraps a fixed index.
 * The Compose runtime calls invoke with the current Composer and a changed-flags int, and a switch
 * on the index picks which block to emit. Every branch first tries to skip when nothing changed,
 * then draws through TextKt.Text or CircleImage.Secondary and returns Unit; case 9 wraps two texts
 * in a layout node of its own. Cases 2 and 3 build vector icons lazily and keep them in static
 * fields of other classes, so those fields act as shared state across calls.
 */
package app.ui4;

import app.icons.ComposeStringsKt;
import app.icons.PersonRemoveIcon;
import app.icons.PlaceholderIconHolder;
import app.icons.ReceiptOutlinedIcon;
import app.icons.SpareIconHolder4;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.state.ComposerKt;
import app.ui.CloseIconProvider;
import app.ui.JobDetailScreens;
import app.ui.TransferDetailComposables;
import app.ui.WifiScreenKt;
import app.ui.compose.CircleImage;
import app.ui.compose.TextKt;
import draw.BackgroundModifier;
import kotlin.jvm.functions.Function2;
import graphics.Color2;
import graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.Unit;
import layout.Arrangement2;
import layout.BoxLayouts;
import layout.BoxMeasurePolicy;
import layout.ColumnKt;
import layout.SizeModifiers;
import modifier.Alignment;
import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierFactory;
import node.ColorProvider;
import node.ColorSchemeHolder;
import node.ComposeNodeKeys;
import path.PathBuilder;
import shape.DpCompanion;
import text.FontWeights;
import theme.ChatTexts;
import units.DimenResolver;
import util.HashCombiner;
import androidx.compose.ui.graphics.vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.ImageVectorDefaults;

/**
 * Instances differ only in index, and all behaviour lives in the switch of invoke. To add a block,
 * create a constant with an unused index and add a matching case above default, because default is
 * what index 29 and every unmatched index reach.
 */
public final class RecruitFormContent implements Function2 {
    /**
     * Thirty constants, indexes 0 through 29, are created once when the class loads. Each name is
     * tied to its case only by its number, so renumbering a constant without moving its case swaps
     * the content it shows.
     */
    public static final RecruitFormContent PlaceholderIcon = new RecruitFormContent(0);
    public static final RecruitFormContent SecondaryIcon = new RecruitFormContent(1);
    public static final RecruitFormContent RemoveCircleOutlineIcon = new RecruitFormContent(2);
    public static final RecruitFormContent AddCircleOutlineIcon = new RecruitFormContent(3);
    public static final RecruitFormContent CheckInDateLabel = new RecruitFormContent(4);
    public static final RecruitFormContent CheckOutDateLabel = new RecruitFormContent(5);
    public static final RecruitFormContent ArrowIcon = new RecruitFormContent(6);
    public static final RecruitFormContent ReceiptIcon = new RecruitFormContent(7);
    public static final RecruitFormContent CrossLabel = new RecruitFormContent(8);
    public static final RecruitFormContent RiskNoticeBlock = new RecruitFormContent(9);
    public static final RecruitFormContent BusinessIcon = new RecruitFormContent(10);
    public static final RecruitFormContent ResourceLabel = new RecruitFormContent(11);
    public static final RecruitFormContent FrontendJobExample = new RecruitFormContent(12);
    public static final RecruitFormContent CompanyExample = new RecruitFormContent(13);
    public static final RecruitFormContent ShenzhenExample = new RecruitFormContent(14);
    public static final RecruitFormContent NanshanExample = new RecruitFormContent(15);
    public static final RecruitFormContent SalaryExample15000 = new RecruitFormContent(16);
    public static final RecruitFormContent SalaryExample30000 = new RecruitFormContent(17);
    public static final RecruitFormContent TagSeparatorHint = new RecruitFormContent(18);
    public static final RecruitFormContent JobDescriptionHint = new RecruitFormContent(19);
    public static final RecruitFormContent RequirementHint = new RecruitFormContent(20);
    public static final RecruitFormContent InsuranceHint = new RecruitFormContent(21);
    public static final RecruitFormContent SkillExamplesHint = new RecruitFormContent(22);
    public static final RecruitFormContent SalaryRangeExample = new RecruitFormContent(23);
    public static final RecruitFormContent CityExample = new RecruitFormContent(24);
    public static final RecruitFormContent SelfIntroHint = new RecruitFormContent(25);
    public static final RecruitFormContent PublishButton = new RecruitFormContent(26);
    public static final RecruitFormContent DisclaimerText = new RecruitFormContent(27);
    public static final RecruitFormContent CompanyNameHint = new RecruitFormContent(28);
    /**
     * Index 29 has no case of its own and is drawn by the default branch.
     */
    public static final RecruitFormContent CreditCodeHint = new RecruitFormContent(29);
    /** ComposeSingletons' hotel date row icon, drawn by CalendarIconContent. */
    public static final Function2 CalendarIcon = CalendarIconContent.INSTANCE;
    /**
     * Set once by the constructor and read only by the switch in invoke.
     */
    public final int index;

    /**
     * Accepts any int without a check. A directly built instance with 30 or -1 renders the same as
     * index 29, because both fall through to default.
     */
    public RecruitFormContent(int i) {
        this.index = i;
    }

    /**
     * Called by the Compose runtime with a Composer as obj and a boxed changed-flags int as obj2.
     * Other argument types fail with a ClassCastException at the casts below. Every branch returns
     * Unit.INSTANCE, whether it skipped or emitted content.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits of this value are consulted, by the skip checks in each branch.
        int intValue = ((Number) obj2).intValue();
        // This is the empty modifier that the padding, size and background calls below wrap;
        // branches that need no modifier pass null instead.
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 28 each emit one block; default covers index 29 and anything else.
        switch (this.index) {
            case 0:
                Composer composer2 = (Composer) composer;
                // Every branch repeats this check. By the Compose changed-flag convention, low
                // bits of 2 mean the caller saw no change. For example, intValue 2 gives 2 & 3 =
                // 2, and if the composer is skipping, the old output is kept; intValue 3 gives 3,
                // so the block is emitted again.
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    if (composerImpl.getSkipping()) {
                        // skipToGroupEnd has to run before the early return so the composer moves
                        // past this group's recorded content instead of losing its place.
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                ImageVector placeholder = PlaceholderIconHolder.getPlaceholder();
                long Color = ColorKt.Color(4294286859L);
                // Cases 0 and 1 fix the size here with a size modifier of 18 and pass a literal
                // color. Cases 2, 3, 6 and 7 pass a null modifier and leave size to the callee.
                CircleImage.Secondary(placeholder, null, SizeModifiers.size(modifierCompanion, 18), Color, composer2, 3504, 0);
                return unit;
            case 1:
                Composer composer3 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer3;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same layout as case 0 with the person-remove vector and its own fixed literal
                // color.
                ImageVector secondary = PersonRemoveIcon.getPersonRemove();
                long color2 = ColorKt.Color(4293870660L);
                CircleImage.Secondary(secondary, null, SizeModifiers.size(modifierCompanion, 18), color2, composer3, 3504, 0);
                return unit;
            case 2:
                Composer composer4 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer4;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return unit;
                    }
                }
                // Reads a static cache owned by SpareIconHolder4. The first run finds null, builds
                // the vector and stores it, and later runs from any instance reuse the stored
                // vector without rebuilding.
                ImageVector imageVector = SpareIconHolder4.cachedIcon;
                if (imageVector == null) {
                    // The four 24s set the default size and the viewport, so the path coordinates
                    // below run from 0 to 24 on each axis.
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.RemoveCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i = ImageVectorDefaults.DefaultBlendMode;
                    SolidColor solidColor = uinames.Ui.solidColor(Color2.Black);
                    PathBuilder pathBuilder = new PathBuilder(2);
                    // First contour, a bar: it goes from (7,11) down 2 to (7,13), right 10 to
                    // (17,13), up 2 to (17,11) and back to (7,11). That makes a 10 by 2 rectangle
                    // centred on (12,12).
                    pathBuilder.moveTo(7.0f, 11.0f);
                    pathBuilder.relativeVerticalLineTo(2.0f);
                    pathBuilder.relativeHorizontalLineTo(10.0f);
                    pathBuilder.relativeVerticalLineTo(-2.0f);
                    pathBuilder.lineTo(7.0f, 11.0f);
                    pathBuilder.close();
                    // Outer contour: a curve from (12,2) to (2,12), relative curves to (12,22) and
                    // then (22,12), and a reflective curve back to (12,2). The points all lie on a
                    // circle of radius 10 around (12,12).
                    pathBuilder.moveTo(12.0f, 2.0f);
                    pathBuilder.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    pathBuilder.relativeCurveTo(4.48f, 10.0f, 10.0f, 10.0f);
                    pathBuilder.relativeCurveTo(10.0f, -4.48f, 10.0f, -10.0f);
                    pathBuilder.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    pathBuilder.close();
                    // Inner contour from (12,20) through (4,12), (12,4) and (20,12) back to
                    // (12,20), with each relative call ending at an offset from the current point;
                    // these points lie on a circle of radius 8 around (12,12).
                    pathBuilder.moveTo(12.0f, 20.0f);
                    pathBuilder.relativeArcTo(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                    pathBuilder.relativeCurveTo(3.59f, -8.0f, 8.0f, -8.0f);
                    pathBuilder.relativeCurveTo(8.0f, 3.59f, 8.0f, 8.0f);
                    pathBuilder.relativeCurveTo(-3.59f, 8.0f, -8.0f, 8.0f);
                    pathBuilder.close();
                    // All three contours go into one path filled with the black SolidColor above;
                    // 0 is the argument passed between the path nodes and the fill.
                    ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
                    imageVector = imageVectorBuilder.build();
                    // Storing the result means the path code above runs only while the cache is
                    // still null.
                    SpareIconHolder4.cachedIcon = imageVector;
                }
                // Drawn with FormColors.iconTint and a null modifier.
                CircleImage.Secondary(imageVector, null, null, FormColors.iconTint, composer4, 3120, 4);
                return unit;
            case 3:
                Composer composer5 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer5;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same lazy pattern as case 2, but the cache is WifiScreenKt.settingsIconCache, a
                // static field of another class. Whatever non-null vector any other code stores
                // there is what this branch draws.
                ImageVector imageVector2 = WifiScreenKt.settingsIconCache;
                if (imageVector2 == null) {
                    ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Filled.AddCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    int i2 = ImageVectorDefaults.DefaultBlendMode;
                    SolidColor solidColor2 = uinames.Ui.solidColor(Color2.Black);
                    PathBuilder pathBuilder2 = new PathBuilder(2);
                    // The plus-sign contour starts at (13,7), steps left 2 to (11,7) and down 4 to
                    // (11,11). HashCombiner.addSegment then extends the path with the arguments 7,
                    // 11, 2 and 4, and the relative steps after it continue from wherever that
                    // call leaves the current point, until lineTo returns to (13,7).
                    pathBuilder2.moveTo(13.0f, 7.0f);
                    pathBuilder2.relativeHorizontalLineTo(-2.0f);
                    pathBuilder2.relativeVerticalLineTo(4.0f);
                    HashCombiner.addSegment(pathBuilder2, 7.0f, 11.0f, 2.0f, 4.0f);
                    pathBuilder2.relativeVerticalLineTo(4.0f);
                    pathBuilder2.relativeHorizontalLineTo(2.0f);
                    pathBuilder2.relativeVerticalLineTo(-4.0f);
                    pathBuilder2.relativeHorizontalLineTo(4.0f);
                    pathBuilder2.relativeVerticalLineTo(-2.0f);
                    pathBuilder2.relativeHorizontalLineTo(-4.0f);
                    pathBuilder2.lineTo(13.0f, 7.0f);
                    pathBuilder2.close();
                    // The outer and inner circle contours repeat case 2 point for point, so the
                    // two icons differ only in the glyph inside.
                    pathBuilder2.moveTo(12.0f, 2.0f);
                    pathBuilder2.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                    pathBuilder2.relativeCurveTo(4.48f, 10.0f, 10.0f, 10.0f);
                    pathBuilder2.relativeCurveTo(10.0f, -4.48f, 10.0f, -10.0f);
                    pathBuilder2.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                    pathBuilder2.close();
                    pathBuilder2.moveTo(12.0f, 20.0f);
                    pathBuilder2.relativeArcTo(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                    pathBuilder2.relativeCurveTo(3.59f, -8.0f, 8.0f, -8.0f);
                    pathBuilder2.relativeCurveTo(8.0f, 3.59f, 8.0f, 8.0f);
                    pathBuilder2.relativeCurveTo(-3.59f, 8.0f, -8.0f, 8.0f);
                    pathBuilder2.close();
                    ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilder2.nodes, 0, solidColor2);
                    imageVector2 = imageVectorBuilder2.build();
                    WifiScreenKt.settingsIconCache = imageVector2;
                }
                // Drawn the same way as case 2, with FormColors.iconTint and no modifier.
                CircleImage.Secondary(imageVector2, null, null, FormColors.iconTint, composer5, 3120, 4);
                return unit;
            case 4:
                Composer composer6 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer6;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                // Case 11 passes only text and uses 262142 as the last argument. This call also
                // passes a modifier and uses 262140. Across this switch the trailing ints change
                // with the set of arguments supplied, so keep them in step when adding or removing
                // an argument.
                TextKt.Text("\u9009\u62e9\u5165\u4f4f\u65e5\u671f", ColumnKt.padding(ModifierCompanion.INSTANCE, 24, 16, 0.0f, 0.0f, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 54, 0, 262140);
                return unit;
            case 5:
                Composer composer7 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer7;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return unit;
                    }
                }
                // Uses the same padding arguments as case 4, so the two labels get identical
                // indents; only the literal differs.
                TextKt.Text("\u9009\u62e9\u9000\u623f\u65e5\u671f", ColumnKt.padding(ModifierCompanion.INSTANCE, 24, 16, 0.0f, 0.0f, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 54, 0, 262140);
                return unit;
            case 6:
                Composer composer8 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl7 = (ComposerImpl) composer8;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return unit;
                    }
                }
                // The back-arrow vector comes from JobDetailScreens on every run of this branch;
                // any caching is up to that method. It is tinted white with no modifier.
                CircleImage.Secondary(JobDetailScreens.createArrowBackIcon(), null, null, Color2.White, composer8, 3120, 4);
                return unit;
            case 7:
                Composer composer9 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer9;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same white, unmodified style as case 6, with the outlined receipt vector.
                CircleImage.Secondary(ReceiptOutlinedIcon.getIcon(), null, null, Color2.White, composer9, 3120, 4);
                return unit;
            case 8:
                Composer composer10 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl9 = (ComposerImpl) composer10;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return unit;
                    }
                }
                // A single-character text with only text and a fixed literal color supplied; this
                // is why its mask is 262138 rather than 262142.
                TextKt.Text("\u00d7", null, ColorKt.Color(4289222135L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 390, 0, 262138);
                return unit;
            case 9:
                Composer composer11 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl10 = (ComposerImpl) composer11;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return unit;
                    }
                }
                // Case 9 builds a row by hand: padding of 14 around it, spaceBetween to push the
                // two texts to opposite ends, and vertical centring.
                Modifier padding = ColumnKt.padding(modifierCompanion, 14);
                BoxMeasurePolicy rowMeasurePolicy = BoxLayouts.rowMeasurePolicy(Arrangement2.spaceBetween, Alignment.CenterVertically, composer11, 0);
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                // The key hash, current composition locals and materialized modifier are all read
                // before startReusableNode, so they are ready to be written into the node as soon
                // as it is opened.
                int i3 = Long.hashCode(composerImpl11.getCompoundKeyHash());
                androidx.compose.runtime.CompositionLocalMap persistentCompositionLocalMapCurrent = composerImpl11.getCurrentCompositionLocalMap();
                Modifier materializedModifier = ModifierFactory.materialize(composer11, padding);
                ColorSchemeHolder.Companion.getClass();
                // This value is the factory passed to createNode when a new node has to be
                // inserted.
                ColorProvider colorProvider = ComposeNodeKeys.ComposeNode;
                // startReusableNode opens the node. On first composition getInserting is true and
                // createNode builds the node; on recomposition useNode keeps the existing one. In
                // both cases endNode below must close it.
                composerImpl11.startReusableNode();
                if (composerImpl11.getInserting()) {
                    composerImpl11.createNode(colorProvider);
                } else {
                    composerImpl11.useNode();
                }
                // Writes the measure policy, composition locals, key hash, reuse marker and
                // modifier into the node opened above.
                ComposerKt.set(composer11, ComposeNodeKeys.SetMeasurePolicy, rowMeasurePolicy);
                ComposerKt.set(composer11, ComposeNodeKeys.SetCompositionContext, persistentCompositionLocalMapCurrent);
                ComposerKt.setInt(composer11, i3, ComposeNodeKeys.SetCompositeKeyHash);
                ComposerKt.reuseNode(composer11, ComposeNodeKeys.ReuseNodeKey);
                ComposerKt.set(composer11, ComposeNodeKeys.SetModifier, materializedModifier);
                // Title style: 13 sp, a fixed literal color and FontWeights.EMPHASIZED. Passing
                // the weight is what lowers its mask to 262058.
                long sp = DimenResolver.resolveSp(13);
                long Color3 = ColorKt.Color(4290007817L);
                TextKt.Text("\u98ce\u9669\u63d0\u793a", null, Color3, sp, null, FontWeights.EMPHASIZED, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 1597830, 0, 262058);
                // Body text in another fixed color. Its fourth argument is computed by a call that
                // also takes the composer, unlike the fixed 13 sp of the title.
                TextKt.Text("\u53d1\u5e03\u65b9\u9700\u5bf9\u4fe1\u606f\u771f\u5b9e\u6027\u8d1f\u8d23\u3002\u6c42\u804c\u8005\u8bf7\u81ea\u884c\u6838\u9a8c\u4f01\u4e1a\u8d44\u8d28\uff0c\u7ebf\u4e0b\u5bf9\u63a5\u65f6\u6ce8\u610f\u4eba\u8eab\u4e0e\u8d22\u4ea7\u5b89\u5168\u3002", null, ColorKt.Color(4284111974L), androidx.media3.common.util.c_2.f(modifierCompanion, 6, composer11, 12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 24966, 0, 262122);
                // Closes the node opened by startReusableNode, and the two texts above become its
                // children. Returning between the start and this line would leave the node
                // unbalanced.
                composerImpl11.endNode();
                return unit;
            case 10:
                Composer composer12 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return unit;
                    }
                }
                ImageVector icon = CloseIconProvider.getIcon();
                long j = Color2.White;
                // Close icon tinted white over a background modifier. The background color is
                // black copied with 0.6 as the first argument, and its shape is
                // DpCompanion.Default.
                CircleImage.Secondary(icon, null, BackgroundModifier.background(modifierCompanion, Color2.copy(0.6f, Color2.Black), DpCompanion.Default), j, composer12, 3120, 0);
                return unit;
            case 11:
                Composer composer13 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return unit;
                    }
                }
                // The text comes from a string resource looked up through the composer, so it
                // follows the app's resources and locale rather than a literal. No style arguments
                // are passed, which is why the mask is 262142.
                TextKt.Text(ComposeStringsKt.getStringResource(2131820650, composer13), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 262142);
                return unit;
            case 12:
                Composer composer14 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl14 = (ComposerImpl) composer14;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return unit;
                    }
                }
                // Cases 12 through 25, 28 and default all draw a hint in ChatTexts.hintColor at 13
                // sp. Whether the color and size are held in locals first makes no difference to
                // the call.
                long j2 = ChatTexts.hintColor;
                TextKt.Text("\u5982\uff1a\u524d\u7aef\u5f00\u53d1\u5de5\u7a0b\u5e08", null, j2, DimenResolver.resolveSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 24966, 0, 262122);
                return unit;
            case 13:
                Composer composer15 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl15 = (ComposerImpl) composer15;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same hint style as case 12 with a different literal.
                TextKt.Text("\u5982\uff1a\u793a\u4f8b\u516c\u53f8", null, ChatTexts.hintColor, DimenResolver.resolveSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer15, 24966, 0, 262122);
                return unit;
            case 14:
                Composer composer16 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl16 = (ComposerImpl) composer16;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same hint style with a different literal.
                TextKt.Text("\u5982\uff1a\u6df1\u5733", null, ChatTexts.hintColor, DimenResolver.resolveSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 24966, 0, 262122);
                return unit;
            case 15:
                Composer composer17 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl17 = (ComposerImpl) composer17;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same hint style with a different literal.
                TextKt.Text("\u5982\uff1a\u5357\u5c71\u533a", null, ChatTexts.hintColor, DimenResolver.resolveSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer17, 24966, 0, 262122);
                return unit;
            case 16:
                Composer composer18 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl18 = (ComposerImpl) composer18;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same hint style. The number sits inside the string literal as text, not as a
                // parsed value.
                TextKt.Text("\u5982\uff1a15000", null, ChatTexts.hintColor, DimenResolver.resolveSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 24966, 0, 262122);
                return unit;
            case 17:
                Composer composer19 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl19 = (ComposerImpl) composer19;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same as case 16 with a different number inside the literal.
                TextKt.Text("\u5982\uff1a30000", null, ChatTexts.hintColor, DimenResolver.resolveSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer19, 24966, 0, 262122);
                return unit;
            case 18:
                Composer composer20 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl20 = (ComposerImpl) composer20;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same hint style; the ASCII words inside the literal are plain text like the
                // rest.
                TextKt.Text("\u7528\u987f\u53f7\u5206\u9694\uff0c\u5982\uff1aReact\u3001TypeScript", null, ChatTexts.hintColor, DimenResolver.resolveSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 24966, 0, 262122);
                return unit;
            case 19:
                Composer composer21 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl21 = (ComposerImpl) composer21;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same hint style with a different literal.
                TextKt.Text("\u63cf\u8ff0\u804c\u4f4d\u7684\u5de5\u4f5c\u5185\u5bb9\u548c\u804c\u8d23...", null, ChatTexts.hintColor, DimenResolver.resolveSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer21, 24966, 0, 262122);
                return unit;
            case 20:
                Composer composer22 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl22 = (ComposerImpl) composer22;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same hint style with a different literal.
                TextKt.Text("\u6bcf\u884c\u4e00\u6761\u8981\u6c42...", null, ChatTexts.hintColor, DimenResolver.resolveSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer22, 24966, 0, 262122);
                return unit;
            case 21:
                Composer composer23 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl23 = (ComposerImpl) composer23;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return unit;
                    }
                }
                // Same hint style with a different literal.
                TextKt.Text("\u5982\uff1a\u4e94\u9669\u4e00\u91d1\u3001\u5f39\u6027\u5de5\u4f5c", null, ChatTexts.hintColor, DimenResolver.resolveSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer23, 24966, 0, 262122);
                return unit;
            case 22:
                Composer composer24 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl24 = (ComposerImpl) composer24;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return unit;
                    }
                }
                long sp2 = DimenResolver.resolveSp(13);
                long j3 = ChatTexts.hintColor;
                // Same hint style, with size and color read into locals before the call.
                TextKt.Text("\u5982: React\u3001TypeScript\u3001Node.js\u3001UI\u8bbe\u8ba1", null, j3, sp2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer24, 24966, 0, 262122);
                return unit;
            case 23:
                Composer composer25 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl25 = (ComposerImpl) composer25;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return unit;
                    }
                }
                long sp3 = DimenResolver.resolveSp(13);
                long j4 = ChatTexts.hintColor;
                // Same hint style; the range inside the literal is display text only.
                TextKt.Text("\u5982: 15k-25k", null, j4, sp3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer25, 24966, 0, 262122);
                return unit;
            case 24:
                Composer composer26 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl26 = (ComposerImpl) composer26;
                    if (composerImpl26.getSkipping()) {
                        composerImpl26.skipToGroupEnd();
                        return unit;
                    }
                }
                long sp4 = DimenResolver.resolveSp(13);
                long j5 = ChatTexts.hintColor;
                // Same hint style with a different literal.
                TextKt.Text("\u5982: \u6df1\u5733", null, j5, sp4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer26, 24966, 0, 262122);
                return unit;
            case 25:
                Composer composer27 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl27 = (ComposerImpl) composer27;
                    if (composerImpl27.getSkipping()) {
                        composerImpl27.skipToGroupEnd();
                        return unit;
                    }
                }
                long sp5 = DimenResolver.resolveSp(13);
                long j6 = ChatTexts.hintColor;
                // Same hint style with a different literal.
                TextKt.Text("\u7b80\u8981\u4ecb\u7ecd\u60a8\u7684\u5de5\u4f5c\u7ecf\u5386\u3001\u4e13\u4e1a\u80cc\u666f\u3001\u6c42\u804c\u610f\u5411...", null, j6, sp5, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer27, 24966, 0, 262122);
                return unit;
            case 26:
                Composer composer28 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl28 = (ComposerImpl) composer28;
                    if (composerImpl28.getSkipping()) {
                        composerImpl28.skipToGroupEnd();
                        return unit;
                    }
                }
                // Add icon at size 28. It is the only icon here that passes a text literal as the
                // second argument where the others pass null. It also passes 0L as color and 8 as
                // the last int, where the other icons pass 0 or 4.
                CircleImage.Secondary(TransferDetailComposables.getAdd(), "\u53d1\u5e03", SizeModifiers.size(modifierCompanion, 28), 0L, composer28, 432, 8);
                return unit;
            case 27:
                Composer composer29 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl29 = (ComposerImpl) composer29;
                    if (composerImpl29.getSkipping()) {
                        composerImpl29.skipToGroupEnd();
                        return unit;
                    }
                }
                long sp6 = DimenResolver.resolveSp(12);
                long j7 = ChatTexts.disclaimerColor;
                // Disclaimer style: 12 sp in ChatTexts.disclaimerColor with padding of 14. It is
                // the only text with both a modifier and a color, which is why its mask is 262120.
                TextKt.Text("\u672c App \u4ec5\u63d0\u4f9b\u5373\u65f6\u901a\u8baf\u4e0e\u4fe1\u606f\u53d1\u5e03\u529f\u80fd\uff0c\u4e0d\u4ece\u4e8b\u7f51\u7edc\u62db\u8058\u670d\u52a1\uff0c\u4e0d\u6536\u53d6\u4efb\u4f55\u8d39\u7528\uff0c\u4e0d\u62c5\u4fdd\u4fe1\u606f\u771f\u5b9e\u6709\u6548\u3002\u62db\u8058\u6c42\u804c\u53cc\u65b9\u81ea\u884c\u6838\u9a8c\u3001\u7ebf\u4e0b\u5bf9\u63a5\uff0c\u98ce\u9669\u81ea\u62c5\u3002", ColumnKt.padding(modifierCompanion, 14), j7, sp6, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer29, 25014, 0, 262120);
                return unit;
            case 28:
                Composer composer30 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl30 = (ComposerImpl) composer30;
                    if (composerImpl30.getSkipping()) {
                        composerImpl30.skipToGroupEnd();
                        return unit;
                    }
                }
                long j8 = ChatTexts.hintColor;
                // Same hint style as the other hint cases with a different literal.
                TextKt.Text("\u8bf7\u8f93\u5165\u4f01\u4e1a\u5168\u79f0", null, j8, DimenResolver.resolveSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer30, 24966, 0, 262122);
                return unit;
            // Reached by index 29 and by any index not matched above, such as 30 or -1 from a
            // directly built instance.
            default:
                Composer composer31 = (Composer) composer;
                if ((intValue & 3) == 2) {
                    ComposerImpl composerImpl31 = (ComposerImpl) composer31;
                    if (composerImpl31.getSkipping()) {
                        composerImpl31.skipToGroupEnd();
                        return unit;
                    }
                }
                long j9 = ChatTexts.hintColor;
                // Same 13 sp hint style in ChatTexts.hintColor; the literal is the only difference
                // from case 28.
                TextKt.Text("18 \u4f4d\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801", null, j9, DimenResolver.resolveSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer31, 24966, 0, 262122);
                return unit;
        }
    }
}
