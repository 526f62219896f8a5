/*
 * Builds a discover screen with the Compose composer API and, separately, computes camera crop
 * rectangles. ServiceGrid keeps a few remembered states that a collector effect is handed, and
 * turns them into a list of DiscoverItem entries. It then lays out a header, a clickable banner
 * and a two-column grid, and calls ServiceItem once per grid cell to draw that item's card. Every
 * layout node follows the same order: measure policy, compound-key hash, composition locals,
 * materialized modifier, startReusableNode, create or reuse the node, set its fields, emit
 * children, then endNode. Start and end group calls must stay paired. computeCropRects is
 * standalone geometry on android.graphics types and shares no state with the UI code.
 */
package app.ui;

import app.analysis.CameraUseCase;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.chat.ui.RecomposeLambda;
import app.collect.CollectionUtils;
import kotlin.collections.EmptyList;
import app.collect.ListFactory;
import kotlinx.coroutines.CoroutineScope;
import app.draw.DrawModifiers;
import app.font.FontWeights;
import androidx.compose.ui.text.font.FontWeight;
import app.foundation.FoundationModifiers;
import app.graphics.ColorKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.SolidColor;
import app.icons.ComposeStringsKt;
import app.icons.MusicNoteIcons;
import app.icons.NearbyIcon;
import app.icons.QrCodeScannerIcon;
import app.icons.RotationUtils;
import app.icons.ShoppingIcon;
import app.icons.VideoIcon;
import app.internal.Errors;
import app.layout.Arrangements;
import app.layout.BoxLayouts;
import app.layout.ColumnLayouts;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.graphics.Color;
import app.layout.LayoutKt;
import app.layout.RowLayouts;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import app.layout.SizeModifiers;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import app.layout.Weights;
import app.text.TextStyleNames;
import app.measure.ContentScales;
import androidx.compose.ui.layout.MeasurePolicy;
import app.media.PathBuilder;
import app.media.SurfaceSpec;
import app.modifier.Alignment;
import androidx.compose.ui.Modifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierFactory;
import app.node.ComposeNodeKeys;
import app.node.NodeFactory;
import app.pathutil.PathHelpers;
import app.screens.IndexedLambda;
import app.shape.Shapes;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import app.state.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import app.state.EmptyComposerKey;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.ui.text.TextStyle;
import app.theme.ThemeColors;
import app.ui.compose.CircleImage;
import app.ui.compose.ServiceAction;
import app.ui.compose.TextKt;
import app.ui3.ComposeUtils;
import app.ui4.ChatStateCollector;
import app.ui4.ComposeItemInvoker;
import app.ui4.DiscoverItem;
import app.ui4.SelectItemAction;
import app.units.DimenResolver;
import app.units.FontWeightDefaults;
import app.units.MathUtils;
import app.units.Progressions;
import app.vector.VectorDefaults;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.VectorIconBuilder;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Rational;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;

import coilnames.SingletonAsyncImageKt;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds only static members; being abstract, it cannot be instantiated.
 */
