/*
 * Builds a full-screen overlay for choosing a video's cover frame by calling the composer
 * directly. The overlay is a background box holding a 16:9 player view, a title showing the chosen
 * second, a frame strip, a bottom row with cancel and confirm controls, and an optional error
 * line. All of it is emitted inside one invoke call that Compose runs as a composable lambda, so
 * every layout node must be opened and closed in strict nesting order. The state objects passed to
 * the constructor are shared with the strip content and the confirm action. isApplying gates both
 * buttons while a confirm action is running.
 */
package app.ui3;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.state.ComposerEmpty;
import app.state.ComposerHelpers;
import app.state.EmptyComposerKey;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ComposerImpl;

import app.ui.compose.DividerCompose;
import app.ui.compose.LambdaWrapper;
import app.ui.compose.Texts;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import units.DimenResolver;
import units.MathUtils;

import androidx.compose.ui.unit.Density;

import ui.Alignments;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.ModifierMaterializer;
import androidx.compose.ui.graphics.Shape;

import node.ComposeNodeKeys;
import node.NodeHost;

import interop.ShapedPanel;

import modifier.BackgroundModifier;

import kotlinx.coroutines.CoroutineScope;

import draw.OffsetModifiers;

import core.UnitValue;

import graphics.ColorUtils;
import graphics.Palette;

import androidx.compose.foundation.layout.BoxScope;
import layout.Arrangements;
import layout.ColumnLayout;
import layout.LayoutModifiers;
import layout.RowColumnLayout;
import layout.SizeModifiers;


import checks.ArgumentChecks;

import util.GroupRouteFormatter;

import androidx.compose.ui.text.font.FontWeight;

import shape.DpCompanion;

import lambda.ComposableLambdaFactory;

/**
 * Cover picker overlay: video preview, frame strip, and cancel / confirm buttons.
 */
public final class CoverSelectScreen implements Function2 {
    /**
     * Selected position in milliseconds. It is divided by 1000 for the title and passed unchanged
     * to the strip content.
     */
    public final long currentPosition;
    public final ExoPlayer exoPlayer;
    public final Density density;
    public final long duration;
    /**
     * Long state handed both to the strip content and to the confirm action, so a position chosen
     * in the strip is what the action receives.
     */
    public final MutableLongState state;
    /**
     * Passed only to the strip content; invoke itself never reads it.
     */
    public final MutableState currentPositionMs;
    public final Function0 onCancel;
    public final CoroutineScope scope;
    public final Context context;
    public final Uri uri;
    /**
     * Frame value given to the confirm action and also used as one of the remember keys, so a new
     * frame value rebuilds the action.
     */
    public final long coverFrame;
    public final Function1 onPositionChange;
    /**
     * Boolean state read on every composition. When true, both clickables are disabled and the
     * confirm label is replaced by an 18-unit progress indicator.
     */
    public final MutableState isApplying;
    /**
     * Holds a String or null. A non-null value is drawn as a centred message over the whole box.
     */
    public final MutableState error;

    /**
     * Only stores the captured values, without checks. Every field is final, so different inputs
     * require a new instance, and invoke reads these fields again on each recomposition.
     */
    public CoverSelectScreen(long j, ExoPlayer exoPlayer, Density density, long j2, MutableLongState state, MutableState mutableState, Function0 function0, CoroutineScope coroutineScope, Context context, Uri uri, long j3, Function1 function1, MutableState mutableState2, MutableState mutableState3) {
        this.currentPosition = j;
        this.exoPlayer = exoPlayer;
        this.density = density;
        this.duration = j2;
        this.state = state;
        this.currentPositionMs = mutableState;
        this.onCancel = function0;
        this.scope = coroutineScope;
        this.context = context;
        this.uri = uri;
        this.coverFrame = j3;
        this.onPositionChange = function1;
        this.isApplying = mutableState2;
        this.error = mutableState3;
    }

