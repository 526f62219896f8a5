/*
 * Renders, through direct composer calls, either a sync summary card or a selectable button label,
 * and picks the branch from the variant set by the constructor that was used. In variant 0 it
 * builds a nested node tree inside a gradient box: a header row with an icon box and a title
 * column, then a row of two equal stat cards showing the count held in number and the size string
 * held in extra. In variant 1 it draws only a text, bright and emphasized when the MutableIntState
 * held in extra equals number and dimmed otherwise. Every node opened with startReusableNode has
 * to be closed again, so the end(true) calls must stay balanced with the node starts whenever
 * nodes are added or removed.
 */
package app.ui4

import app.state.Composer
import app.state.ComposerImpl
import app.state.MutableIntState
import app.state.NodeSetKt
import app.state.StateHolder
import app.ui.CloudIconCache
import app.ui.background.BackgroundModifier
import app.ui.compose.CircleImage
import app.ui.compose.TextKt
import app.ui.draw.OffsetModifiers
import app.ui.graphics.Color2
import app.ui.graphics.ColorKt
import app.ui.graphics.SolidColor
import app.ui.icons.IconPaths
import app.ui.layout.Arrangement2
import app.ui.layout.BoxLayouts
import app.ui.layout.ButtonScope
import app.ui.layout.CardScope
import app.ui.layout.ColumnKt
import app.ui.layout.ColumnLayout
import app.ui.layout.RowColumnLayout
import app.ui.layout.SizeModifiers
import app.ui.modifier.Alignments
import app.ui.modifier.ModifierCompanion
import app.ui.modifier.ModifierFactory
import app.ui.node.ComposeNodeKeys
import app.ui.res.DimenResolver
import app.ui.shape.RoundedShapes
import app.ui.theme.ErrorTone
import app.ui.vector.ImageVectorBuilder
import app.ui.vector.ImageVectorDefaults
import app.ui3.ComposeUtils
import app.state.*

/** Content of the cloud sync card (variant 0) or the label of a selectable text button (variant 1). */
class CloudSyncContent : Function3<Any?, Any?, Any?, Any> {
    // Selects the branch in invoke. The second constructor sets 0 for the card and the first sets
    // 1 for the button label, and any value other than 0 takes the button branch.
    @JvmField
    val variant: Int

    // In the card this is the backup count, printed as its decimal string. In the button label it
    // is the option value compared against the selected state's intValue.
    @JvmField
    val number: Int

    // In the card this is the last-sync label, and null selects the not-yet-synced subtitle. In
    // the button label it is the text shown as given.
    @JvmField
    val text: String?

    @JvmField
    val extra: Any?

    constructor(number: Int, text: String?, selectedState: StateHolder?) {
        // Button-label form: extra keeps the selected state, and invoke casts it to
        // MutableIntState, so callers must pass a holder of that type.
        variant = 1
        this.number = number
        this.text = text
        extra = selectedState
    }

    // Card form: extra here is the storage-size string shown in the second stat card, and it is
    // passed on to the text call without any fallback for null.
    constructor(text: String?, number: Int, extra: String?) {
        variant = 0
        this.text = text
        this.number = number
        this.extra = extra
    }

