/*
 * Renders one of many small composable bodies, chosen by caseIndex, and every body reads or
 * captures the single shared stateRef given at construction. An instance is a (UiComposer, Int)
 * content function, so a caller can hand it to a button label, card, dialog or layout slot, and
 * invoke then runs during composition with the caller's change flags. Most branches do one of two
 * things. Some emit text or an icon derived from the current state value. Others remember a click
 * callback built around stateRef and pass it to a button, card or clickable icon. Branches that
 * read stateRef.value cast it to the type they expect (CharSequence, String, Boolean, a content
 * function or a nullable ConversationItem), so an instance must pair a caseIndex with a state that
 * holds that type, or the cast throws.
 */
package app.ui.compose

import actions.StateToggles
import app.chat.ConversationItem
import app.icons.CardIcons
import app.icons.DropDownIcons
import app.icons.StatusIcons
import app.ui.TransferDetailComposables
import app.ui.getAddIcon
import app.navigation2.NotificationComposables
import app.resources.CloseIcons
import app.icons.ComposeStringsKt
import app.resources.LocationIcons
import app.resources.ReactionIcons
import app.ui4.ComposableLambdas4
import app.ui4.ComposeSingletons
import app.ui4.DialogButtons
import app.ui4.DialogSingletons
import app.ui4.ScreenLambdas
import app.ui4.StateActions
import app.ui4.StateCallbacks
import app.ui4.StateClickHandlers
import app.ui.WalletComposables
import clickable.ClickModifiers
import dialogs.DialogActions
import graphics.ColorValue
import graphics.Colors
import layout.BoxPolicies
import layout.SizeModifiers
import modifier.EmptyModifier
import modifier.ModifierMaterializer
import modifier.Placement
import node.NodeSetters
import properties.PropertyBlocks
import runtime.MutableValue
import runtime.NodeUpdater
import runtime.ObservableValue
import runtime.SlotMarkers
import runtime.UiComposer
import runtime.UiComposerImpl
import semantics.SemanticsModifiers
import strings.StringJoins
import app.text.TextChecks
import theme.ThemeColors
import units.TextUnits
import updates.KeyHashUpdates
import app.state.*

/**
 * Content bodies that read one shared state; [caseIndex] selects which body runs.
 */