public abstract class HomeScreenKt {
    /**
     * Draws one card: a rounded, clickable column. Its first child is a header row with a gradient
     * icon box, a flexible spacer, up to three overlapping friend avatars and an optional badge.
     * Title and subtitle follow the header row. The whole card invokes onClick. The changed
     * argument carries the caller's change bits: bits 1–2 describe item and bits 4–5 describe
     * onClick.
     */
    public static final void ServiceItem(DiscoverItem item, Function0 onClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        // The restart group opened here is closed by endRestartGroup at the bottom on both the
        // skip and the compose paths, so recomposition can rerun just this call.
        impl.startRestartGroup(1103051341);
        int dirty;
        // When the caller left item's two bits at 0, the composer compares item itself: 4 means it
        // changed and 2 means it is the same as last time.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // onClick is checked the same way in the 0x30 bits, with 32 for changed and 16 for same.
        // The body is skipped only when masking with 0x13 gives 18, meaning both parameters read
        // "same" and bit 0 is clear, and the composer allows skipping. For example, a caller
        // passing 18 skips without any comparison.
        if ((((changed & 0x30) == 0 ? dirty | (impl.changed(onClick) ? 32 : 16) : dirty) & 0x13) == 18 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            Modifier modifier = ModifierCompanion.INSTANCE;
            // The clip is applied before the background and the click handler, so the fill and the
            // tap area both follow the 14-unit rounded corners.
            Modifier cardClip = DrawModifiers.clip(SizeModifiers.fillWidthFraction(modifier, 1.0F), Shapes.rounded(14));
            long cardBackground = ThemeColors.cardBackground(impl);
            Shape rectangle = ColorKt.RECTANGLE;
            // Padding of 11 sits inside the background and the clickable modifier, so the padded
            // margin is still filled and still reacts to taps.
            Modifier cardModifier = LayoutKt.padding(FoundationModifiers.clickable(FoundationModifiers.background(cardClip, cardBackground, rectangle), false, null, onClick, 15), 11);
            float spacing = 5;
            // The card column stacks children 5 units apart from the start edge. The same spacing
            // variable later sets the badge's horizontal padding.
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(spacing), Alignment.Start, impl, 6);
            // This is the first of the node blocks. Each one reads the key hash and locals and
            // materializes its modifier before the node starts, then writes those values onto the
            // node.
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ModifierFactory.materialize(impl, cardModifier);
            Function0 constructor = ComposeNodeKeys.CONSTRUCTOR;
            impl.startReusableNode();
            // While inserting (first composition) a new node is built. On recomposition the node
            // already in place is reused instead.
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
            ComposerKt.setValue(impl, setPolicy, columnPolicy);
            Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
            ComposerKt.setValue(impl, setLocals, locals);
            Integer hash = hashCode;
            Function2 setHash = ComposeNodeKeys.SET_HASH;
            ComposerKt.setHash(impl, hash, setHash);
            Function1 hashAction = ComposeNodeKeys.HASH_ACTION;
            ComposerKt.initNode(impl, hashAction);
            Function2 setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerKt.setValue(impl, setModifier, cardMaterialized);
            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CenterVertically;
            // The header row centers its children vertically and packs them from the start. The
            // weighted spacer further down pushes the trailing parts to the end.
            RowMeasurePolicy headerPolicy = RowLayouts.rowPolicy(Arrangements.Start, centerVertically, impl, 48);
            int headerHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap headerLocals = impl.getCurrentCompositionLocalMap();
            Modifier headerModifier = ModifierFactory.materialize(impl, modifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerKt.setValue(impl, setPolicy, headerPolicy);
            ComposerKt.setValue(impl, setLocals, headerLocals);
            androidx.media3.common.util.c_2.t(headerHash, impl, setHash, impl, hashAction);
            ComposerKt.setValue(impl, setModifier, headerModifier);
            // The 34-unit icon box is clipped to a 9-unit rounded shape before the item's gradient
            // brush is drawn, so the gradient keeps the rounded corners.
            Modifier iconBoxModifier = FoundationModifiers.brushBackground(DrawModifiers.clip(SizeModifiers.size(modifier, 34), Shapes.rounded(9)), item.getGradient(), null, 6);
            // A centered box so the single icon sits in the middle of the gradient square.
            MeasurePolicy iconBoxPolicy = BoxLayouts.boxPolicy(Alignment.Center, false);
            int iconBoxHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap iconBoxLocals = impl.getCurrentCompositionLocalMap();
            Modifier iconBoxMaterialized = ModifierFactory.materialize(impl, iconBoxModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerKt.setValue(impl, setPolicy, iconBoxPolicy);
            ComposerKt.setValue(impl, setLocals, iconBoxLocals);
            androidx.media3.common.util.c_2.t(iconBoxHash, impl, setHash, impl, hashAction);
            ComposerKt.setValue(impl, setModifier, iconBoxMaterialized);
            long white = ColorKt.white();
            Modifier iconModifier = SizeModifiers.size(modifier, 15);
            // The 15-unit icon is passed white as its color so it stands out on any gradient.
            CircleImage.render(item.getIcon(), null, iconModifier, white, impl, 3504, 0);
            // Closes the icon box; the following children belong to the header row again.
            impl.endNode();
            if (!(1.0F > 0.0)) {
                Errors.illegalArgument("invalid weight; must be greater than zero");
            }
            // A weight-1 spacer takes all leftover row width and pushes the avatars and badge
            // against the row's end. coerceAtMost against Float.MAX_VALUE leaves the weight at 1.
            LayoutKt.spacer(impl, new LayoutWeightElement(MathUtils.coerceAtMost(1.0F, Float.MAX_VALUE), true));
            // Wraps the optional avatar row in its own group, so emitting or dropping it between
            // recompositions does not disturb the badge group after it.
            impl.startReplaceGroup(710566940);
            List avatars = item.getFriendAvatars();
            if (!avatars.isEmpty()) {
                // A spacing of -6 makes each avatar overlap its neighbour by 6 units, producing a
                // stacked look.
                RowMeasurePolicy avatarsPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(-6), centerVertically, impl, 54);
                int avatarsHash = Long.hashCode(impl.getCompoundKeyHash());
                CompositionLocalMap avatarsLocals = impl.getCurrentCompositionLocalMap();
                Modifier avatarsModifier = ModifierFactory.materialize(impl, modifier);
                impl.startReusableNode();
                if (impl.getInserting()) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                ComposerKt.setValue(impl, setPolicy, avatarsPolicy);
                ComposerKt.setValue(impl, setLocals, avatarsLocals);
                androidx.media3.common.util.c_2.t(avatarsHash, impl, setHash, impl, hashAction);
                ComposerKt.setValue(impl, setModifier, avatarsModifier);
                // The inner group keeps a changing avatar count (one to three) from shifting the
                // slots of later siblings.
                impl.startReplaceGroup(638823777);
                // At most three overlapping avatars are shown.
                for (String url : (List<String>) CollectionUtils.take((Iterable) avatars, 3)) {
                    Modifier avatarSize = SizeModifiers.size(modifier, 22);
                    Shape circle = Shapes.CIRCLE;
                    // Each avatar is a 22-unit circle: clipped first, then given a 1.5-unit white
                    // border on the same circle, and loaded asynchronously from its URL with the
                    // CROP content scale.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(url, null,
                            FoundationModifiers.border(DrawModifiers.clip(avatarSize, circle), (float) 1.5, ColorKt.white(), circle), null, null, null, ContentScales.CROP, 0.0F,
                            null, 0, false, null, impl, 1572912, 0, 4024);
                }
                impl.endReplaceGroup();
                impl.endNode();
                // A 4-unit gap separates the avatar stack from the badge. It is emitted only when
                // there are avatars.
                LayoutKt.spacer(impl, SizeModifiers.width(modifier, 4));
            }
            impl.endReplaceGroup();
            // This group holds the optional badge; a null badge emits nothing inside it.
            impl.startReplaceGroup(710594165);
            String badge = item.getBadge();
            if (badge != null) {
                long badgeSize = DimenResolver.sp(9);
                FontWeight badgeWeight;
                // The four known labels are bold and any other text is semibold. For example,
                // "Sale" would get SEMIBOLD.
                switch (badge) {
                    case "Hot":
                        badgeWeight = FontWeights.BOLD;
                        break;
                    case "New":
                        badgeWeight = FontWeights.BOLD;
                        break;
                    case "热卖":
                        badgeWeight = FontWeights.BOLD;
                        break;
                    case "热播":
                        badgeWeight = FontWeights.BOLD;
                        break;
                    default:
                        badgeWeight = FontWeights.SEMIBOLD;
                        break;
                }
                long badgeTextColor = ColorKt.white();
                Modifier badgeClip = DrawModifiers.clip(modifier, Shapes.circleShape());
                long badgeColor;
                // Background color per label: "Hot" and the default branch share one value, the
                // two Chinese labels share another, and "New" has its own.
                switch (badge) {
                    case "Hot":
                        badgeColor = ColorKt.fromArgb(4293870660L);
                        break;
                    case "New":
                        badgeColor = ColorKt.fromArgb(4280468830L);
                        break;
                    case "热卖":
                        badgeColor = ColorKt.fromArgb(4294927872L);
                        break;
                    case "热播":
                        badgeColor = ColorKt.fromArgb(4294927872L);
                        break;
                    default:
                        badgeColor = ColorKt.fromArgb(4293870660L);
                        break;
                }
                Modifier badgeBackground = FoundationModifiers.background(badgeClip, badgeColor, rectangle);
                // Only labels outside the four known ones change spacing, from 5 to 4. Known
                // badges therefore get 5 units of horizontal padding and others get 4. The column
                // policy already captured 5, so this reassignment does not affect the card
                // spacing.
                switch (badge) {
                    case "Hot":
                        break;
                    case "New":
                        break;
                    case "热卖":
                        break;
                    case "热播":
                        break;
                    default:
                        spacing = 4;
                        break;
                }
                // The badge text is 9sp and white on its colored pill. It is padded horizontally
                // by spacing and vertically by 1.5.
                TextKt.Text(badge, LayoutKt.paddingSymmetric(badgeBackground, spacing, (float) 1.5), badgeTextColor, badgeSize, null, badgeWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, impl, 24960, 0, 262056);
            }
            impl.endReplaceGroup();
            // Closes the header row, so the title and subtitle become direct children of the card
            // column.
            impl.endNode();
            // Shared style for both texts. PlatformTextStyle(false) turns off the platform's extra
            // font padding so the lines sit tightly.
            TextStyle textStyle = uinames.Ui.textStyle(0L, 0L, null, null, 0L, null, 0, 0L, new PlatformTextStyle(false), 16252927);
            FontWeight titleWeight = FontWeights.BOLD;
            long titleSize = DimenResolver.sp(13);
            long titleColor = ThemeColors.primaryText(impl);
            // The title uses bold 13sp text in the theme's primary text color.
            TextKt.Text(item.getTitle(), null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 1597440, 0,
                    130986);
            long subtitleSize = DimenResolver.sp(10);
            long subtitleColor = ThemeColors.secondaryText(impl);
            long subtitleLineHeight = DimenResolver.sp(13);
            // The subtitle uses 10sp text in the secondary color with a 13sp line height, giving
            // the lines some room.
            TextKt.Text(item.getSubtitle(), null, subtitleColor, subtitleSize, null, null, null, 0L, null, null, subtitleLineHeight, 0, false, 2, 0, null, textStyle, impl, 24576, 24624,
                    112618);
            // Closes the card column opened at the top.
            impl.endNode();
        }
        // endRestartGroup returns null when nothing read during this call can trigger
        // recomposition. Otherwise the registered lambda reruns ServiceItem with the same item,
        // onClick and original change bits.
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeLambda(item, onClick, changed, 13));
        }
    }

    /**
     * Composes the full screen. It reads remembered state, builds the item list, and then emits
     * the status-bar spacer, header, banner, the two-column grid and a bottom spacer inside a
     * vertically scrolling column. The banner, its button and every card all call back into
     * onItemClick through remembered lambdas.
     */
    public static final void ServiceGrid(Function1 onItemClick, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1334706296);
        int dirty;
        // Same change encoding as in ServiceItem, for the single parameter. (dirty & 3) == 2 means
        // onItemClick is unchanged and bit 0 is clear.
        if ((changed & 6) == 0) {
            dirty = (impl.changed(onItemClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // rememberedValue returns this sentinel for a slot that has never been written. Each
            // remembered value below is created only when it sees the sentinel, so it is created
            // once per slot.
            Object empty = EmptyComposerKey.EMPTY;
            Object rememberedScope = impl.rememberedValue();
            if (rememberedScope == empty) {
                // A coroutine scope created once for this call site and reused across
                // recompositions; the collector below is built around it.
                rememberedScope = ComposerKt.createScope(impl);
                impl.updateRememberedValue(rememberedScope);
            }
            CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
            // This group holds four remembered states: the unread count starting at 0, the avatar
            // list starting empty, and two flags starting false. Their order must stay fixed
            // because slots are matched by position.
            impl.startReplaceGroup(-303678683);
            Object rememberedCount = impl.rememberedValue();
            MutableIntState unreadCount = (MutableIntState) (rememberedCount == empty ? ComposeUtils.rememberIntState(0, impl) : rememberedCount);
            Object rememberedAvatars = ComposeUtils.endGroupAndStart(impl, false, -303676550);
            EmptyList emptyList = EmptyList.INSTANCE;
            if (rememberedAvatars == empty) {
                rememberedAvatars = ComposerKt.mutableStateOf(emptyList);
                impl.updateRememberedValue(rememberedAvatars);
            }
            MutableState momentAvatars = (MutableState) rememberedAvatars;
            Object rememberedShopping = ComposeUtils.endGroupAndStart(impl, false, -303673946);
            if (rememberedShopping == empty) {
                rememberedShopping = ComposerKt.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(rememberedShopping);
            }
            MutableState shoppingEnabled = (MutableState) rememberedShopping;
            Object rememberedVideo = ComposeUtils.endGroupAndStart(impl, false, -303672058);
            if (rememberedVideo == empty) {
                rememberedVideo = ComposerKt.mutableStateOf(Boolean.FALSE);
                impl.updateRememberedValue(rememberedVideo);
            }
            MutableState videoEnabled = (MutableState) rememberedVideo;
            impl.endReplaceGroup();
            // The lifecycle owner comes from the composition local, so a different owner in a
            // different host changes it.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) impl.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            impl.startReplaceGroup(-303635700);
            // The collector is rebuilt only when the lifecycle owner or scope differs from the
            // last composition. The non-short-circuit | makes both changed calls run every time,
            // so each consumes its slot and the slot positions stay stable.
            boolean collectorChanged = impl.changed(lifecycleOwner) | impl.changed(coroutineScope);
            Object rememberedCollector = impl.rememberedValue();
            if (collectorChanged || rememberedCollector == empty) {
                // The collector is handed all four states. Reading them during composition is what
                // later rebuilds the list.
                rememberedCollector = new ChatStateCollector(lifecycleOwner, coroutineScope, unreadCount, momentAvatars, shoppingEnabled, videoEnabled, null);
                impl.updateRememberedValue(rememberedCollector);
            }
            Function2 collector = (Function2) rememberedCollector;
            impl.endReplaceGroup();
            // The effect is keyed on lifecycleOwner, so the collector is relaunched when the owner
            // changes and is otherwise left running.
            ComposerKt.launchEffect(impl, collector, lifecycleOwner);
            MutableIntState countState = (MutableIntState) unreadCount;
            // The count becomes badge text: 0 or less gives null (no badge), 1–99 gives the
            // number, and more gives "99+". For example, 42 → "42" and 150 → "99+".
            String string = countState.getIntValue() <= 0 ? null : countState.getIntValue() > 99 ? "99+" : String.valueOf(countState.getIntValue());

            // The list is rebuilt on every composition of this body. It reads the avatar list and
            // both flags, so a change in any of them recomposes this scope with a new list.
            impl.startReplaceGroup(-303621367);
            List builder = ListFactory.newBuilder();
            ImageVector momentsIcon = AiAssistantKt.getMomentsIcon();
            String momentsTitle = ComposeStringsKt.getStringResource(2131820736, impl);
            String momentsSubtitle = ComposeStringsKt.getStringResource(2131820737, impl);
            Color[] momentsColors = new Color[2];
            momentsColors[0] = ColorKt.box(ColorKt.fromArgb(4282090230L));
            State videoState = videoEnabled;
            momentsColors[1] = ColorKt.box(ColorKt.fromArgb(4278630100L));
            // Only the moments entry carries the count badge and the current avatar list. Every
            // other entry passes the empty list, so only moments can ever show avatars.
            builder.add(
                    new DiscoverItem(momentsIcon, momentsTitle, momentsSubtitle, androidx.lifecycle.b0_2.h(ListFactory.listOf(momentsColors), 0L, 0L, 14), string, "moments", (List) momentAvatars.getValue())
            );
            // The order of the add calls is the grid order: left to right, then top to bottom.
            DiscoverItem carItem = new DiscoverItem(CarIcon.get(), ComposeStringsKt.getStringResource(2131820731, impl), ComposeStringsKt.getStringResource(2131820732, impl), androidx.lifecycle.b0_2.h(ListFactory.listOf(new Color[]{ColorKt.box(ColorKt.fromArgb(4294538006L)), ColorKt.box(ColorKt.fromArgb(4293870660L))}), 0L, 0L, 14), "Hot", "car", emptyList);
            builder.add(carItem);
            builder.add(
                    new DiscoverItem(NearbyIcon.get(), ComposeStringsKt.getStringResource(2131820740, impl), ComposeStringsKt.getStringResource(2131820741, impl), androidx.lifecycle.b0_2.h(ListFactory.listOf(new Color[]{ColorKt.box(ColorKt.fromArgb(4280468830L)), ColorKt.box(ColorKt.fromArgb(4279286145L))}), 0L, 0L, 14), null, "nearby", emptyList)
            );
            builder.add(
                    new DiscoverItem(MusicNoteIcons.get(), ComposeStringsKt.getStringResource(2131820738, impl), ComposeStringsKt.getStringResource(2131820739, impl), androidx.lifecycle.b0_2.h(ListFactory.listOf(new Color[]{ColorKt.box(ColorKt.fromArgb(4293675161L)), ColorKt.box(ColorKt.fromArgb(4294197086L))}), 0L, 0L, 14), null, "music", emptyList)
            );

            // The hotel icon is built once and cached.
            ImageVector hotelIcon = HotelIcon.cached;
            // A static cache: the first composition builds the icon and later compositions reuse
            // the same ImageVector.
            if (hotelIcon == null) {
                // The icon uses a 24 by 24 default size and viewport and is named Filled.Hotel.
                VectorIconBuilder iconBuilder = new VectorIconBuilder("Filled.Hotel", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
                long black = ColorKt.black();
                SolidColor solidFill = uinames.Ui.solidColor(black);

                PathBuilder path = PathHelpers.startAt(7.0f, 13.0f);
                path.relativeCurveTo(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
                path.reflectiveCurveTo(8.66f, 7.0f, 7.0f, 7.0f);
                path.relativeReflectiveCurveTo(-3.0f, 1.34f, -3.0f, 3.0f);
                path.relativeReflectiveCurveTo(1.34f, 3.0f, 3.0f, 3.0f);
                path.close();
                path.moveTo(19.0f, 7.0f);
                path.relativeHorizontalLineTo(-8.0f);
                path.relativeVerticalLineTo(7.0f);
                path.lineTo(3.0f, 14.0f);
                path.lineTo(3.0f, 5.0f);
                PathHelpers.appendSegment(path, 1.0f, 5.0f, 15.0f, 2.0f);
                path.relativeVerticalLineTo(-3.0f);
                path.relativeHorizontalLineTo(18.0f);
                path.relativeVerticalLineTo(3.0f);
                path.relativeHorizontalLineTo(2.0f);
                path.relativeVerticalLineTo(-9.0f);
                path.relativeCurveTo(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                path.close();

                // Attaches the finished path nodes with a solid black fill.
                VectorIconBuilder.addPath(iconBuilder, path.nodes, 0, solidFill);
                // Stores the built vector in the cache and in the local at once, so this
                // composition uses it immediately.
                hotelIcon = HotelIcon.cached = iconBuilder.build();
            }

            // Unlike the resource-backed entries, the hotel, mini-app, shopping and video entries
            // use literal titles and subtitles.
            DiscoverItem hotelItem = new DiscoverItem(hotelIcon, "酒店住宿", "品质酒店 · 特惠预订", androidx.lifecycle.b0_2.h(ListFactory.listOf(
                    new Color[]{ColorKt.box(ColorKt.fromArgb(4286331629L)), ColorKt.box(ColorKt.fromArgb(4289170426L))}), 0L, 0L, 14), "Hot", "hotel", emptyList);
            builder.add(hotelItem);
            builder.add(
                    new DiscoverItem(MiniAppsIcon.get(), "小程序", "更多应用 · 无需安装", androidx.lifecycle.b0_2.h(ListFactory.listOf(new Color[]{ColorKt.box(ColorKt.fromArgb(4279286145L)), ColorKt.box(ColorKt.fromArgb(4278630100L))}), 0L, 0L, 14), "New", "miniapps", emptyList)
            );
            builder.add(
                    new DiscoverItem(QrCodeScannerIcon.getIcon(), ComposeStringsKt.getStringResource(2131820742, impl), ComposeStringsKt.getStringResource(2131820743, impl), androidx.lifecycle.b0_2.h(ListFactory.listOf(new Color[]{ColorKt.box(ColorKt.fromArgb(4281811281L)), ColorKt.box(ColorKt.fromArgb(4285231744L))}), 0L, 0L, 14), null, "scan", emptyList)
            );
            // The shopping and video entries appear only when their flags are true. The list
            // therefore has 7, 8 or 9 entries.
            if ((Boolean) shoppingEnabled.getValue()) {
                DiscoverItem shoppingItem = new DiscoverItem(ShoppingIcon.get(), "云帆购物", "品质好物 · 云帆支付", androidx.lifecycle.b0_2.h(ListFactory.listOf(new Color[]{ColorKt.box(ColorKt.fromArgb(4294927872L)), ColorKt.box(ColorKt.fromArgb(4294940672L))}), 0L, 0L, 14), "热卖", "shopping", emptyList);
                builder.add(shoppingItem);
            }
            if ((Boolean) videoState.getValue()) {
                DiscoverItem videoItem = new DiscoverItem(VideoIcon.get(), "云帆视频", "精彩短视频 · 发现更多", androidx.lifecycle.b0_2.h(ListFactory.listOf(new Color[]{ColorKt.box(ColorKt.fromArgb(4286331629L)), ColorKt.box(ColorKt.fromArgb(4292552567L))}), 0L, 0L, 14), "热播", "videoShare", emptyList);
                builder.add(videoItem);
            }
            // Finishes the builder into the list used by the grid and as a remember key for each
            // card's click lambda.
            List items = ListFactory.build(builder);
            impl.endReplaceGroup();

            Modifier modifier = ModifierCompanion.INSTANCE;
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The root box fills the screen with the theme's screen background and places its
            // child at the top start.
            Modifier screenModifier = FoundationModifiers.background(fillMaxSize, ThemeColors.screenBackground(impl), ColorKt.RECTANGLE);

            androidx.compose.ui.Alignment topStart = Alignment.TopStart;
            MeasurePolicy screenPolicy = BoxLayouts.boxPolicy(topStart, false);
            int hashCode = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();

            Modifier screenMaterialized = ModifierFactory.materialize(impl, screenModifier);

            Function0 constructor = ComposeNodeKeys.CONSTRUCTOR;
            impl.startReusableNode();

            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }

            Function2 setPolicy = ComposeNodeKeys.SET_POLICY;
            ComposerKt.setValue(impl, setPolicy, screenPolicy);

            Function2 setLocals = ComposeNodeKeys.SET_LOCALS;
            ComposerKt.setValue(impl, setLocals, locals);

            Integer hash = hashCode;
            Function2 setHash = ComposeNodeKeys.SET_HASH;
            ComposerKt.setHash(impl, hash, setHash);

            ComposerKt.initNode(impl, ComposeNodeKeys.HASH_ACTION);

            ComposerKt.setValue(impl, ComposeNodeKeys.SET_MODIFIER, screenMaterialized);
            // The scrolling column fills the screen, and its scroll state is remembered so the
            // position survives recomposition.
            Modifier scrollModifier = FoundationModifiers.verticalScroll(fillMaxSize, FoundationModifiers.rememberScrollState(impl));
            Arrangement.Vertical top = Arrangements.Top;
            androidx.compose.ui.Alignment.Horizontal start = Alignment.Start;
            ColumnMeasurePolicy columnPolicy = ColumnLayouts.columnPolicy(top, start, impl, 0);
            int columnHash = Long.hashCode(impl.getCompoundKeyHash());
            CompositionLocalMap columnLocals = impl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierFactory.materialize(impl, scrollModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposerKt.setValue(impl, setPolicy, columnPolicy);
            ComposerKt.setValue(impl, setLocals, columnLocals);
            ComposerKt.setHash(impl, columnHash, setHash);
            ComposerKt.initNode(impl, ComposeNodeKeys.getHashAction());
            ComposerKt.setValue(impl, ComposeNodeKeys.getModifierSetter(), columnMaterialized);
            // The status-bar spacer pushes the header below the status bar.
            LayoutKt.spacer(impl, LayoutKt.statusBarsPadding(modifier));
            Modifier headerBase = SizeModifiers.fillMaxWidth(modifier);
            float horizontalPadding = 16;
            float verticalPadding = 6;
            // Horizontal 16 and vertical 6 are reused later as the banner and grid padding, and as
            // the banner's shadow elevation and corner radius.
            Modifier headerModifier = LayoutKt.paddingSymmetric(headerBase, horizontalPadding, verticalPadding);
            ColumnMeasurePolicy headerPolicy = ColumnLayouts.columnPolicy(top, start, impl, 0);
            int headerHash = Long.hashCode(ComposerKt.hashOf(impl));
            CompositionLocalMap headerLocals = impl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ModifierFactory.materialize(impl, headerModifier);
            Function0 headerConstructor = ComposeNodeKeys.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(headerConstructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.finishNode(impl, ComposeUtils.applyColumnPolicy(impl, headerPolicy, impl, headerLocals, headerHash), impl, impl, headerMaterialized);

            androidx.compose.ui.Alignment.Vertical centerVertically = Alignment.CenterVertically;
            float iconSpacing = 4;
            // The title row places the icon and title 4 units apart, both centered vertically.
            RowMeasurePolicy titleRowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(iconSpacing), centerVertically, impl, 54);
            int titleRowHash = Long.hashCode(ComposerKt.hashOf(impl));
            CompositionLocalMap titleRowLocals = impl.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ModifierFactory.materialize(impl, modifier);
            Function0 titleRowConstructor = ComposeNodeKeys.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(titleRowConstructor);
            } else {
                impl.useNode();
            }
            ComposerKt.setHash(impl, ComposeUtils.applyRowPolicy(impl, titleRowPolicy, impl, titleRowLocals, titleRowHash), ComposeNodeKeys.getHashSetter());
            ComposerKt.initNode(impl, ComposeNodeKeys.getHashAction());
            ComposerKt.setValue(impl, ComposeNodeKeys.getModifierSetter(), titleRowMaterialized);
            ImageVector headerIcon = HeaderIcon.get();
            int defaultIndex = ColorKt.DEFAULT_BLEND_MODE;
            long white = ColorKt.white();
            float iconSize = 14;
            Modifier headerIconSize = SizeModifiers.size(modifier, iconSize);
            impl.startReplaceGroup(-341280423);
            // The graphics-layer block is remembered once, so the icon's modifier receives the
            // same lambda instance on every recomposition.
            Object rememberedLayer = impl.rememberedValue();
            if (rememberedLayer == empty) {
                rememberedLayer = new IndexedLambda(27);
                impl.updateRememberedValue(rememberedLayer);
            }
            Function1 layerBlock = (Function1) rememberedLayer;
            impl.endReplaceGroup();
            // The header icon is 14 units, white, and drawn through the remembered graphics layer.
            CircleImage.render(headerIcon, null, DrawModifiers.graphicsLayer(headerIconSize, layerBlock), white, impl, 3120, 0);

            String headerTitle = ComposeStringsKt.getStringResource(2131820750, impl);
            long headerTitleSize = DimenResolver.sp(16);
            FontWeight headerWeight = FontWeights.EXTRABOLD;
            // The title is 16sp with its weight from FontWeightDefaults.titleWeight(). It is
            // painted with a two-color gradient brush style instead of a solid color.
            TextKt.Text(headerTitle, null, 0L, headerTitleSize, null, FontWeightDefaults.titleWeight(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleNames.brushTextStyle(androidx.lifecycle.b0_2.f(ListFactory.listOf(new Color[]{ColorKt.box(ColorKt.fromArgb(4283385573L)),
                    ColorKt.box(ColorKt.fromArgb(4287837162L))})), null, 33554430), impl, 1597440, 12582912, 130990);
            // Closes the title row. A 1-unit spacer then separates it from the subtitle.
            impl.endNode();
            LayoutKt.spacer(impl, SizeModifiers.height(modifier, 1));
            String headerSubtitle = ComposeStringsKt.getStringResource(2131820746, impl);
            long headerSubtitleSize = DimenResolver.sp(11);
            TextKt.Text(headerSubtitle, null, ThemeColors.secondaryText(impl), headerSubtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl,
                    24576, 0, 262122);
            // Closes the header column; the banner follows as the next child of the scrolling
            // column.
            impl.endNode();
            impl.startReplaceGroup(1276618199);
            TextStyle textStyle = uinames.Ui.textStyle(0L, 0L, null, null, 0L, null, 0, 0L, new PlatformTextStyle(false), 16252927);

            // The banner is padded 16 by 6 outside its shadow. The shadow has elevation 6, a
            // 16-unit rounded shape and black at 8% alpha. The banner is then clipped to the same
            // shape so the gradient stays inside the corners while the shadow falls outside.
            Modifier bannerShadow = DrawModifiers.clip(DrawModifiers.shadow(LayoutKt.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier), horizontalPadding, verticalPadding), verticalPadding, Shapes.rounded(horizontalPadding),
                    ColorKt.copyAlpha(0.08F, ColorKt.black()), 0L, 20), Shapes.rounded(horizontalPadding));
            // A three-stop gradient fills the clipped banner area.
            Modifier bannerBackground = ComposeUtils.gradientBackground(new Color[]{
                    ColorKt.box(ColorKt.fromArgb(4285239150L)), ColorKt.box(ColorKt.fromArgb(4286421878L)), ColorKt.box(ColorKt.fromArgb(4287408517L))}, bannerShadow, null, 6);

            impl.startReplaceGroup(1623557019);
            // Isolates onItemClick's change bits; 4 means the callback changed. The remembered
            // click lambdas are rebuilt only in that case. For example, bits of 2 keep the
            // existing lambda.
            int callbackBits = dirty & 0xe;
            boolean bannerChanged = callbackBits == 4;
            Object rememberedBannerClick = impl.rememberedValue();
            if (bannerChanged || rememberedBannerClick == empty) {
                // The banner and its button wrap the same callback with different tag values (12
                // and 13), so each produces its own ServiceAction.
                rememberedBannerClick = new ServiceAction(12, onItemClick);
                impl.updateRememberedValue(rememberedBannerClick);
            }
            Function0 bannerClick = (Function0) rememberedBannerClick;
            impl.endReplaceGroup();
            // The 12-unit padding is inside the clickable modifier, so the whole banner, padding
            // included, responds to taps.
            Modifier bannerModifier = LayoutKt.padding(FoundationModifiers.clickable(bannerBackground, false, null, bannerClick, 15), 12);
            MeasurePolicy bannerPolicy = BoxLayouts.boxPolicy(topStart, false);
            int bannerHash = Long.hashCode(ComposerKt.hashOf(impl));
            CompositionLocalMap bannerLocals = impl.getCurrentCompositionLocalMap();
            Modifier bannerMaterialized = ModifierFactory.materialize(impl, bannerModifier);
            Function0 bannerConstructor = ComposeNodeKeys.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(bannerConstructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.finishNode(impl, ComposeUtils.applyBoxPolicy(impl, bannerPolicy, impl, bannerLocals, bannerHash), impl, impl, bannerMaterialized);
            // The banner column stacks the tag, title, subtitle and button 4 units apart.
            ColumnMeasurePolicy bannerColumnPolicy = ColumnLayouts.columnPolicy(
                    Arrangements.spacedBy(iconSpacing),
                    start,
                    impl,
                    6
            );
            int bannerColumnHash = Long.hashCode(ComposerKt.hashOf(impl));
            CompositionLocalMap bannerColumnLocals = impl.getCurrentCompositionLocalMap();
            Modifier bannerColumnMaterialized = ModifierFactory.materialize(impl, modifier);
            Function0 bannerColumnConstructor = ComposeNodeKeys.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(bannerColumnConstructor);
            } else {
                impl.useNode();
            }
            ComposerKt.setHash(impl, ComposeUtils.applyColumnPolicy(impl, bannerColumnPolicy, impl, bannerColumnLocals, bannerColumnHash), ComposeNodeKeys.getHashSetter());
            ComposerKt.initNode(impl, ComposeNodeKeys.getHashAction());
            ComposerKt.setValue(impl, ComposeNodeKeys.getModifierSetter(), bannerColumnMaterialized);
            Modifier tagClip = DrawModifiers.clip(modifier, Shapes.circleShape());
            // The tag pill is white at 20% alpha, drawn inside a circle-shape clip and padded 7 by
            // 2.
            Modifier tagBackground = FoundationModifiers.backgroundColor(ColorKt.copyAlpha(0.2f, ColorKt.white()), tagClip);
            float gap = 7;
            Modifier tagModifier = LayoutKt.paddingSymmetric(tagBackground, gap, 2);
            MeasurePolicy tagPolicy = BoxLayouts.boxPolicy(topStart, false);
            int tagHash = Long.hashCode(ComposerKt.hashOf(impl));
            CompositionLocalMap tagLocals = impl.getCurrentCompositionLocalMap();
            Modifier tagMaterialized = ModifierFactory.materialize(impl, tagModifier);
            Function0 tagConstructor = ComposeNodeKeys.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(tagConstructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.finishNode(impl, ComposeUtils.applyBoxPolicy(impl, tagPolicy, impl, tagLocals, tagHash), impl, impl, tagMaterialized);
            String tagText = ComposeStringsKt.getStringResource(2131820733, impl);
            long tagSize = DimenResolver.sp(9);
            FontWeight tagWeight = FontWeightDefaults.labelWeight();
            // Tag text is 9sp white with the label weight.
            TextKt.Text(tagText, null, ColorKt.white(), tagSize, null, tagWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 1597824, 0, 130986);
            impl.endNode();
            String bannerTitle = ComposeStringsKt.getStringResource(2131820749, impl);
            long bannerTitleSize = DimenResolver.sp(14);
            FontWeight bannerTitleWeight = FontWeightDefaults.titleWeight();
            TextKt.Text(bannerTitle, null, ColorKt.white(), bannerTitleSize, null, bannerTitleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 1597824, 0, 130986);
            String bannerSubtitle = ComposeStringsKt.getStringResource(2131820748, impl);
            long bannerSubtitleSize = DimenResolver.sp(10);
            // The banner subtitle is white at 90% alpha, so it reads slightly softer than the
            // title.
            TextKt.Text(bannerSubtitle, null, ColorKt.copyAlpha(0.9f, ColorKt.white()), bannerSubtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 24960, 0, 131050);
            Modifier buttonClip = DrawModifiers.clip(modifier, Shapes.circleShape());
            Modifier buttonBackground = FoundationModifiers.backgroundColor(ColorKt.white(), buttonClip);
            impl.startReplaceGroup(2069530041);
            boolean buttonChanged = callbackBits == 4;
            Object rememberedButtonClick = impl.rememberedValue();
            if (buttonChanged || rememberedButtonClick == empty) {
                rememberedButtonClick = new ServiceAction(13, onItemClick);
                impl.updateRememberedValue(rememberedButtonClick);
            }
            Function0 buttonClick = (Function0) rememberedButtonClick;
            impl.endReplaceGroup();
            // The button is a white pill whose click area includes its 14 by 5 padding; the icon
            // size is reused as the horizontal padding.
            Modifier buttonModifier = LayoutKt.paddingSymmetric(FoundationModifiers.clickable(buttonBackground, false, null, buttonClick, 15), iconSize, 5);
            MeasurePolicy buttonPolicy = BoxLayouts.boxPolicy(topStart, false);
            int buttonHash = Long.hashCode(ComposerKt.hashOf(impl));
            CompositionLocalMap buttonLocals = impl.getCurrentCompositionLocalMap();
            Modifier buttonMaterialized = ModifierFactory.materialize(impl, buttonModifier);
            Function0 buttonConstructor = ComposeNodeKeys.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(buttonConstructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.finishNode(impl, ComposeUtils.applyBoxPolicy(impl, buttonPolicy, impl, buttonLocals, buttonHash), impl, impl, buttonMaterialized);
            String buttonText = ComposeStringsKt.getStringResource(2131820747, impl);
            long buttonTextSize = DimenResolver.sp(11);
            FontWeight buttonWeight = FontWeightDefaults.labelWeight();
            TextKt.Text(buttonText, null, ColorKt.fromArgb(4284120412L), buttonTextSize, null, buttonWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, impl, 1597824, 0, 130986);
            // Closes the button box; the next two calls close the banner column and the banner
            // box.
            impl.endNode();
            impl.endNode();
            impl.endNode();
            // Closes the banner group opened before the banner modifiers were built.
            impl.endReplaceGroup();

            // The grid column is padded 16 by 6 and spaces its rows 7 units apart.
            Modifier gridModifier = LayoutKt.paddingSymmetric(SizeModifiers.fillMaxWidth(modifier), horizontalPadding, verticalPadding);
            ColumnMeasurePolicy gridPolicy = ColumnLayouts.columnPolicy(
                    Arrangements.spacedBy(gap),
                    start,
                    impl,
                    6
            );
            int gridHash = Long.hashCode(ComposerKt.hashOf(impl));
            CompositionLocalMap gridLocals = impl.getCurrentCompositionLocalMap();
            Modifier gridMaterialized = ModifierFactory.materialize(impl, gridModifier);
            Function0 gridConstructor = ComposeNodeKeys.getConstructor();
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(gridConstructor);
            } else {
                impl.useNode();
            }
            ComposeUtils.finishNode(impl, ComposeUtils.applyColumnPolicy(impl, gridPolicy, impl, gridLocals, gridHash), impl, impl, gridMaterialized);

            impl.startReplaceGroup(1623640467);
            // Items are laid out two per row.
            int lastRowStart = Progressions.lastElement(0, items.size() - 1, 2);
            // lastRowStart is the last even index. For example, 7 items give 6 (rows start at 0,
            // 2, 4 and 6), 8 items also give 6, and 9 give 8. The guard skips the loop when there
            // are no rows.
            if (lastRowStart >= 0) {
                int index = 0;
                while (true) {
                    // Each row aligns its cards to the top and keeps a 7-unit gap between them.
                    RowMeasurePolicy rowPolicy = RowLayouts.rowPolicy(
                            Arrangements.spacedBy(gap),
                            Alignment.Top,
                            impl,
                            6
                    );
                    int rowHash = Long.hashCode(ComposerKt.hashOf(impl));
                    CompositionLocalMap rowLocals = impl.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = ModifierFactory.materialize(impl, modifier);
                    Function0 rowConstructor = ComposeUtils.startNode(NodeFactory.INSTANCE, impl);
                    if (impl.getInserting()) {
                        impl.createNode(rowConstructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.finishNode(impl, ComposeUtils.applyRowPolicy(impl, rowPolicy, impl, rowLocals, rowHash), impl, impl, rowMaterialized);

                    // Both cells use weight 1, so the two cards split the row width equally after
                    // the gap.
                    Modifier firstCell = Weights.weight(1.0f);
                    MeasurePolicy firstCellPolicy = BoxLayouts.boxPolicy(topStart, false);
                    int firstCellHash = Long.hashCode(ComposerKt.hashOf(impl));
                    CompositionLocalMap firstCellLocals = impl.getCurrentCompositionLocalMap();
                    Modifier firstCellMaterialized = ModifierFactory.materialize(impl, firstCell);
                    Function0 firstCellConstructor = ComposeNodeKeys.getConstructor();
                    impl.startReusableNode();
                    if (impl.getInserting()) {
                        impl.createNode(firstCellConstructor);
                    } else {
                        impl.useNode();
                    }
                    ComposeUtils.finishNode(impl, ComposeUtils.applyBoxPolicy(impl, firstCellPolicy, impl, firstCellLocals, firstCellHash), impl, impl, firstCellMaterialized);

                    DiscoverItem firstItem = (DiscoverItem) items.get(index);
                    impl.startReplaceGroup(2069564511);
                    // The click lambda is rebuilt when the callback changed, the list is a
                    // different instance, or the index changed. The non-short-circuit | makes
                    // every changed call run so each keeps its slot.
                    boolean firstChanged = callbackBits == 4 | impl.changed(items) | impl.changed(index);
                    Object rememberedFirst = impl.rememberedValue();
                    if (firstChanged || rememberedFirst == empty) {
                        // The action captures the callback, the list, the row's start index and
                        // offset 0.
                        rememberedFirst = new SelectItemAction(onItemClick, items, index, 0);
                        impl.updateRememberedValue(rememberedFirst);
                    }
                    Function0 firstClick = (Function0) rememberedFirst;
                    impl.endReplaceGroup();
                    // Passing 0 as changed makes ServiceItem compare its own parameters.
                    ServiceItem(firstItem, firstClick, impl, 0);
                    impl.endNode();

                    int next = index + 1;
                    // With an odd count, the last row gets a weight-1 spacer instead of a second
                    // card, so the lone card keeps half the width. The two branches use different
                    // group keys so their slots never mix.
                    if (next < items.size()) {
                        impl.startReplaceGroup(-1984813678);
                        Modifier secondCell = Weights.weight(1.0f);
                        MeasurePolicy secondCellPolicy = BoxLayouts.boxPolicy(topStart, false);
                        int secondCellHash = Long.hashCode(ComposerKt.hashOf(impl));
                        CompositionLocalMap secondCellLocals = impl.getCurrentCompositionLocalMap();
                        Modifier secondCellMaterialized = ModifierFactory.materialize(impl, secondCell);
                        Function0 secondCellConstructor = ComposeNodeKeys.getConstructor();
                        impl.startReusableNode();
                        if (impl.getInserting()) {
                            impl.createNode(secondCellConstructor);
                        } else {
                            impl.useNode();
                        }
                        ComposeUtils.finishNode(impl, ComposeUtils.applyBoxPolicy(impl, secondCellPolicy, impl, secondCellLocals, secondCellHash), impl, impl, secondCellMaterialized);
                        DiscoverItem secondItem = (DiscoverItem) items.get(next);
                        impl.startReplaceGroup(2069571651);
                        boolean secondChanged = callbackBits == 4 | impl.changed(items) | impl.changed(index);
                        Object rememberedSecond = impl.rememberedValue();
                        if (secondChanged || rememberedSecond == empty) {
                            // The second cell passes the row's start index with offset 1 rather
                            // than next, and keys its remember on index.
                            rememberedSecond = new SelectItemAction(onItemClick, items, index, 1);
                            impl.updateRememberedValue(rememberedSecond);
                        }
                        Function0 secondClick = (Function0) rememberedSecond;
                        impl.endReplaceGroup();
                        ServiceItem(secondItem, secondClick, impl, 0);
                        impl.endNode();
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-1984605265);
                        LayoutKt.spacer(impl, Weights.weight(1.0f));
                        impl.endReplaceGroup();
                    }
                    // Closes the row. The loop stops after the row starting at lastRowStart and
                    // otherwise advances by two.
                    impl.endNode();
                    if (index == lastRowStart) {
                        break;
                    }
                    index += 2;
                }
            }
            impl.endReplaceGroup();
            // Closes the grid column. An 80-unit spacer then leaves empty space below the last
            // row.
            impl.endNode();
            LayoutKt.spacer(impl, SizeModifiers.height(modifier, 80));
            // These two calls close the scrolling column and the root box, matching the two nodes
            // opened before the header.
            impl.endNode();
            impl.endNode();
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart lambda reruns ServiceGrid with the original change bits and the same
            // onItemClick.
            scope.updateScope(new ComposeItemInvoker(changed, 0, onItemClick));
        }
    }

    /**
     * Returns, for each use case in hashMap, an integer crop rectangle in that surface's own pixel
     * coordinates, so that all surfaces show the same sensor region. rect is the sensor area,
     * rational the wanted aspect ratio and mode the rotation in degrees. previewScaleType 0–2
     * selects start, center or end fitting and 3 skips fitting. lensFacing and isFrontCamera
     * decide mirroring. hashMap is only read.
     */
    public static HashMap computeCropRects(Rect rect, boolean isFrontCamera, Rational rational, int mode, int previewScaleType, int lensFacing, HashMap hashMap) {
        // A zero-width or zero-height sensor is rejected first; otherwise the fitting below would
        // map every surface onto an empty rect.
        Checks.checkArgument("Cannot compute viewport crop rects zero sized sensor rect.", rect.width() > 0 && rect.height() > 0);
        RectF sensorRect = new RectF(rect);
        HashMap<CameraUseCase, Matrix> matrices = new HashMap<>();
        RectF cropRect = new RectF(rect);
        // Each surface is scaled uniformly and centered inside the sensor. For a 4000x3000 sensor,
        // a 1920x1080 surface scales by min(4000/1920, 3000/1080) ≈ 2.083 to 4000x2250, which maps
        // to (0, 375, 4000, 2625).
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Matrix matrix = new Matrix();
            RectF surfaceRect = new RectF(0.0f, 0.0f, ((SurfaceSpec) entry.getValue()).resolution.getWidth(),
                    ((SurfaceSpec) entry.getValue()).resolution.getHeight());
            matrix.setRectToRect(surfaceRect, sensorRect, Matrix.ScaleToFit.CENTER);
            // The matrix is kept per use case so the final crop can be mapped back into that
            // surface's pixels.
            matrices.put((CameraUseCase) entry.getKey(), matrix);
            RectF mappedRect = new RectF();
            matrix.mapRect(mappedRect, surfaceRect);
            // Intersecting keeps only the sensor area that every surface covers. Adding a 640x480
            // surface (mapped to the full sensor) leaves (0, 375, 4000, 2625). With no overlap,
            // RectF.intersect leaves the rect unchanged. With an empty map the crop stays the full
            // sensor and the result is an empty map.
            cropRect.intersect(mappedRect);
        }
        // The requested ratio is adjusted for the rotation before fitting, so the fitted rect lies
        // in sensor orientation.
        Rational rotatedRatio = RotationUtils.getRotatedAspectRatio(mode, rational);
        if (previewScaleType != 3) {
            Matrix matrix = new Matrix();
            RectF aspectRect = new RectF(0.0f, 0.0f, rotatedRatio.getNumerator(), rotatedRatio.getDenominator());
            // The largest rect of the rotated ratio is fitted into the common area. For 1:1 inside
            // (0, 375, 4000, 2625), START gives (0, 375, 2250, 2625), CENTER gives (875, 375,
            // 3125, 2625) and END gives (1750, 375, 4000, 2625).
            if (previewScaleType == 0) {
                matrix.setRectToRect(aspectRect, cropRect, Matrix.ScaleToFit.START);
            } else if (previewScaleType == 1) {
                matrix.setRectToRect(aspectRect, cropRect, Matrix.ScaleToFit.CENTER);
            } else if (previewScaleType == 2) {
                matrix.setRectToRect(aspectRect, cropRect, Matrix.ScaleToFit.END);
            } else {
                // Any scale type other than 0–3 stops here.
                throw new IllegalStateException(ComposeUtils.concat(previewScaleType, "Unexpected scale type: "));
            }
            RectF fittedRect = new RectF();
            matrix.mapRect(fittedRect, aspectRect);
            // == binds tighter than ^, so this is (lensFacing == 1) XOR isFrontCamera: mirrored is
            // true when exactly one of the two holds.
            boolean mirrored = lensFacing == 1 ^ isFrontCamera;
            // Flip the fitted rect inside the crop rect depending on rotation and mirroring.
            if ((mode == 0 && !mirrored) || (mode == 90 && mirrored)) {
                // Rotation 0 unmirrored, or 90 mirrored, uses the fitted rect as is.
                cropRect = fittedRect;
            } else if ((mode == 0 && mirrored) || (mode == 270 && !mirrored)) {
                // This case flips horizontally around the crop's center: new left = 2·centerX −
                // right. With centerX 2000, START's (0, 375, 2250, 2625) becomes (1750, 375, 4000,
                // 2625), the END position. A CENTER fit is unchanged by any flip.
                float doubleCenterX = cropRect.centerX() * 2.0f;
                cropRect = new RectF(doubleCenterX - fittedRect.right, fittedRect.top, doubleCenterX - fittedRect.left, fittedRect.bottom);
            } else if ((mode == 90 && !mirrored) || (mode == 180 && mirrored)) {
                // This case flips vertically around the crop's center: new top = 2·centerY −
                // bottom, with left and right kept.
                float doubleCenterY = cropRect.centerY() * 2.0f;
                cropRect = new RectF(fittedRect.left, doubleCenterY - fittedRect.bottom, fittedRect.right, doubleCenterY - fittedRect.top);
            } else if ((mode == 180 && !mirrored) || (mode == 270 && mirrored)) {
                // Flipping vertically and then horizontally turns the rect 180 degrees about the
                // crop center, moving a start-aligned fit to the opposite corner.
                float doubleCenterY = cropRect.centerY() * 2.0f;
                RectF flippedRect = new RectF(fittedRect.left, doubleCenterY - fittedRect.bottom, fittedRect.right, doubleCenterY - fittedRect.top);
                float doubleCenterX = cropRect.centerX() * 2.0f;
                cropRect = new RectF(doubleCenterX - flippedRect.right, flippedRect.top, doubleCenterX - flippedRect.left, flippedRect.bottom);
            } else {
                // Any rotation other than 0, 90, 180 or 270, for example 45, throws here.
                throw new IllegalArgumentException("Invalid argument: mirrored " + mirrored + " rotation " + mode);
            }
        }
        HashMap<CameraUseCase, Rect> cropRects = new HashMap<>();
        RectF useCaseRect = new RectF();
        // One inverse matrix is reused and overwritten on each iteration, so no value carries over
        // between use cases.
        Matrix inverse = new Matrix();
        for (Map.Entry<CameraUseCase, Matrix> entry : matrices.entrySet()) {
            // Inverting the surface-to-sensor matrix maps the shared sensor crop back into this
            // surface's pixels. The centered 1:1 crop (875, 375, 3125, 2625) becomes (420, 0,
            // 1500, 1080) for the 1920x1080 surface.
            entry.getValue().invert(inverse);
            inverse.mapRect(useCaseRect, cropRect);
            Rect result = new Rect();
            // Rounding snaps each edge to the nearest whole pixel, so the surfaces can differ by a
            // pixel in size.
            useCaseRect.round(result);
            cropRects.put(entry.getKey(), result);
        }
        // The result is a new map with the same use-case keys as the input map.
        return cropRects;
    }
}