    // Receives the layout scope, the composer and the changed-flags number, all untyped and cast
    // per branch. Both branches return Unit, whether they skip or draw.
    override fun invoke(scope: Any?, anyComposer: Any?, changedFlags: Any?): Any {
        when (variant) {
            0 -> {
                // The scope is only cast, never used, so a scope of another type throws
                // ClassCastException before anything is drawn.
                scope as CardScope
                val composer = anyComposer as Composer
                val changed = (changedFlags as Number).toInt()
                // Nothing changed: let the composer skip this group
                if ((changed and 0x11) == 0x10) {
                    // Skipping needs both conditions: the masked flags must equal 0x10 (low bit
                    // clear, 0x10 bit set), and the composer must itself report that it is
                    // skipping.
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }

                // This plain companion modifier is reused below for every node that needs no
                // modifiers of its own.
                val modifierCompanion = ModifierCompanion
                // Fraction 1.0 makes the card span its full available width before the gradient
                // and the padding are applied.
                val fillWidth = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)
                // Three color stops for the gradient, used in the order listed, so reordering them
                // changes the gradient.
                val gradientColors = arrayOf(
                    Color2(ColorKt.color(0xFF3B82F6)),
                    Color2(ColorKt.color(0xFF06B6D4)),
                    Color2(ColorKt.color(0xFF10B981)),
                )
                // The padding of 24 wraps the gradient, so the gradient covers the padded area and
                // the children start 24 inside it.
                val modifier = ColumnKt.padding(
                    ComposeUtils.gradientBackground(gradientColors, fillWidth, null, 6),
                    24f,
                )
                val topStart = Alignments.topStart
                // The outer box aligns its child to the top start and does not propagate minimum
                // constraints (false).
                val policy = ColumnLayout.measurePolicy(topStart, false)
                val composer0 = composer as ComposerImpl
                // The hash and the local map are read at the current composer position before the
                // node starts, so each node records the values for its own slot.
                val compositeKeyHashCode = composer0.compositeKeyHash.hashCode()
                val compositionContext = composer0.currentLocalMap()
                // materialize resolves the modifier chain for this composer before it is set on
                // the node.
                val materialized = ModifierFactory.materialize(composer, modifier)
                val factory = ComposeNodeKeys.nodeFactory
                // Each layout node is either created (while inserting) or reused
                composer0.startReusableNode()
                if (composer0.inserting) {
                    composer0.createNode(factory)
                } else {
                    composer0.useNode()
                }
                // Every node below receives the same five setters in this order: measure policy,
                // local map, key hash, the update hook, then the modifier.
                val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
                NodeSetKt.set(composer, setMeasurePolicy, policy)
                val setLocalMap = ComposeNodeKeys.setLocalMap
                NodeSetKt.set(composer, setLocalMap, compositionContext)
                val setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash
                NodeSetKt.setKeyHash(composer, compositeKeyHashCode, setCompositeKeyHash)
                val updateNode = ComposeNodeKeys.updateNode
                NodeSetKt.applyUpdate(composer, updateNode)
                val setModifier = ComposeNodeKeys.setModifier
                NodeSetKt.set(composer, setModifier, materialized)

                val topArrangement = Arrangement2.top
                val startAlignment = Alignments.start
                // This column stacks the header row above the stats row, arranged from the top and
                // aligned to the start.
                val policy0 = BoxLayouts.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                val compositeKeyHashCode0 = composer0.compositeKeyHash.hashCode()
                val compositionContext0 = composer0.currentLocalMap()
                val materialized0 = ModifierFactory.materialize(composer, modifierCompanion)
                composer0.startReusableNode()
                if (composer0.inserting) {
                    composer0.createNode(factory)
                } else {
                    composer0.useNode()
                }
                NodeSetKt.set(composer, setMeasurePolicy, policy0)
                NodeSetKt.set(composer, setLocalMap, compositionContext0)
                NodeSetKt.setKeyHash(composer, compositeKeyHashCode0, setCompositeKeyHash)
                NodeSetKt.applyUpdate(composer, updateNode)
                NodeSetKt.set(composer, setModifier, materialized0)

                val centerVertically = Alignments.centerVertically
                // Header row: the icon box followed by the title column, centered vertically
                // against each other.
                val policy1 = RowColumnLayout.rowMeasurePolicy(Arrangement2.start, centerVertically, composer, 48)
                val compositeKeyHashCode1 = composer0.compositeKeyHash.hashCode()
                val compositionContext1 = composer0.currentLocalMap()
                val materialized1 = ModifierFactory.materialize(composer, modifierCompanion)
                composer0.startReusableNode()
                if (composer0.inserting) {
                    composer0.createNode(factory)
                } else {
                    composer0.useNode()
                }
                NodeSetKt.set(composer, setMeasurePolicy, policy1)
                NodeSetKt.set(composer, setLocalMap, compositionContext1)
                NodeSetKt.setKeyHash(composer, compositeKeyHashCode1, setCompositeKeyHash)
                NodeSetKt.applyUpdate(composer, updateNode)
                NodeSetKt.set(composer, setModifier, materialized1)

                // A 56 box clipped to a rounded shape of 16. The clip comes before the background,
                // so the 20 percent white fill takes the rounded corners.
                val iconBoxSize = SizeModifiers.size(modifierCompanion, 56f)
                val sixteenDp = 16f
                val clipped = OffsetModifiers.clip(iconBoxSize, RoundedShapes.rounded(sixteenDp))
                val white = Color2.white
                val backgroundColor = Color2.withAlpha(0.2f, white)
                val rectangle = ColorKt.rectangleShape
                val modifier1 = BackgroundModifier.background(clipped, backgroundColor, rectangle)
                // Center alignment keeps the 28 icon in the middle of the 56 box, leaving (56 -
                // 28) / 2 = 14 on every side.
                val policy2 = ColumnLayout.measurePolicy(Alignments.center, false)
                val compositeKeyHashCode2 = composer0.compositeKeyHash.hashCode()
                val compositionContext2 = composer0.currentLocalMap()
                val materialized2 = ModifierFactory.materialize(composer, modifier1)
                composer0.startReusableNode()
                if (composer0.inserting) {
                    composer0.createNode(factory)
                } else {
                    composer0.useNode()
                }
                NodeSetKt.set(composer, setMeasurePolicy, policy2)
                NodeSetKt.set(composer, setLocalMap, compositionContext2)
                NodeSetKt.setKeyHash(composer, compositeKeyHashCode2, setCompositeKeyHash)
                NodeSetKt.applyUpdate(composer, updateNode)
                NodeSetKt.set(composer, setModifier, materialized2)

                // Reads the shared cache, so after the first build every composition of any
                // instance reuses the same vector.
                var icon = CloudIconCache.cloudIcon
                // The cloud vector is built once and cached
                if (icon == null) {
                    // All four size arguments are 24, so the path coordinates below lie in a 24
                    // unit square.
                    val builder = ImageVectorBuilder("Filled.Cloud", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = ImageVectorDefaults.defaultFillType
                    val brush = SolidColor(Color2.black)
                    // The outline starts at an absolute point and mixes absolute curveTo with
                    // relative curveBy and horizontalLineBy. close() then joins it into one filled
                    // shape.
                    val path = IconPaths.startPath(19.35f, 10.04f)
                    path.curveTo(18.67f, 6.59f, 15.64f, 4.0f, 12.0f, 4.0f)
                    path.curveTo(9.11f, 4.0f, 6.6f, 5.64f, 5.35f, 8.04f)
                    path.curveTo(2.34f, 8.36f, 0.0f, 10.91f, 0.0f, 14.0f)
                    path.curveBy(0.0f, 3.31f, 2.69f, 6.0f, 6.0f, 6.0f)
                    path.horizontalLineBy(13.0f)
                    path.curveBy(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f)
                    path.curveBy(0.0f, -2.64f, -2.05f, -4.78f, -4.65f, -4.96f)
                    path.close()
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, brush)
                    val built = builder.build()
                    // The vector is stored in the cache before use, so later passes skip this
                    // whole build branch.
                    CloudIconCache.cloudIcon = built
                    icon = built
                }
                // Draws the cached vector at size 28, with white passed as its color.
                CircleImage.icon(icon, null, SizeModifiers.size(modifierCompanion, 28f), white, composer, 3504, 0)
                // Uses the 16 value to space the icon box from the title column that follows.
                ComposeUtils.spacerAfter(composer0, true, modifierCompanion, sixteenDp, composer)

                // The title column holds the heading and the sync subtitle, stacked top to bottom.
                val policy3 = BoxLayouts.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                val compositeKeyHashCode3 = composer0.compositeKeyHash.hashCode()
                val compositionContext3 = composer0.currentLocalMap()
                val materialized3 = ModifierFactory.materialize(composer, modifierCompanion)
                composer0.startReusableNode()
                if (composer0.inserting) {
                    composer0.createNode(factory)
                } else {
                    composer0.useNode()
                }
                NodeSetKt.set(composer, setMeasurePolicy, policy3)
                NodeSetKt.set(composer, setLocalMap, compositionContext3)
                NodeSetKt.setKeyHash(composer, compositeKeyHashCode3, setCompositeKeyHash)
                NodeSetKt.applyUpdate(composer, updateNode)
                NodeSetKt.set(composer, setModifier, materialized3)
                // The heading is 18 sp, white and emphasized. The subtitle below it is 13 sp at 80
                // percent alpha, so the heading stands out.
                val titleSize = DimenResolver.sp(18)
                val emphasized = ErrorTone.emphasized
                TextKt.text(
                    "云端数据同步",
                    null,
                    white,
                    titleSize,
                    null,
                    emphasized,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1597830,
                    0,
                    262058,
                )
                val lastSync = text
                // Null means no sync has happened and shows the fixed not-yet-synced text.
                // Otherwise the label is appended after the prefix, so a text of "abc" gives
                // "上次同步: abc".
                val subtitle = if (lastSync != null) {
                    "上次同步: $lastSync"
                } else {
                    "尚未同步"
                }
                val subtitleSize = DimenResolver.sp(13)
                TextKt.text(
                    subtitle,
                    null,
                    Color2.withAlpha(0.8f, white),
                    subtitleSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    24960,
                    0,
                    262122,
                )
                // Passes the 16 value again, this time to space the header row from the stats row.
                ColumnKt.spacer(
                    composer,
                    ComposeUtils.spacerModifierAfter(composer0, true, true, modifierCompanion, sixteenDp),
                )

                val twelveDp = 12f
                // The stats row puts a 12 gap between its children, aligned to the top. For a row
                // width of 300, the two weighted cards each get (300 - 12) / 2 = 144.
                val policy4 = RowColumnLayout.rowMeasurePolicy(Arrangement2.spacedBy(twelveDp), Alignments.top, composer, 6)
                val compositeKeyHashCode4 = composer0.compositeKeyHash.hashCode()
                val compositionContext4 = composer0.currentLocalMap()
                val materialized4 = ModifierFactory.materialize(composer, modifierCompanion)
                composer0.startReusableNode()
                if (composer0.inserting) {
                    composer0.createNode(factory)
                } else {
                    composer0.useNode()
                }
                NodeSetKt.set(composer, setMeasurePolicy, policy4)
                NodeSetKt.set(composer, setLocalMap, compositionContext4)
                NodeSetKt.setKeyHash(composer, compositeKeyHashCode4, setCompositeKeyHash)
                NodeSetKt.applyUpdate(composer, updateNode)
                NodeSetKt.set(composer, setModifier, materialized4)

                // Weight 1 comes first, then the clip, the 10 percent white fill and the 12
                // padding. The padding therefore sits inside the rounded translucent area.
                val modifier2 = ColumnKt.padding(
                    BackgroundModifier.background(
                        OffsetModifiers.clip(ModifierFactory.weight(1.0f), RoundedShapes.rounded(twelveDp)),
                        Color2.withAlpha(0.1f, white),
                        rectangle,
                    ),
                    twelveDp,
                )
                // The card box aligns its label column to the top start.
                val policy5 = ColumnLayout.measurePolicy(topStart, false)
                val compositeKeyHashCode5 = composer0.compositeKeyHash.hashCode()
                val compositionContext5 = composer0.currentLocalMap()
                val materialized5 = ModifierFactory.materialize(composer, modifier2)
                composer0.startReusableNode()
                if (composer0.inserting) {
                    composer0.createNode(factory)
                } else {
                    composer0.useNode()
                }
                NodeSetKt.set(composer, setMeasurePolicy, policy5)
                NodeSetKt.set(composer, setLocalMap, compositionContext5)
                NodeSetKt.setKeyHash(composer, compositeKeyHashCode5, setCompositeKeyHash)
                NodeSetKt.applyUpdate(composer, updateNode)
                NodeSetKt.set(composer, setModifier, materialized5)

                val policy6 = BoxLayouts.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                val compositeKeyHashCode6 = composer0.compositeKeyHash.hashCode()
                val compositionContext6 = composer0.currentLocalMap()
                val materialized6 = ModifierFactory.materialize(composer, modifierCompanion)
                composer0.startReusableNode()
                if (composer0.inserting) {
                    composer0.createNode(factory)
                } else {
                    composer0.useNode()
                }
                NodeSetKt.set(composer, setMeasurePolicy, policy6)
                NodeSetKt.set(composer, setLocalMap, compositionContext6)
                NodeSetKt.setKeyHash(composer, compositeKeyHashCode6, setCompositeKeyHash)
                NodeSetKt.applyUpdate(composer, updateNode)
                NodeSetKt.set(composer, setModifier, materialized6)
                // Labels are 12 sp at 70 percent alpha, dimmer than the 16 sp emphasized values
                // beneath them.
                val labelSize = DimenResolver.sp(12)
                TextKt.text(
                    "备份数量",
                    null,
                    Color2.withAlpha(0.7f, white),
                    labelSize,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    24966,
                    0,
                    262122,
                )
                // number is shown as its decimal string, so 0 prints as "0" and a negative count
                // keeps its minus sign.
                TextKt.text(
                    number.toString(),
                    null,
                    white,
                    DimenResolver.sp(16),
                    null,
                    emphasized,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1597824,
                    0,
                    262058,
                )
                // These two ends close this card's column and then its box, returning to the stats
                // row for the second card.
                composer0.end(true)
                composer0.end(true)

                // This is the same modifier chain as the first card, so both cards share the row
                // width equally.
                val modifier3 = ColumnKt.padding(
                    BackgroundModifier.background(
                        OffsetModifiers.clip(ModifierFactory.weight(1.0f), RoundedShapes.rounded(twelveDp)),
                        Color2.withAlpha(0.1f, white),
                        rectangle,
                    ),
                    twelveDp,
                )
                val policy7 = ColumnLayout.measurePolicy(topStart, false)
                val compositeKeyHashCode7 = composer0.compositeKeyHash.hashCode()
                val compositionContext7 = composer0.currentLocalMap()
                val materialized7 = ModifierFactory.materialize(composer, modifier3)
                composer0.startReusableNode()
                if (composer0.inserting) {
                    composer0.createNode(factory)
                } else {
                    composer0.useNode()
                }
                NodeSetKt.set(composer, setMeasurePolicy, policy7)
                NodeSetKt.set(composer, setLocalMap, compositionContext7)
                NodeSetKt.setKeyHash(composer, compositeKeyHashCode7, setCompositeKeyHash)
                NodeSetKt.applyUpdate(composer, updateNode)
                NodeSetKt.set(composer, setModifier, materialized7)

                val policy8 = BoxLayouts.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                val compositeKeyHashCode8 = composer0.compositeKeyHash.hashCode()
                val compositionContext8 = composer0.currentLocalMap()
                val materialized8 = ModifierFactory.materialize(composer, modifierCompanion)
                composer0.startReusableNode()
                if (composer0.inserting) {
                    composer0.createNode(factory)
                } else {
                    composer0.useNode()
                }
                NodeSetKt.set(composer, setMeasurePolicy, policy8)
                NodeSetKt.set(composer, setLocalMap, compositionContext8)
                NodeSetKt.setKeyHash(composer, compositeKeyHashCode8, setCompositeKeyHash)
                NodeSetKt.applyUpdate(composer, updateNode)
                NodeSetKt.set(composer, setModifier, materialized8)
                val labelSize0 = DimenResolver.sp(12)
                TextKt.text(
                    "占用空间",
                    null,
                    Color2.withAlpha(0.7f, white),
                    labelSize0,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    24966,
                    0,
                    262122,
                )
                val valueSize = DimenResolver.sp(16)
                // extra is cast to a nullable String, matching the type that the card constructor
                // accepts.
                TextKt.text(
                    extra as String?,
                    null,
                    white,
                    valueSize,
                    null,
                    emphasized,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    1597824,
                    0,
                    262058,
                )
                // These five ends close the second card's column and box, then the containers
                // still open out to the gradient box. Their count must match the node starts that
                // remain open at this point.
                composer0.end(true)
                composer0.end(true)
                composer0.end(true)
                composer0.end(true)
                composer0.end(true)
                return Unit
            }
            else -> {
                // As in the card branch, the scope is only cast and never used afterwards.
                scope as ButtonScope
                val composer = anyComposer as Composer
                val changed = (changedFlags as Number).toInt()
                // Nothing changed: let the composer skip this group
                if ((changed and 0x11) == 0x10) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return Unit
                    }
                }

                // intValue is read on every pass, so the color and style follow the current
                // selection. With intValue 2, number 2 gives white emphasized text and number 3
                // gives 60 percent white regular text.
                val selectedState = extra as MutableIntState
                val textColor = if (selectedState.intValue == number) Color2.white else Color2.withAlpha(0.6f, Color2.white)
                val textStyle = if (selectedState.intValue == number) ErrorTone.emphasized else ErrorTone.regular
                val textSize = DimenResolver.sp(16)
                // text is passed as given, with the color and style chosen above and a size of 16
                // sp.
                TextKt.text(
                    text,
                    null,
                    textColor,
                    textSize,
                    null,
                    textStyle,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    24576,
                    0,
                    262058,
                )
                return Unit
            }
        }
    }
}