    /**
     * Receives the composer and the changed-flags integer, emits the whole tree, and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        ComposerImpl skipComposer;
        // Low two bits equal to 2 mean nothing changed. For example, flags 2 give 2 & 3 = 2, so
        // the group is skipped if the composer allows it; flags 3 give 3, so the tree is emitted
        // again.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
            ComposerImpl composerStartRestartGroup = (ComposerImpl) composer;
            // Consuming LocalView makes this group depend on the hosting view, and that view is
            // the remember key for the styling action below.
            View view = (View) composerStartRestartGroup.consume(localView);
            composerStartRestartGroup.startReplaceableGroup(1407750247);
            boolean viewChanged = composerStartRestartGroup.changed(view);
            Object viewValue = composerStartRestartGroup.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // Standard remember pattern: the stored value is rebuilt only when its key changed or
            // the slot is still empty on first composition. Otherwise the same instance is reused.
            if (viewChanged || viewValue == empty) {
                viewValue = new WindowStyler(view, 1);
                composerStartRestartGroup.updateRememberedValue(viewValue);
            }
            Function0 viewAction = (Function0) viewValue;
            composerStartRestartGroup.endReplaceGroup();
            // Runs the remembered window styling action as a side effect after composition is
            // applied, not during composition.
            ComposerHelpers.sideEffect(viewAction, composerStartRestartGroup);

            // Root box filling the screen
            Modifier.Companion companion = Modifier.Companion;
            Modifier fillSize = SizeModifiers.FILL_SIZE;
            long background = Palette.BACKGROUND;
            Shape shape = ColorUtils.DEFAULT_SHAPE;
            Modifier rootModifier = BackgroundModifier.background(fillSize, background, shape);
            Alignment topStart = Alignments.TOP_START;
            MeasurePolicy rootPolicy = ColumnLayout.columnMeasurePolicy(topStart, false);
            // The compound key hash is recorded on the node along with its policy, locals and
            // modifier, so each node is tied to its position in the composition.
            int rootKeyHash = Long.hashCode(composerStartRestartGroup.getCompoundKeyHash());
            CompositionLocalMap rootLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ModifierMaterializer.materialize(composerStartRestartGroup, rootModifier);
            NodeHost.COMPANION.getClass();
            Function0 factory = ComposeNodeKeys.Constructor;
            composerStartRestartGroup.startReusableNode();
            // On first composition the node is created through the shared factory; on later passes
            // the existing node in the slot table is reused. The same branch repeats for every
            // node below.
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            Function2 setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy;
            // Node properties are set in a fixed order: measure policy, composition locals, key
            // hash, apply action, then modifier. The same order is repeated for the other nodes.
            ComposerHelpers.updateNode(composerStartRestartGroup, setMeasurePolicy, rootPolicy);
            Function2 setLocalMap = ComposeNodeKeys.SetLocalMap;
            ComposerHelpers.updateNode(composerStartRestartGroup, setLocalMap, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            Function2 setKeyHash = ComposeNodeKeys.SetCompositeKeyHash;
            ComposerHelpers.updateKeyHash(composerStartRestartGroup, rootKeyHashValue, setKeyHash);
            Function1 applyNode = ComposeNodeKeys.ApplyNode;
            ComposerHelpers.runNodeAction(composerStartRestartGroup, applyNode);
            Function2 setModifier = ComposeNodeKeys.SetModifier;
            ComposerHelpers.updateNode(composerStartRestartGroup, setModifier, rootMaterialized);

            // Video preview box
            BoxScope boxScope = o0.w_2.a;
            Alignment topCenter = Alignments.TOP_CENTER;
            // Aligned top centre below a 44 top padding and stretched to full width. Its height
            // follows the 16/9 ratio, so a 360-wide box becomes about 202.5 tall.
            Modifier videoModifier = LayoutModifiers.aspectRatio(SizeModifiers.fillMaxWidth(LayoutModifiers.paddingEdges(LayoutModifiers.insetsPadding(boxScope.align(companion, topCenter)), 0.0F, 44, 0.0F, 0.0F, 13), 1.0F),
                    1.7777778F);
            float horizontalPadding = 16;
            // Adds 16 of horizontal padding on each side, applies the offset modifier with 8 dp,
            // and paints the same background colour and shape as the root.
            Modifier playerModifier = BackgroundModifier.background(OffsetModifiers.offset(LayoutModifiers.paddingSymmetricDefault(videoModifier, horizontalPadding, 0.0F, 2), DpCompanion.dp(8)), background, shape);
            MeasurePolicy playerPolicy = ColumnLayout.columnMeasurePolicy(topStart, false);
            int playerKeyHash = Long.hashCode(composerStartRestartGroup.getCompoundKeyHash());
            CompositionLocalMap playerLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier playerMaterialized = ModifierMaterializer.materialize(composerStartRestartGroup, playerModifier);
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposerHelpers.updateNode(composerStartRestartGroup, setMeasurePolicy, playerPolicy);
            ComposerHelpers.updateNode(composerStartRestartGroup, setLocalMap, playerLocals);
            androidx.media3.common.util.c_2.t(playerKeyHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, applyNode);
            ComposerHelpers.updateNode(composerStartRestartGroup, setModifier, playerMaterialized);
            composerStartRestartGroup.startReplaceableGroup(-1632046669);
            ExoPlayer player = exoPlayer;
            boolean playerChanged = composerStartRestartGroup.changed(player);
            Object factoryValue = composerStartRestartGroup.rememberedValue();
            // The player view factory is remembered against the ExoPlayer instance, so the
            // embedded Android view is not rebuilt on every recomposition.
            if (playerChanged || factoryValue == empty) {
                factoryValue = new PlayerViewFactory(player, 2);
                composerStartRestartGroup.updateRememberedValue(factoryValue);
            }
            Function1 viewFactory = (Function1) factoryValue;
            composerStartRestartGroup.endReplaceGroup();
            // Hosts the player view so it fills the whole preview node.
            ShapedPanel.Content(viewFactory, fillSize, null, composerStartRestartGroup, 48, 4);
            // Closes the preview node, so the title, strip and row that follow are children of the
            // root box.
            composerStartRestartGroup.endNode();

            // Title showing the selected second
            long position = currentPosition;
            // Integer division truncates to whole seconds: 12750 ms gives 12, which is formatted
            // between the two fixed text pieces.
            String title = GroupRouteFormatter.format((int) (position / 1000), "选择 ", " 秒作为封面");
            long textColor = Palette.FOREGROUND;
            long titleSize = DimenResolver.sp(15);
            FontWeight tone = FontWeight.Companion.getNormal();
            Texts.text(title, LayoutModifiers.paddingEdges(LayoutModifiers.insetsPadding(boxScope.align(companion, topCenter)), 0.0F, 12, 0.0F, 0.0F, 13), textColor, titleSize, null, tone, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup, 1597824, 0, 262056);

            // Frame strip
            Alignment bottomCenter = Alignments.BOTTOM_CENTER;
            // Frame strip: full width, aligned to the bottom, with 16 horizontal and 100 vertical
            // padding around a height of 60. That vertical padding keeps it clear of the
            // bottom-aligned button row.
            Modifier stripModifier = BackgroundModifier.background(OffsetModifiers.offset(SizeModifiers.height(LayoutModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(boxScope.align(companion, bottomCenter), 1.0F), horizontalPadding, 100), 60),
                    DpCompanion.dp(6)), ColorUtils.color(4279900698L), shape);
            MutableLongState positionState = state;
            Density densityInfo = density;
            long durationMs = duration;
            MutableState positionMs = currentPositionMs;
            // The strip lambda is remembered under a fixed key. It receives density, current
            // position, duration and both position states, so changes it makes to positionState
            // reach the confirm action.
            LayoutModifiers.box(stripModifier, null, false, ComposableLambdaFactory.rememberComposableLambda(-1217919272, new PhotoStripContent(densityInfo, position, durationMs, positionState, positionMs), composerStartRestartGroup), composerStartRestartGroup, 3072, 6);

            // Button row
            Modifier rowBase = SizeModifiers.fillMaxWidth(boxScope.align(companion, bottomCenter), 1.0F);
            float rowPadding = 24;
            // The row is bottom aligned with 24 padding on both axes. It arranges children from
            // the start and centres them vertically.
            Modifier rowModifier = LayoutModifiers.paddingSymmetric(rowBase, rowPadding, rowPadding);
            Alignment.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowColumnLayout.measurePolicy(Arrangements.START, centerVertically, composerStartRestartGroup, 48);
            int rowKeyHash = Long.hashCode(composerStartRestartGroup.getCompoundKeyHash());
            CompositionLocalMap rowLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composerStartRestartGroup, rowModifier);
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposerHelpers.updateNode(composerStartRestartGroup, setMeasurePolicy, rowPolicy);
            ComposerHelpers.updateNode(composerStartRestartGroup, setLocalMap, rowLocals);
            androidx.media3.common.util.c_2.t(rowKeyHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, applyNode);
            ComposerHelpers.updateNode(composerStartRestartGroup, setModifier, rowMaterialized);
            long buttonTextSize = DimenResolver.sp(16);
            float cornerRadius = 22;
            Modifier cancelShape = OffsetModifiers.offset(companion, DpCompanion.dp(cornerRadius));
            MutableState applying = isApplying;
            // Cancel is disabled while a confirm action is running, so the overlay cannot be
            // dismissed mid-save through this control.
            boolean cancelEnabled = !(Boolean) applying.getValue();
            composerStartRestartGroup.startReplaceableGroup(-1631836451);
            Function0 cancel = onCancel;
            // changedInstance compares the callback by identity, so a new onCancel lambda produces
            // a new wrapper while the same one keeps the remembered wrapper.
            boolean cancelChanged = composerStartRestartGroup.changedInstance(cancel);
            Object cancelValue = composerStartRestartGroup.rememberedValue();
            if (cancelChanged || cancelValue == empty) {
                cancelValue = new LambdaWrapper(cancel, 8);
                composerStartRestartGroup.updateRememberedValue(cancelValue);
            }
            Function0 cancelAction = (Function0) cancelValue;
            composerStartRestartGroup.endReplaceGroup();
            Modifier cancelModifier = BackgroundModifier.clickable(cancelShape, cancelEnabled, null, cancelAction, 14);
            float verticalPadding = 10;
            // Cancel label with 14 horizontal and 10 vertical padding inside the clickable area.
            Texts.text("取消", LayoutModifiers.paddingSymmetric(cancelModifier, 14, verticalPadding), textColor, buttonTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerStartRestartGroup, 24966, 0, 262120);
            // The weight must be positive before the weight element is created.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // Weight 1 with fill true makes the spacer take all leftover row width, which pushes
            // the confirm button to the far end.
            float weight = MathUtils.atMost(1.0F, Float.MAX_VALUE);
            LayoutModifiers.spacer(composerStartRestartGroup, new androidx.compose.foundation.layout.LayoutWeightElement(weight, true));

            // Confirm button
            Modifier doneBackground = BackgroundModifier.background(OffsetModifiers.offset(companion, DpCompanion.dp(cornerRadius)), ColorUtils.color(4278698336L), shape);
            boolean doneEnabled = !(Boolean) applying.getValue();
            composerStartRestartGroup.startReplaceableGroup(-1631823628);
            CoroutineScope taskScope = scope;
            boolean scopeChanged = composerStartRestartGroup.changed(taskScope);
            Context ctx = context;
            // Non-short-circuit | is used so every changed call runs on every pass. Each call
            // reads its own slot, and skipping one would misalign the later comparisons.
            boolean contextChanged = scopeChanged | composerStartRestartGroup.changed(ctx);
            Uri videoUri = uri;
            boolean uriChanged = contextChanged | composerStartRestartGroup.changed(videoUri);
            long frame = coverFrame;
            boolean frameChanged = uriChanged | composerStartRestartGroup.changed(frame);
            Function1 positionChange = onPositionChange;
            boolean doneChanged = frameChanged | composerStartRestartGroup.changedInstance(positionChange);
            Object doneValue = composerStartRestartGroup.rememberedValue();
            MutableState errorState = error;
            // The confirm action is rebuilt when the scope, context, URI, frame or callback
            // changes. It also captures isApplying, positionState and error to report progress and
            // failures.
            if (doneChanged || doneValue == empty) {
                doneValue = new LoadVideoAction(taskScope, applying, ctx, videoUri, positionState, frame, positionChange, errorState);
                composerStartRestartGroup.updateRememberedValue(doneValue);
            }
            Function0 doneAction = (Function0) doneValue;
            composerStartRestartGroup.endReplaceGroup();
            // Padding is applied after clickable, so the 22 horizontal and 10 vertical padding
            // lies inside the tappable area.
            Modifier doneModifier = LayoutModifiers.paddingSymmetric(BackgroundModifier.clickable(doneBackground, doneEnabled, null, doneAction, 14), cornerRadius, verticalPadding);
            MeasurePolicy donePolicy = ColumnLayout.columnMeasurePolicy(topStart, false);
            int doneKeyHash = Long.hashCode(composerStartRestartGroup.getCompoundKeyHash());
            CompositionLocalMap doneLocals = composerStartRestartGroup.getCurrentCompositionLocalMap();
            Modifier doneMaterialized = ModifierMaterializer.materialize(composerStartRestartGroup, doneModifier);
            composerStartRestartGroup.startReusableNode();
            if (composerStartRestartGroup.getInserting()) {
                composerStartRestartGroup.createNode(factory);
            } else {
                composerStartRestartGroup.useNode();
            }
            ComposerHelpers.updateNode(composerStartRestartGroup, setMeasurePolicy, donePolicy);
            ComposerHelpers.updateNode(composerStartRestartGroup, setLocalMap, doneLocals);
            androidx.media3.common.util.c_2.t(doneKeyHash, composerStartRestartGroup, setKeyHash, composerStartRestartGroup, applyNode);
            ComposerHelpers.updateNode(composerStartRestartGroup, setModifier, doneMaterialized);
            State errorValue;
            // The two branches use separate replaceable groups, so switching between spinner and
            // label replaces that group's contents cleanly.
            if ((Boolean) applying.getValue()) {
                composerStartRestartGroup.startReplaceableGroup(1225863794);
                // Progress indicator of size 18 in the text colour, shown only while applying.
                DividerCompose.render(SizeModifiers.size(companion, 18), textColor, 2, 0L, 0, 0.0F, composerStartRestartGroup, 438, 56);
                composerStartRestartGroup.endReplaceGroup();
                errorValue = errorState;
            } else {
                composerStartRestartGroup.startReplaceableGroup(1226121745);
                long doneTextSize = DimenResolver.sp(16);
                errorValue = errorState;
                // Confirm label with normal weight, shown when no action is running.
                Texts.text("完成", null, textColor, doneTextSize, null, tone, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerStartRestartGroup,
                        1597830, 0, 262058);
                composerStartRestartGroup.endReplaceGroup();
            }
            // Closes the confirm node first and then the row node. Swapping these calls would
            // break the nesting opened above.
            composerStartRestartGroup.endNode();
            composerStartRestartGroup.endNode();

            // Error message, if any
            String message = (String) errorValue.getValue();
            // The group wraps the conditional text, so a message appearing or disappearing does
            // not shift later slots.
            composerStartRestartGroup.startReplaceableGroup(728820290);
            if (message != null) {
                long errorColor = ColorUtils.color(4294933114L);
                long errorSize = DimenResolver.sp(13);
                Texts.text(message, LayoutModifiers.paddingAll(boxScope.align(companion, Alignments.CENTER), horizontalPadding), errorColor, errorSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerStartRestartGroup, 24960, 0, 262120);
            }
            composerStartRestartGroup.endReplaceGroup();
            // Closes the root box opened at the start of the else branch.
            composerStartRestartGroup.endNode();
        }
        // Unit is returned to satisfy the Function2 contract of a Kotlin lambda.
        return UnitValue.INSTANCE;
    }
}
