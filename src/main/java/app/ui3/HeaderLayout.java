/*
 * Composable content that emits a column node by hand and places two children in it: a box of size
 * 32 painted by a remembered RingProgressDraw, then a drawable of size 18 tinted with
 * animSweepGradient. The drawer is given the stroke width, both colour longs, the State track and
 * keepRings. The node and group calls must stay paired: startNode with endNode, and
 * startReplaceGroup with endReplaceGroup.
 */
package app.ui3;

import androidx.compose.runtime.State;
import app.foundation.BackgroundModifier;
import app.graphics.SolidBrush;
import app.icons.PainterResources;
import app.layout.ColumnLayout;
import app.layout.SizeModifiers;
import androidx.compose.ui.layout.MeasurePolicy;
import app.modifier.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import app.modifier.ModifierFactory;
import kotlin.jvm.functions.Function0;
import app.node.ComposeNodeKeys;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import androidx.compose.runtime.ComposerImpl;
import app.state.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HeaderLayout implements Function2 {
    public final long animRatioBorderColor;
    public final State animRatioTrack;
    public final float animStrokeWidth;
    public final long animSweepGradient;
    public final boolean keepRings;

    public HeaderLayout(float f, long j4, long j5, State animatedState, boolean z) {
        this.animStrokeWidth = f;
        this.animSweepGradient = j4;
        this.animRatioBorderColor = j5;
        this.animRatioTrack = animatedState;
        this.keepRings = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Nothing changed and recomposition may be skipped: jump over the whole group.
        if ((((Number) obj2).intValue() & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        androidx.compose.ui.Alignment verticalAlignment = Alignment.START;
        Modifier modifierCompanion = Modifier.Companion;
        MeasurePolicy measurePolicyColumnPolicy = ColumnLayout.columnPolicy(verticalAlignment, false);
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        // The compound key hash, the current locals and the materialized modifier are read before
        // startNode and written into the node below.
        int hashCode = Long.hashCode(composerImpl2.getCompoundKeyHash());
        CompositionLocalMap compositionContext = composerImpl2.getCurrentCompositionLocalMap();
        Modifier modifierMaterialize = ModifierFactory.materialize(composer, modifierCompanion);
        Function0 composeUiNodeColorProvider = ComposeNodeKeys.constructorFactory;
        composerImpl2.startNode();
        // On first composition a node is created from the factory; on recomposition the existing
        // node is reused.
        if (composerImpl2.getInserting()) {
            composerImpl2.createNode(composeUiNodeColorProvider);
        } else {
            composerImpl2.useNode();
        }
        // Writes the node's measure policy, locals, key hash and modifier, with updateRemeasure
        // applied between the hash and the modifier.
        ComposerKt.set(composer, ComposeNodeKeys.measurePolicy, measurePolicyColumnPolicy);
        ComposerKt.set(composer, ComposeNodeKeys.compositionContext, compositionContext);
        ComposerKt.setInt(composer, hashCode, ComposeNodeKeys.id);
        ComposerKt.update(composer, ComposeNodeKeys.updateRemeasure);
        ComposerKt.set(composer, ComposeNodeKeys.modifier, modifierMaterialize);
        float f = 32;
        Modifier modifierSize = SizeModifiers.size(modifierCompanion, f);
        composerImpl2.startReplaceGroup(580191771);
        // Uses a bitwise | rather than || so every changed() call runs on each composition.
        // Compose records each compared value in the slot table, and skipping one would shift the
        // later slots.
        boolean zChanged = composerImpl2.changed(this.keepRings) | composerImpl2.changed(this.animRatioTrack) | composerImpl2.changed(this.animStrokeWidth) | composerImpl2.changed(this.animSweepGradient) | composerImpl2.changed(this.animRatioBorderColor);
        float f4 = this.animStrokeWidth;
        long j4 = this.animSweepGradient;
        long j5 = this.animRatioBorderColor;
        boolean z = this.keepRings;
        Object objRememberedValue = composerImpl2.rememberedValue();
        // The drawer is rebuilt on first run or when keepRings, the track, the stroke width or
        // either of the two colour longs changes.
        if (zChanged || objRememberedValue == ComposerEmpty.INSTANCE) {
            objRememberedValue = new RingProgressDraw(f4, j4, j5, this.animRatioTrack, z);
            composerImpl2.updateRememberedValue(objRememberedValue);
        }
        composerImpl2.endReplaceGroup();
        // The remembered drawer is cast to Function1 and given to Box, so a new drawer reaches Box
        // only after one of the five inputs has changed.
        BackgroundModifier.Box(modifierSize, (Function1) objRememberedValue, composer, 6);
        Painter painterPainterResource = PainterResources.painterResource(2131230799, composer);
        // The tint reuses animSweepGradient, the same long handed to the drawer.
        ColorFilter solidBrush = SolidBrush.tint(this.animSweepGradient, 5);
        BackgroundModifier.showPainter(painterPainterResource, null, SizeModifiers.size(modifierCompanion, 18), null, null, 0.0f, solidBrush, composer, 1573296, 56); // Painter has no $stable in Compose 1.7 (it counts as unstable, 0)
        // Closes the column node opened by startNode above, with both children inside it.
        composerImpl2.endNode();
        return Unit.INSTANCE;
    }
}