class ContentLambda(
    val stateRef: MutableValue<*>,
    val caseIndex: Int,
) : Function2<UiComposer, Int, Unit> {
    // invoke dispatches on caseIndex. The changed argument carries the caller's change flags, and
    // its low two bits decide whether a branch may skip and keep the output it emitted in the
    // previous composition.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        composer: UiComposer,
        changed: Int,
    ) {
        // caseIndex is a val, so one object renders the same branch on every call. Any value
        // outside 0 to 28, negatives included, falls to the else branch at the end.
        when (caseIndex) {
            0 -> {
                // Low bits equal to 2 mark the inputs as unchanged, and any other value forces
                // this branch to run. For example, changed = 6 gives 6 and 3 = 2, so notSkippable
                // is false; changed = 1 gives 1, so notSkippable is true.
                val notSkippable = (changed and 3) != 2
                // Bit 0 goes to shouldExecute together with notSkippable. When shouldExecute
                // returns false, the branch jumps to the group end instead of emitting anything.
                val changedBit = changed and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(changedBit, notSkippable)) {
                    val state: ObservableValue<*> = stateRef
                    // The cast requires stateRef to hold a CharSequence. A value made only of
                    // spaces counts as blank and emits no text, while a value like "Hi" passes the
                    // check and is shown.
                    if (!TextChecks.isBlank(state.value as CharSequence)) {
                        // The two paths open groups with different keys. This lets the composer
                        // tell the text-present shape from the text-absent shape when the value
                        // flips between blank and non-blank.
                        composerImpl.startGroup(-327061465)
                        // state.value is read again here instead of being cached, and this cast
                        // needs a String, which is stricter than the CharSequence the check above
                        // accepted. The remaining style arguments are left at zero, null or false.
                        TextViews.text(
                            state.value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composerImpl, 0, 0, 262142,
                        )
                    } else {
                        // The blank path still opens a group of its own, so the single endGroup
                        // below closes a matching group on both paths and the slot structure stays
                        // balanced.
                        composerImpl.startGroup(-1548950640)
                    }
                    composerImpl.endGroup(false)
                } else {
                    // On this path nothing is emitted, and the text from the previous composition
                    // remains in place for this group.
                    composerImpl.skipToGroupEnd()
                }
            }
            // Hosts the content function held in stateRef inside a freshly emitted layout node
            // that carries a semantics modifier and a top-start box measure policy.
            1 -> {
                val notSkippable = (changed and 3) != 2
                val changedBit = changed and 1
                val composerImpl = composer as UiComposerImpl
                if (composerImpl.shouldExecute(changedBit, notSkippable)) {
                    val modifier = EmptyModifier.INSTANCE
                    // The semantics block is built only when the slot reads as SlotMarkers.EMPTY,
                    // which happens on first composition. It is then stored, so later passes reuse
                    // the same block instance instead of allocating a new one.
                    var semanticsBlock = composerImpl.rememberedValue()
                    if (semanticsBlock === SlotMarkers.EMPTY) {
                        semanticsBlock = PropertyBlocks(18)
                        composerImpl.updateRememberedValue(semanticsBlock)
                    }
                    val semanticsModifier =
                        SemanticsModifiers.semantics(modifier, false, semanticsBlock as Function1<Any?, Unit>)
                    // Children are placed from the top-start corner. The false argument is passed
                    // to BoxPolicies.measurePolicy as given.
                    val measurePolicy = BoxPolicies.measurePolicy(Placement.TOP_START, false)
                    // The key hash and the current local map are captured before startNode, so
                    // both describe this position in the composition and can be written onto the
                    // node below.
                    val keyHash = composerImpl.compositeKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    // The semantics modifier is materialized against this composer before the node
                    // starts; the result is what SET_MODIFIER writes at the end of the setter
                    // sequence.
                    val materialized = ModifierMaterializer.materialize(composerImpl, semanticsModifier)
                    val nodeConstructor = NodeSetters.CONSTRUCTOR
                    // Emits a layout node and hosts the stored content inside it
                    composerImpl.startNode()
                    // While inserting, a new node is built from NodeSetters.CONSTRUCTOR. On later
                    // passes the node already at this position is reused, and only the setters
                    // below touch it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // Setters run in this order: measure policy, locals, key hash, then the
                    // modifier. Each setter goes through NodeUpdater against the node opened by
                    // startNode.
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy)
                    NodeUpdater.set(composerImpl, NodeSetters.SET_LOCALS, localMap)
                    val keyHashSetter = NodeSetters.SET_KEY_HASH
                    // The key hash is written only on insert or when the stored value differs from
                    // the current hash, so a node whose hash is unchanged skips
                    // KeyHashUpdates.update.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        KeyHashUpdates.update(keyHash, composerImpl, keyHash, keyHashSetter)
                    }
                    NodeUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized)
                    (stateRef.value as Function2<UiComposer, Int, Unit>).invoke(composerImpl, 0)
                    // The content from stateRef is invoked with changed 0 just before this, so its
                    // children emit inside the node. endGroup(true) then closes the node group
                    // opened by startNode.
                    composerImpl.endGroup(true)
                } else {
                    // Skipping leaves both the node and the content it hosted as they were in the
                    // last composition.
                    composerImpl.skipToGroupEnd()
                }
            }
            // Runs unless the low two bits equal 2 and the composer reports it is skipping. The
            // body remembers a DialogActions callback built from stateRef and uses it as the
            // onClick of a button whose label is NotificationComposables.firstLambda.
            2 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as UiComposerImpl
                    // This group brackets only the remember slot, which keeps the callback's slot
                    // position stable across recompositions whatever the button emits.
                    composerImpl.startGroup(-1749446874)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        // The callback is created only when the slot is EMPTY, so the button
                        // receives the same callback object on every recomposition, and it keeps
                        // referring to the same stateRef.
                        remembered = DialogActions(stateRef, 10)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    // The group is closed before the button call, so the button's own groups are
                    // siblings of this remember group, not nested inside it.
                    composerImpl.endGroup(false)
                    ButtonViews.button(
                        onClick, null, false, null, null, null, null, null, null,
                        NotificationComposables.firstLambda, composerImpl, 805306374, 510,
                    )
                }
            }
            // Follows the same remember-then-button sequence as case 2. Here the stored callback
            // is a StateToggles over stateRef, and the button label is DialogButtons.cancelAction.
            3 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(1191845020)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateToggles(stateRef, 1)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    ButtonViews.button(
                        onClick, null, false, null, null, null, null, null, null,
                        DialogButtons.cancelAction, composerImpl, 805306374, 510,
                    )
                }
            }
            // Draws the add icon at size 24 with a fixed content description. Its tint is one of
            // two fixed ARGB values, chosen by whether WalletComposables.isHighlighted reports
            // stateRef as highlighted.
            4 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val vectorIcon = TransferDetailComposables.getAddIcon()
                    // Colors.fromArgb takes a packed Long. The first literal is used when the
                    // check is true and the second when it is false, and the same pair of literals
                    // recurs in cases 5 to 7.
                    val tint = Colors.fromArgb(
                        if (WalletComposables.isHighlighted(stateRef)) 4286331629L else 4285231744L
                    )
                    IconViews.icon(vectorIcon, "更多", SizeModifiers.size(EmptyModifier.INSTANCE, 24), tint, composer, 432, 0)
                }
            }
            // The glyph comes from WalletComposables.isSelected(state): the check icon when it
            // returns true, the close icon otherwise. The tint comes from casting state.value to
            // Boolean, so here stateRef must hold a Boolean.
            5 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val state = stateRef
                    val vectorIcon = if (WalletComposables.isSelected(state)) StatusIcons.check() else CloseIcons.close()
                    val tint = Colors.fromArgb(if (state.value as Boolean) 4286331629L else 4285231744L)
                    // No content description is passed, unlike cases 4, 6 and 7.
                    IconViews.icon(vectorIcon, null, SizeModifiers.size(EmptyModifier.INSTANCE, 24), tint, composer, 432, 0)
                }
            }
            // Emits the same icon, description and highlight-based tint rule as case 4, under its
            // own caseIndex.
            6 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val vectorIcon = TransferDetailComposables.getAddIcon()
                    val tint = Colors.fromArgb(
                        if (WalletComposables.isHighlighted(stateRef)) 4286331629L else 4285231744L
                    )
                    IconViews.icon(vectorIcon, "更多", SizeModifiers.size(EmptyModifier.INSTANCE, 24), tint, composer, 432, 0)
                }
            }
            // Both glyph and tint follow the Boolean in stateRef. True gives the check icon with
            // the first tint; false gives the add-reaction icon with the second tint.
            7 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val state: ObservableValue<*> = stateRef
                    val vectorIcon = if (state.value as Boolean) StatusIcons.check() else ReactionIcons.addReaction()
                    val tint = Colors.fromArgb(if (state.value as Boolean) 4286331629L else 4285231744L)
                    IconViews.icon(vectorIcon, "表情", SizeModifiers.size(EmptyModifier.INSTANCE, 24), tint, composer, 432, 0)
                }
            }
            // Builds a balance card that shows the contact-card icon, a fixed label and a
            // two-colour list, with a click callback remembered once from stateRef.
            8 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val vectorIcon = CardIcons.contactCard()
                    // The two colours are kept in the order listed and wrapped in ColorValue
                    // before they are handed to the card.
                    val colors = listOf(
                        ColorValue(Colors.fromArgb(4279548070L)),
                        ColorValue(Colors.fromArgb(4279080072L)),
                    )
                    // The remember group is opened only after the icon and colours are built,
                    // because neither of those uses a slot.
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-228157872)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateCallbacks(stateRef, 10)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    // BalanceCard receives its flags first, then the composer, the callback, the
                    // label, the colour list and the icon.
                    WalletComposables.BalanceCard(3504, composerImpl, onClick, "名片", colors, vectorIcon)
                }
            }
            // Has the same shape as case 8, but with the location icon, its own pair of colours,
            // its own group key and a StateCallbacks built with a different second argument.
            9 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val vectorIcon = LocationIcons.location()
                    val colors = listOf(
                        ColorValue(Colors.fromArgb(4280468830L)),
                        ColorValue(Colors.fromArgb(4279673674L)),
                    )
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-228109587)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateCallbacks(stateRef, 11)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    WalletComposables.BalanceCard(3504, composerImpl, onClick, "位置", colors, vectorIcon)
                }
            }
            // Remembers a StateCallbacks over stateRef and hands it as onClick to a button
            // labelled by ComposableLambdas4.lambdaThird, using the same skip rule and group
            // handling as case 2.
            10 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-78524528)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateCallbacks(stateRef, 21)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    ButtonViews.button(
                        onClick, null, false, null, null, null, null, null, null,
                        ComposableLambdas4.lambdaThird, composerImpl, 805306374, 510,
                    )
                }
            }
            // Matches case 10 except for the group key, the StateCallbacks argument and the label
            // ComposableLambdas4.lambdaSixth.
            11 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-78469456)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateCallbacks(stateRef, 22)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    ButtonViews.button(
                        onClick, null, false, null, null, null, null, null, null,
                        ComposableLambdas4.lambdaSixth, composerImpl, 805306374, 510,
                    )
                }
            }
            // Picks one of two string resource IDs from the Boolean in stateRef. The resource is
            // resolved through the composer, then shown with default text styling.
            12 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    TextViews.text(
                        ComposeStringsKt.getStringResource(
                            if (stateRef.value as Boolean) 2131820661 else 2131820635,
                            composer,
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                }
            }
            // Matches case 10 with its own group key and StateCallbacks argument, and the label
            // ComposableLambdas4.lambdaNinth.
            13 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-78439887)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateCallbacks(stateRef, 23)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    ButtonViews.button(
                        onClick, null, false, null, null, null, null, null, null,
                        ComposableLambdas4.lambdaNinth, composerImpl, 805306374, 510,
                    )
                }
            }
            // Shows the String in stateRef directly. Unlike the other text branches, it passes
            // ColorValue.TEXT as the colour, and its trailing flags differ from theirs to match
            // that.
            14 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    TextViews.text(
                        stateRef.value as String, null, ColorValue.TEXT, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 384, 0, 262138,
                    )
                }
            }
            // Remembers a StateActions over stateRef as the button's onClick, with
            // ScreenLambdas.lambdaI as the label; the skip rule and group handling are the same as
            // case 2.
            15 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-630049689)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateActions(stateRef, 2)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    ButtonViews.button(
                        onClick, null, false, null, null, null, null, null, null,
                        ScreenLambdas.lambdaI, composerImpl, 805306374, 510,
                    )
                }
            }
            // Formats a string resource with the String in stateRef as its only argument. The cast
            // throws if the state holds any other type.
            16 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    TextViews.text(
                        ComposeStringsKt.getFormattedStringResource(
                            2131820913,
                            arrayOf<Any?>(stateRef.value as String),
                            composer,
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                }
            }
            // Matches case 15 with a different StateActions argument and group key, and
            // ScreenLambdas.lambdaL as the label.
            17 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-630012406)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateActions(stateRef, 3)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    ButtonViews.button(
                        onClick, null, false, null, null, null, null, null, null,
                        ScreenLambdas.lambdaL, composerImpl, 805306374, 510,
                    )
                }
            }
            // Builds a confirmation sentence by placing the String from stateRef between two fixed
            // literals, inside corner brackets. This text is fixed in code instead of coming from
            // a resource as in cases 16 and 20.
            18 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    TextViews.text(
                        StringJoins.concat(
                            "确定要解散「",
                            stateRef.value as String,
                            "」吗？解散后所有成员将被移出，且无法恢复。",
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                }
            }
            // Matches case 15 with its own StateActions argument and group key, and
            // ScreenLambdas.lambdaO as the label.
            19 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-629962329)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateActions(stateRef, 4)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    ButtonViews.button(
                        onClick, null, false, null, null, null, null, null, null,
                        ScreenLambdas.lambdaO, composerImpl, 805306374, 510,
                    )
                }
            }
            // Same as case 16, but it formats a different string resource with the String from
            // stateRef.
            20 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    TextViews.text(
                        ComposeStringsKt.getFormattedStringResource(
                            2131820874,
                            arrayOf<Any?>(stateRef.value as String),
                            composer,
                        ),
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262142,
                    )
                }
            }
            // Remembers a StateActions over stateRef for a button labelled
            // ComposeSingletons.lambdaT, using the skip rule and group handling of case 2.
            21 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-2087244579)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateActions(stateRef, 15)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    ButtonViews.button(
                        onClick, null, false, null, null, null, null, null, null,
                        ComposeSingletons.lambdaT, composerImpl, 805306374, 510,
                    )
                }
            }
            // Matches case 21 with a different group key and StateActions argument, and
            // ComposeSingletons.lambdaQ as the label.
            22 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-2087284164)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateActions(stateRef, 20)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    ButtonViews.button(
                        onClick, null, false, null, null, null, null, null, null,
                        ComposeSingletons.lambdaQ, composerImpl, 805306374, 510,
                    )
                }
            }
            // Draws the drop-down arrow at size 24 in the theme icon tint, with no content
            // description. The icon itself is made clickable with a StateClickHandlers remembered
            // once from stateRef.
            23 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val vectorIcon = DropDownIcons.arrowDropDownIcon()
                    val tint = ThemeColors.ICON_TINT
                    val modifier = EmptyModifier.INSTANCE
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(1546824352)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateClickHandlers(stateRef, 3)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    // The clickable modifier wraps the empty modifier, and size is then applied on
                    // top of it. This makes the icon the only touch target here, with no separate
                    // button around it.
                    IconViews.icon(
                        vectorIcon, null,
                        SizeModifiers.size(ClickModifiers.clickable(modifier, false, null, onClick, 15), 24),
                        tint, composerImpl, 3120, 0,
                    )
                }
            }
            // Same as case 23 with its own group key and a StateClickHandlers built with a
            // different argument; the icon stays at size 24.
            24 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val vectorIcon = DropDownIcons.arrowDropDownIcon()
                    val tint = ThemeColors.ICON_TINT
                    val modifier = EmptyModifier.INSTANCE
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(1546874144)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateClickHandlers(stateRef, 4)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    IconViews.icon(
                        vectorIcon, null,
                        SizeModifiers.size(ClickModifiers.clickable(modifier, false, null, onClick, 15), 24),
                        tint, composerImpl, 3120, 0,
                    )
                }
            }
            // Same drop-down arrow and click wiring as case 23, but sized 20 instead of 24, with
            // its own group key and StateClickHandlers argument.
            25 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val vectorIcon = DropDownIcons.arrowDropDownIcon()
                    val tint = ThemeColors.ICON_TINT
                    val modifier = EmptyModifier.INSTANCE
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-488748615)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateClickHandlers(stateRef, 5)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    IconViews.icon(
                        vectorIcon, null,
                        SizeModifiers.size(ClickModifiers.clickable(modifier, false, null, onClick, 15), 20),
                        tint, composerImpl, 3120, 0,
                    )
                }
            }
            // Matches case 25 at size 20, with its own group key and StateClickHandlers argument.
            26 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val vectorIcon = DropDownIcons.arrowDropDownIcon()
                    val tint = ThemeColors.ICON_TINT
                    val modifier = EmptyModifier.INSTANCE
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-488717671)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateClickHandlers(stateRef, 6)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    IconViews.icon(
                        vectorIcon, null,
                        SizeModifiers.size(ClickModifiers.clickable(modifier, false, null, onClick, 15), 20),
                        tint, composerImpl, 3120, 0,
                    )
                }
            }
            // Matches case 25 at size 20, with its own group key and StateClickHandlers argument.
            27 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val vectorIcon = DropDownIcons.arrowDropDownIcon()
                    val tint = ThemeColors.ICON_TINT
                    val modifier = EmptyModifier.INSTANCE
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(702273563)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateClickHandlers(stateRef, 7)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    IconViews.icon(
                        vectorIcon, null,
                        SizeModifiers.size(ClickModifiers.clickable(modifier, false, null, onClick, 15), 20),
                        tint, composerImpl, 3120, 0,
                    )
                }
            }
            // Remembers a StateClickHandlers over stateRef as the onClick of a button labelled
            // DialogSingletons.lambdaB, following the sequence of case 2.
            28 -> {
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    val composerImpl = composer as UiComposerImpl
                    composerImpl.startGroup(-1896162338)
                    var remembered = composerImpl.rememberedValue()
                    if (remembered === SlotMarkers.EMPTY) {
                        remembered = StateClickHandlers(stateRef, 13)
                        composerImpl.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as Function0<Unit>
                    composerImpl.endGroup(false)
                    ButtonViews.button(
                        onClick, null, false, null, null, null, null, null, null,
                        DialogSingletons.lambdaB, composerImpl, 805306374, 510,
                    )
                }
            }
            else -> {
                // Handles every caseIndex not matched above and uses the same skip rule as the
                // other branches.
                if ((changed and 3) == 2 && (composer as UiComposerImpl).isSkipping()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // stateRef may hold null here. In that case an empty name is placed between
                    // the brackets, and the sentence is still shown, not dropped. The text is set
                    // at 14 sp, and the flags passed alongside differ from the default-text
                    // branches to match that.
                    val value = stateRef.value as ConversationItem?
                    TextViews.text(
                        StringJoins.concat(
                            "确定删除与「",
                            if (value != null) value.name else "",
                            "」的聊天记录？删除后不可恢复。",
                        ),
                        null, 0L, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24576, 0, 262126,
                    )
                }
            }
        }
    }
}
