/*
 * Builds small pieces of composable content: text labels, spacers, icon rows, and list status
 * blocks such as a loading indicator, an empty state and an end-of-list line. One class implements
 * Function3 and picks what to emit from the integer it was built with. The companion holds one
 * shared instance for each id from 0 to 29, plus alias fields that point at those same instances.
 * Each call receives a scope, a composer and a changed bit mask, skips when the mask and the
 * composer allow it, and otherwise writes its content straight into the composer. Layout blocks
 * open a node, configure it through Updater, emit its children and close it with endNode before
 * returning, so every node opened during a call is also closed during that call.
 */
package app.ui4

import app.icons.ComposeStringsKt
import app.icons.EmptyMomentsIcon
import app.icons.PeopleOutlineIcon
import app.icons.SecurityNoticeIcon
import app.state.Composer
import app.state.ComposerImpl
import app.state.Updater
import app.text2.Color
import app.text2.ColorKt
import app.text2.SolidColor
import app.ui.BulletTextKt
import app.ui.ContactsIcon
import app.ui.DeleteForeverIcons
import app.ui.ExitToAppIcon
import app.ui.compose.IconKt
import app.ui.compose.TextKt
import app.ui.loading.LoadingAnimationNames as LoadingAnimationsKt
import app.ui.state.ColorSchemeHolder
import app.ui.state.Shapes
import app.ui.style.Arrangements
import app.ui.style.BoxKt
import app.ui.style.ColumnKt
import app.ui.style.Layouts
import app.ui.style.RowKt
import app.ui.style.Sizes
import app.ui2.ComposeNodeKeys
import androidx.media3.common.util.c_2
import background.Backgrounds
import draw.Clips
import androidx.compose.ui.text.font.FontWeight
import gradient.GradientsKt
import modifier.Alignments
import modifier.ComposedModifiers
import modifier.EmptyModifier
import pathhelpers.PathStarts
import textstyle.TextAlign
import units.TextUnits
import vector.ImageVectorBuilder
import vector.VectorPaths
import app.state.*

/**
 * Composable content lambdas for buttons, cards and list items; [id] selects which content is emitted.
 */
class InviteScreenLambda(@JvmField val id: Int) : Function3<Any?, Any?, Any?, Any?> {

    // Each field is built once with its id and holds no other state, so one object can be handed
    // to every caller that needs that content. Because of @JvmField, Java reads these as plain
    // static fields rather than through getters.
    companion object {
        /**
         * Ids 0, 2, 8, 21 and 23 all render the same string resource and leave every style
         * argument at its default, so their output is identical. They are still separate instances
         * with separate ids.
         */
        @JvmField val PLAIN_LABEL = InviteScreenLambda(0)
        /**
         * Id 1 renders its own resource in a color value that ids 20, 22, 27 and 28 also use, so
         * changing that color in one place does not change the others.
         */
        @JvmField val RED_LABEL = InviteScreenLambda(1)
        @JvmField val PLAIN_LABEL_SECOND = InviteScreenLambda(2)
        /**
         * Ids 3 and 5 emit nothing but a vertical spacer, of 8 and 70 respectively, built on the
         * empty modifier.
         */
        @JvmField val SPACER_8 = InviteScreenLambda(3)
        @JvmField val EMPTY_PEOPLE_ITEM = InviteScreenLambda(4)
        @JvmField val SPACER_70 = InviteScreenLambda(5)
        /**
         * Ids 6 and 7 are the only multi-node blocks without a list role: a centred contacts hint
         * with a circular icon, and a padded notice row with an icon beside a two-line column.
         */
        @JvmField val CONTACTS_IMPORT_HINT = InviteScreenLambda(6)
        @JvmField val DATA_SECURITY_NOTICE = InviteScreenLambda(7)
        @JvmField val OUTLINED_PLAIN_LABEL = InviteScreenLambda(8)
        /**
         * Ids 9 and 10 pass fixed string literals, not resources. Id 9 uses ScreenColors.accent
         * with medium weight, and id 10 uses the composer-dependent hintText color.
         */
        @JvmField val CONFIRM_LABEL = InviteScreenLambda(9)
        @JvmField val CANCEL_LABEL = InviteScreenLambda(10)
        /**
         * Ids 11 and 13 are identical: the same resource as id 0, colored with
         * ColorSchemeHolder.subtle.
         */
        @JvmField val SUBTLE_LABEL = InviteScreenLambda(11)
        /**
         * Ids 12 and 14 are identical: a second resource, with default style.
         */
        @JvmField val BUTTON_LABEL = InviteScreenLambda(12)
        @JvmField val SUBTLE_LABEL_SECOND = InviteScreenLambda(13)
        @JvmField val BUTTON_LABEL_SECOND = InviteScreenLambda(14)
        /**
         * Ids 15, 16 and 17 are list status content. Ids 15 and 16 share the same padded box and
         * centred column and differ only in their children. Id 17 is a single text with no layout
         * node of its own.
         */
        @JvmField val LOADING_ITEM = InviteScreenLambda(15)
        @JvmField val EMPTY_MOMENTS_ITEM = InviteScreenLambda(16)
        @JvmField val NO_MORE_ITEM = InviteScreenLambda(17)
        /**
         * Id 18 is a gradient-backed card holding a title and three bullet lines.
         */
        @JvmField val PERMISSION_NOTES_CARD = InviteScreenLambda(18)
        /**
         * Ids 19 and 26 share the same color and differ in resource and size: 14 sp for id 19 and
         * 12 sp for id 26.
         */
        @JvmField val SMALL_ACCENT_LABEL = InviteScreenLambda(19)
        @JvmField val DISBAND_LABEL = InviteScreenLambda(20)
        @JvmField val PLAIN_LABEL_THIRD = InviteScreenLambda(21)
        @JvmField val DANGER_LABEL = InviteScreenLambda(22)
        @JvmField val PLAIN_LABEL_FOURTH = InviteScreenLambda(23)
        @JvmField val REFRESH_INVITE_CODE_LABEL = InviteScreenLambda(24)
        @JvmField val CLOSE_LABEL = InviteScreenLambda(25)
        @JvmField val SMALL_HINT_LABEL = InviteScreenLambda(26)
        /**
         * Ids 27 and 28 are full-width rows with the same padding, centring, icon size, spacer and
         * text style. They differ only in where the icon comes from and in the label source.
         */
        @JvmField val DISBAND_GROUP_ROW = InviteScreenLambda(27)
        @JvmField val EXIT_GROUP_ROW = InviteScreenLambda(28)
        /**
         * No when branch in invoke handles id 29 directly. It renders through the else branch,
         * which also catches any id outside 0 to 28.
         */
        @JvmField val BOLD_BUTTON_LABEL = InviteScreenLambda(29)

        // The names the Java holders read: SlotN / slotN is the content of id N; INSTANCE the data security notice
        // after the contacts import hint (ComposeConstants), Instance1-3 the list's loading, empty and no-more
        // items (ContentSingletons).
        @JvmField val INSTANCE = DATA_SECURITY_NOTICE
        /**
         * These aliases are references to the existing objects, not copies, so Instance1 and
         * LOADING_ITEM are the same object and compare identical.
         */
        @JvmField val Instance1 = LOADING_ITEM
        @JvmField val Instance2 = EMPTY_MOMENTS_ITEM
        @JvmField val Instance3 = NO_MORE_ITEM
        /**
         * Each SlotN alias names the instance whose id is N, which matches the numbered branch of
         * the when in invoke.
         */
        @JvmField val Slot0 = PLAIN_LABEL
        @JvmField val Slot1 = RED_LABEL
        @JvmField val Slot2 = PLAIN_LABEL_SECOND
        @JvmField val Slot3 = SPACER_8
        @JvmField val Slot4 = EMPTY_PEOPLE_ITEM
        @JvmField val Slot5 = SPACER_70
        @JvmField val Slot6 = CONTACTS_IMPORT_HINT
        @JvmField val Slot11 = SUBTLE_LABEL
        @JvmField val Slot12 = BUTTON_LABEL
        @JvmField val Slot13 = SUBTLE_LABEL_SECOND
        @JvmField val Slot14 = BUTTON_LABEL_SECOND
        /**
         * From 19 upward the aliases use a lower-case slotN spelling. Field names are
         * case-sensitive on the JVM, so renaming one for consistency breaks every reader that uses
         * the current spelling.
         */
        @JvmField val slot19 = SMALL_ACCENT_LABEL
        @JvmField val slot20 = DISBAND_LABEL
        @JvmField val slot21 = PLAIN_LABEL_THIRD
        @JvmField val slot22 = DANGER_LABEL
        @JvmField val slot23 = PLAIN_LABEL_FOURTH
        @JvmField val slot24 = REFRESH_INVITE_CODE_LABEL
        @JvmField val slot25 = CLOSE_LABEL
        @JvmField val slot26 = SMALL_HINT_LABEL
        @JvmField val slot27 = DISBAND_GROUP_ROW
        @JvmField val slot28 = EXIT_GROUP_ROW
        @JvmField val slot29 = BOLD_BUTTON_LABEL
        // ComposableCache: the group settings page's disband and exit rows
        @JvmField val settingsGroup = DISBAND_GROUP_ROW
        @JvmField val settingsSecondary = EXIT_GROUP_ROW
    }

    // Id 19 renders a string resource at 14 sp in the accent color that id 26 also uses. It
    // follows the same skip rule as the inline branches in invoke, with both tests folded into one
    // condition.
    private fun smallAccentLabel(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // The skip requires the masked value to be exactly 16, with bit 4 set and bit 0 clear, and
        // the composer to report skipping. Because && short-circuits, the cast to ComposerImpl
        // runs only when the first test passes. For example, changed = 16 gives 16 and 0x11 = 16,
        // so it may skip; changed = 17 gives 17, so the text is always emitted and the cast never
        // runs.
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // In this file the last integer passed to Text varies with which optional arguments
            // are supplied. It is 262142 with none, 262138 with a color, 262122 with a color and a
            // size, and 262058 when a weight is added. Keep it in step when adding or removing an
            // argument here.
            TextKt.Text(ComposeStringsKt.getStringResource(2131820873, composer), null, ColorKt.Color(4289222135L), TextUnits.sp(14), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122)
        }
        // The return value is always Unit. The content is emitted as a side effect on the
        // composer, not returned.
        return Unit
    }

    // Id 20 passes a fixed literal rather than a resource lookup, in the color shared with ids 1,
    // 22, 27 and 28, at the default size.
    private fun disbandLabel(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text("\u89e3\u6563", null, ColorKt.Color(4293870660L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 390, 0, 262138)
        }
        return Unit
    }

    // Id 21 produces exactly what ids 0, 2, 8 and 23 produce: the same resource with all defaults.
    private fun plainLabelThird(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text(ComposeStringsKt.getStringResource(2131820666, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142)
        }
        return Unit
    }

    // Id 22 renders its own resource in the color shared with id 1. Its flag value of 384 differs
    // from the 390 used by the literal-text helpers around it.
    private fun dangerLabel(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text(ComposeStringsKt.getStringResource(2131820875, composer), null, ColorKt.Color(4293870660L), 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 384, 0, 262138)
        }
        return Unit
    }

    // Id 23 is a duplicate of id 21, with the same resource, defaults and masks, kept as its own
    // method.
    private fun plainLabelFourth(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text(ComposeStringsKt.getStringResource(2131820666, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142)
        }
        return Unit
    }

    // Id 24 is a fixed literal with a color value that appears nowhere else in this file, at the
    // default size.
    private fun refreshInviteCodeLabel(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text("\u5237\u65b0\u9080\u8bf7\u7801", null, ColorKt.Color(4279286145L), 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138)
        }
        return Unit
    }

    // Id 25 is a fixed literal with its own color value, at the default size. Its masks match
    // those of ids 20 and 24.
    private fun closeLabel(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text("\u5173\u95ed", null, ColorKt.Color(4285231744L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 390, 0, 262138)
        }
        return Unit
    }

    // Id 26 uses the same color and call shape as id 19, but a different resource and 12 sp
    // instead of 14.
    private fun smallHintLabel(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            TextKt.Text(ComposeStringsKt.getStringResource(2131820904, composer), null, ColorKt.Color(4289222135L), TextUnits.sp(12), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122)
        }
        return Unit
    }

    // Id 27 builds one row node that fills the width with 12 of padding and centres its children
    // on both axes. Inside it are an 18-size icon, a 6-wide spacer and a 14 sp medium-weight
    // literal label, all in the shared color.
    private fun disbandGroupRow(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            // Every modifier chain in this file starts from this empty modifier, so any size or
            // padding applied comes only from the calls wrapped around it.
            val empty = EmptyModifier.INSTANCE
            val padded = Layouts.padding(Sizes.fillMaxWidth(empty, 1.0f), 12f)
            val measurePolicy = RowKt.rowMeasurePolicy(Arrangements.Center, Alignments.CenterVertically, composer, 54)
            val impl = composer as ComposerImpl
            // The key hash and the current local map are read before startReusableNode, then
            // written into the new node below through SetKeyHash and SetLocalMap.
            val hashCode = impl.compositeKeyHash.hashCode()
            val localMap = impl.getCurrentCompositeLocalMap()
            // The modifier is materialized against the composer before the node opens, so the node
            // receives the finished chain in a single SetModifier update.
            val materialized = ComposedModifiers.materialize(composer, padded)
            val factory = ComposeNodeKeys.Constructor
            // A new node is built from the factory only while the composer is inserting. On later
            // compositions the node already in that position is reused through useNode.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            // These are the same five updates, in the same order, that every node in this file
            // receives: measure policy, local map, key hash, attach, and then modifier.
            Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy)
            Updater.set(composer, ComposeNodeKeys.SetLocalMap, localMap)
            Updater.setKeyHash(composer, hashCode, ComposeNodeKeys.SetKeyHash)
            Updater.update(composer, ComposeNodeKeys.Attach)
            Updater.set(composer, ComposeNodeKeys.SetModifier, materialized)
            // This icon comes from a getter, while the exit row at id 28 builds and caches its
            // vector inline.
            val icon = DeleteForeverIcons.get()
            val iconTint = ColorKt.Color(4293870660L)
            // The icon has no content description, and its size comes from its own modifier rather
            // than from the row's padding.
            IconKt.Icon(icon, null, Sizes.size(empty, 18f), iconTint, composer, 3504, 0)
            Layouts.spacer(composer, Sizes.width(empty, 6f))
            val textColor = ColorKt.Color(4293870660L)
            val weight = FontWeight.Medium
            TextKt.Text("\u89e3\u6563\u7fa4\u804a", null, textColor, TextUnits.sp(14), null, weight, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 1597830, 0, 262058)
            // This closes the row opened above. The icon, spacer and text must all be emitted
            // before it so that they become children of the row.
            impl.endNode(true)
        }
        return Unit
    }

    // Id 28 has the same row layout, padding, color, spacing and text style as id 27. It differs
    // only in its icon, which is built and cached here, and in its label, which comes from a
    // string resource.
    private fun exitGroupRow(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as ComposerImpl).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val empty = EmptyModifier.INSTANCE
            val padded = Layouts.padding(Sizes.fillMaxWidth(empty, 1.0f), 12f)
            val measurePolicy = RowKt.rowMeasurePolicy(Arrangements.Center, Alignments.CenterVertically, composer, 54)
            val impl = composer as ComposerImpl
            val hashCode = impl.compositeKeyHash.hashCode()
            val localMap = impl.getCurrentCompositeLocalMap()
            val materialized = ComposedModifiers.materialize(composer, padded)
            val factory = ComposeNodeKeys.Constructor
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy)
            Updater.set(composer, ComposeNodeKeys.SetLocalMap, localMap)
            Updater.setKeyHash(composer, hashCode, ComposeNodeKeys.SetKeyHash)
            Updater.update(composer, ComposeNodeKeys.Attach)
            Updater.set(composer, ComposeNodeKeys.SetModifier, materialized)
            // The exit icon is built once and cached.
            var icon = ExitToAppIcon.cached
            // When the cache is empty the path is built and stored at the end of this block. Any
            // later call with a non-null value skips straight to drawing.
            if (icon == null) {
                // All four dimension arguments are 24, so every path coordinate below falls inside
                // a 0 to 24 space.
                val builder = ImageVectorBuilder("Filled.ExitToApp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultFillType = VectorPaths.defaultFillType
                // The path is filled solid black. The Icon call below passes its own tint for
                // display.
                val fill = SolidColor(Color.Black)
                // The path has two subpaths, each ended by close(). The second starts with the
                // moveTo that follows the first close().
                val path = PathStarts.moveThenLineTo(10.09f, 15.59f, 11.5f, 17.0f)
                path.lineToRelative(5.0f, -5.0f)
                path.lineToRelative(-5.0f, -5.0f)
                path.lineToRelative(-1.41f, 1.41f)
                path.lineTo(12.67f, 11.0f)
                path.horizontalLineTo(3.0f)
                path.verticalLineToRelative(2.0f)
                path.horizontalLineToRelative(9.67f)
                path.lineToRelative(-2.58f, 2.59f)
                path.close()
                path.moveTo(19.0f, 3.0f)
                path.horizontalLineTo(5.0f)
                path.curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                path.verticalLineToRelative(4.0f)
                path.horizontalLineToRelative(2.0f)
                path.verticalLineTo(5.0f)
                path.horizontalLineToRelative(14.0f)
                path.verticalLineToRelative(14.0f)
                path.horizontalLineTo(5.0f)
                path.verticalLineToRelative(-4.0f)
                path.horizontalLineTo(3.0f)
                path.verticalLineToRelative(4.0f)
                path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                path.horizontalLineToRelative(14.0f)
                path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                path.verticalLineTo(5.0f)
                path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                path.close()
                // Only the accumulated node list and the fill are passed. The defaultFillType
                // value read above is not passed to this call.
                ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                icon = builder.build()
                // The stored vector is reused by every later exit row, so any change to the path
                // above only shows after the cache is empty again.
                ExitToAppIcon.cached = icon
            }
            val iconTint = ColorKt.Color(4293870660L)
            IconKt.Icon(icon, null, Sizes.size(empty, 18f), iconTint, composer, 3504, 0)
            Layouts.spacer(composer, Sizes.width(empty, 6f))
            // Unlike id 27's literal text, this label is looked up from a string resource. Text
            // weight, size, color and masks differ from id 27 only in the last flag digit.
            val label = ComposeStringsKt.getStringResource(2131820912, composer)
            val textColor = ColorKt.Color(4293870660L)
            val weight = FontWeight.Medium
            TextKt.Text(label, null, textColor, TextUnits.sp(14), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    1597824, 0, 262058)
            // This closes the row node. The icon, spacer and label emitted above are its children.
            impl.endNode(true)
        }
        return Unit
    }

    // Dispatches on id. composerArg must be a Composer and changedArg a Number, otherwise the
    // casts throw. Ids 19 to 28 forward all three arguments to the private methods, and the inline
    // branches ignore scope.
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // Fetched once before the when, so every branch builds its modifiers from the same empty
        // starting point.
        val empty = EmptyModifier.INSTANCE
        when (id) {
            0 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // This is the same rule as in the private helpers, split in two. The ComposerImpl
                // cast runs only when the masked bits equal 16, and the branch returns early only
                // if getSkipping is also true.
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 0 uses the all-default call: no modifier, color or size, with masks 0, 0 and
                // 262142.
                TextKt.Text(ComposeStringsKt.getStringResource(2131820666, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142)
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 1 supplies only a color, which is why its last integer is 262138 rather than
                // 262142.
                TextKt.Text(ComposeStringsKt.getStringResource(2131820643, composer), null, ColorKt.Color(4293870660L), 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138)
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 2 is identical to id 0.
                TextKt.Text(ComposeStringsKt.getStringResource(2131820666, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142)
                return Unit
            }
            3 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 3 adds no node around the spacer, so the spacer sits directly in the caller's
                // layout.
                Layouts.spacer(composer, Sizes.height(empty, 8f))
                return Unit
            }
            4 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 4 builds one column, full width and padded, with its children centred
                // horizontally and stacked from the top.
                val horizontal = Alignments.CenterHorizontally
                val fullWidth = Sizes.fillMaxWidth(empty, 1.0f)
                val iconSize = 40f
                val padded = Layouts.padding(fullWidth, iconSize)
                val measurePolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, horizontal, composer, 48)
                val impl = composer as ComposerImpl
                val hashCode = impl.compositeKeyHash.hashCode()
                val localMap = impl.getCurrentCompositeLocalMap()
                val materialized = ComposedModifiers.materialize(composer, padded)
                val factory = ComposeNodeKeys.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, ComposeNodeKeys.SetMeasurePolicy, measurePolicy)
                Updater.set(composer, ComposeNodeKeys.SetLocalMap, localMap)
                Updater.setKeyHash(composer, hashCode, ComposeNodeKeys.SetKeyHash)
                Updater.update(composer, ComposeNodeKeys.Attach)
                Updater.set(composer, ComposeNodeKeys.SetModifier, materialized)
                // The people outline icon is built once and cached.
                var icon = PeopleOutlineIcon.cached
                // When PeopleOutlineIcon.cached is null the vector is built once in a 24 by 24
                // space and stored. Later calls draw the cached value.
                if (icon == null) {
                    val builder = ImageVectorBuilder("Filled.PeopleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val defaultFillType = VectorPaths.defaultFillType
                    val fill = SolidColor(Color.Black)
                    // The path is built from several subpaths. Each moveTo after a close(), and
                    // the PathStarts helper calls, position the next one.
                    val path = PathStarts.startAt(16.5f, 13.0f)
                    path.curveToRelative(-1.2f, 0.0f, -3.07f, 0.34f, -4.5f, 1.0f)
                    path.curveToRelative(-1.43f, -0.67f, -3.3f, -1.0f, -4.5f, -1.0f)
                    path.curveTo(5.33f, 13.0f, 1.0f, 14.08f, 1.0f, 16.25f)
                    path.lineTo(1.0f, 19.0f)
                    path.horizontalLineToRelative(22.0f)
                    path.verticalLineToRelative(-2.75f)
                    path.curveToRelative(0.0f, -2.17f, -4.33f, -3.25f, -6.5f, -3.25f)
                    path.close()
                    path.moveTo(12.5f, 17.5f)
                    path.horizontalLineToRelative(-10.0f)
                    path.verticalLineToRelative(-1.25f)
                    path.curveToRelative(0.0f, -0.54f, 2.56f, -1.75f, 5.0f, -1.75f)
                    path.reflectiveCurveToRelative(5.0f, 1.21f, 5.0f, 1.75f)
                    PathStarts.verticalCloseMoveTo(path, 1.25f, 21.5f, 17.5f)
                    path.lineTo(14.0f, 17.5f)
                    path.verticalLineToRelative(-1.25f)
                    path.curveToRelative(0.0f, -0.46f, -0.2f, -0.86f, -0.52f, -1.22f)
                    path.curveToRelative(0.88f, -0.3f, 1.96f, -0.53f, 3.02f, -0.53f)
                    path.curveToRelative(2.44f, 0.0f, 5.0f, 1.21f, 5.0f, 1.75f)
                    PathStarts.verticalCloseMoveTo(path, 1.25f, 7.5f, 12.0f)
                    path.curveToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f)
                    path.reflectiveCurveTo(9.43f, 5.0f, 7.5f, 5.0f)
                    path.reflectiveCurveTo(4.0f, 6.57f, 4.0f, 8.5f)
                    path.reflectiveCurveTo(5.57f, 12.0f, 7.5f, 12.0f)
                    path.close()
                    path.moveTo(7.5f, 6.5f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                    path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f)
                    path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
                    path.close()
                    path.moveTo(16.5f, 12.0f)
                    path.curveToRelative(1.93f, 0.0f, 3.5f, -1.57f, 3.5f, -3.5f)
                    path.reflectiveCurveTo(18.43f, 5.0f, 16.5f, 5.0f)
                    path.reflectiveCurveTo(13.0f, 6.57f, 13.0f, 8.5f)
                    path.reflectiveCurveToRelative(1.57f, 3.5f, 3.5f, 3.5f)
                    path.close()
                    path.moveTo(16.5f, 6.5f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f)
                    path.reflectiveCurveToRelative(-0.9f, 2.0f, -2.0f, 2.0f)
                    path.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f)
                    path.reflectiveCurveToRelative(0.9f, -2.0f, 2.0f, -2.0f)
                    path.close()
                    // All subpaths are added in a single addPath call with one black fill. The
                    // tint is applied by the Icon call below.
                    ImageVectorBuilder.addPath(builder, path.nodes, 0, fill)
                    icon = builder.build()
                    PeopleOutlineIcon.cached = icon
                }
                // This tint value is used only here. The label below takes its color from
                // ColorSchemeHolder instead.
                val iconTint = ColorKt.Color(4291081725L)
                IconKt.Icon(icon, null, Sizes.size(empty, iconSize), iconTint, composer, 3504, 0)
                // An 8-high spacer separates the 40-size icon from the label inside the column.
                Layouts.spacer(composer, Sizes.height(empty, 8f))
                val label = ComposeStringsKt.getStringResource(2131820693, composer)
                val fontSize = TextUnits.sp(14)
                val weight = FontWeight.SemiBold
                // The color comes from secondaryText(composer), which takes the composer. The
                // semibold 14 sp style gives the 262058 mask seen on other weighted text.
                TextKt.Text(label, null, ColorSchemeHolder.secondaryText(composer), fontSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597440, 0, 262058)
                // This closes the column opened for id 4. The icon, spacer and label are its only
                // children.
                impl.endNode(true)
                return Unit
            }
            5 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 5 is the 70-high counterpart of id 3's spacer.
                Layouts.spacer(composer, Sizes.height(empty, 70f))
                return Unit
            }
            6 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 6 nests two nodes. An outer full-width column holds a circular box with an
                // icon, followed by two text lines.
                val fullWidth = Sizes.fillMaxWidth(empty, 1.0f)
                val circleSize = 80f
                val padded = Layouts.paddingSymmetric(fullWidth, 0.0f, circleSize, 1)
                val horizontal = Alignments.CenterHorizontally
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, horizontal, composer, 48)
                val impl = composer as ComposerImpl
                val hashCode = impl.compositeKeyHash.hashCode()
                val localMap = impl.getCurrentCompositeLocalMap()
                val materialized = ComposedModifiers.materialize(composer, padded)
                val factory = ComposeNodeKeys.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                // The update keys are kept in locals so that the inner box node below can reuse
                // them.
                val setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy
                Updater.set(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = ComposeNodeKeys.SetLocalMap
                Updater.set(composer, setLocalMap, localMap)
                val setKeyHash = ComposeNodeKeys.SetKeyHash
                Updater.setKeyHash(composer, hashCode, setKeyHash)
                val attach = ComposeNodeKeys.Attach
                Updater.update(composer, attach)
                val setModifier = ComposeNodeKeys.SetModifier
                Updater.set(composer, setModifier, materialized)
                // The chain is applied in order: size 80, then a clip with a rounded shape of 80,
                // then a background of Backdrop at 0.6 alpha. The background therefore lies inside
                // the clipped 80-size area.
                val circle = Backgrounds.background(Clips.clip(Sizes.size(empty, circleSize), Shapes.rounded(circleSize)), Color.withAlpha(0.6f, Color.Backdrop), ColorKt.RectangleShape)
                val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false)
                // The box's hash and local map are read after the column has opened, so they are
                // taken at the box's own position inside the column.
                val boxHashCode = impl.compositeKeyHash.hashCode()
                val boxLocalMap = impl.getCurrentCompositeLocalMap()
                val boxModifier = ComposedModifiers.materialize(composer, circle)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, setMeasurePolicy, boxPolicy)
                Updater.set(composer, setLocalMap, boxLocalMap)
                c_2.s(boxHashCode, composer, setKeyHash, composer, attach)
                Updater.set(composer, setModifier, boxModifier)
                val icon = ContactsIcon.get()
                // A 40-size icon sits in the 80-size box, which centres it through its Center
                // measure policy.
                val iconTint = ColorSchemeHolder.onOverlay
                IconKt.Icon(icon, null, Sizes.size(empty, 40f), iconTint, composer, 3504, 0)
                // This closes only the box. The column stays open for the two text lines.
                impl.endNode(true)
                val fontSize = c_2.f(empty, 16, composer, 14)
                val subtle = ColorSchemeHolder.subtle
                // Both lines are fixed literals in the subtle color. The second gets an explicit
                // 14 sp, while the first gets its size from the value computed just above.
                TextKt.Text("\u70b9\u51fb\u4e0a\u65b9\u300c\u8bfb\u53d6\u300d\u6309\u94ae", null, subtle, fontSize, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122)
                TextKt.Text("\u4ece\u901a\u8baf\u5f55\u5bfc\u5165\u8054\u7cfb\u4eba", null, subtle, TextUnits.sp(14), null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122)
                // This closes the outer column, matching the first startReusableNode in this
                // branch.
                impl.endNode(true)
                return Unit
            }
            7 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 7 is a row padded by 16 with children aligned to the top. It holds a 20-size
                // icon, a 12-wide spacer and a column with a title and a body text.
                val padded = Layouts.padding(empty, 16f)
                val rowPolicy = RowKt.rowMeasurePolicy(Arrangements.Start, Alignments.Top, composer, 0)
                val impl = composer as ComposerImpl
                val hashCode = impl.compositeKeyHash.hashCode()
                val localMap = impl.getCurrentCompositeLocalMap()
                val materialized = ComposedModifiers.materialize(composer, padded)
                val factory = ComposeNodeKeys.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy
                Updater.set(composer, setMeasurePolicy, rowPolicy)
                val setLocalMap = ComposeNodeKeys.SetLocalMap
                Updater.set(composer, setLocalMap, localMap)
                val setKeyHash = ComposeNodeKeys.SetKeyHash
                Updater.setKeyHash(composer, hashCode, setKeyHash)
                val attach = ComposeNodeKeys.Attach
                Updater.update(composer, attach)
                val setModifier = ComposeNodeKeys.SetModifier
                Updater.set(composer, setModifier, materialized)
                val icon = SecurityNoticeIcon.get()
                val iconTint = ColorKt.Color(4280640491L)
                IconKt.Icon(icon, null, Sizes.size(empty, 20f), iconTint, composer, 3504, 0)
                Layouts.spacer(composer, Sizes.width(empty, 12f))
                // The inner column starts at the top and aligns its children to the start, and its
                // modifier is the bare empty modifier.
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val columnHashCode = impl.compositeKeyHash.hashCode()
                val columnLocalMap = impl.getCurrentCompositeLocalMap()
                val columnModifier = ComposedModifiers.materialize(composer, empty)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, setMeasurePolicy, columnPolicy)
                Updater.set(composer, setLocalMap, columnLocalMap)
                c_2.s(columnHashCode, composer, setKeyHash, composer, attach)
                Updater.set(composer, setModifier, columnModifier)
                val titleSize = TextUnits.sp(14)
                val weight = FontWeight.SemiBold
                // The title is a fixed literal at 14 sp semibold in its own color. The body below
                // is another literal at 12 sp in a different color.
                TextKt.Text("\u6570\u636e\u5b89\u5168\u63d0\u793a", null, ColorKt.Color(4280172719L), titleSize, null, weight, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058)
                val bodySize = TextUnits.sp(12)
                TextKt.Text("\u60a8\u7684\u6570\u636e\u91c7\u7528 AES-256 \u52a0\u5bc6\u5b58\u50a8\uff0c\u4ec5\u60a8\u672c\u4eba\u53ef\u8bbf\u95ee\u3002\u5907\u4efd\u6570\u636e\u5c06\u4fdd\u755930\u5929\u540e\u81ea\u52a8\u5220\u9664\u3002",
                        null, ColorKt.Color(4280110808L), bodySize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24966, 0, 262122)
                // The two endNode calls close the inner column first and then the row, in the
                // reverse of the order they were opened.
                impl.endNode(true)
                impl.endNode(true)
                return Unit
            }
            8 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 8 repeats id 0's all-default resource text unchanged.
                TextKt.Text(ComposeStringsKt.getStringResource(2131820666, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142)
                return Unit
            }
            9 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 9 sets both a color and a weight but no size, which accounts for its 262074
                // mask.
                TextKt.Text("\u786e\u5b9a", null, ScreenColors.accent, 0L, null, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 1573254, 0, 262074)
                return Unit
            }
            10 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 10 takes its color from hintText(composer). Its flag value of 6 is the
                // smallest used by any colored text here.
                TextKt.Text("\u53d6\u6d88", null, ColorSchemeHolder.hintText(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, null, composer, 6, 0, 262138)
                return Unit
            }
            11 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 11 uses the id 0 resource, colored with the non-composable
                // ColorSchemeHolder.subtle field.
                TextKt.Text(ComposeStringsKt.getStringResource(2131820666, composer), null, ColorSchemeHolder.subtle, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 384, 0, 262138)
                return Unit
            }
            12 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 12 renders a second resource with all defaults.
                TextKt.Text(ComposeStringsKt.getStringResource(2131820684, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142)
                return Unit
            }
            13 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 13 duplicates id 11 exactly.
                TextKt.Text(ComposeStringsKt.getStringResource(2131820666, composer), null, ColorSchemeHolder.subtle, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composer, 384, 0, 262138)
                return Unit
            }
            14 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 14 duplicates id 12 exactly.
                TextKt.Text(ComposeStringsKt.getStringResource(2131820684, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 262142)
                return Unit
            }
            15 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 15 is a full-width box with symmetric padding of 0 and 80 that centres a
                // column. Id 16 uses the same setup.
                val padded = Layouts.paddingSymmetric(Sizes.fillMaxWidth(empty, 1.0f), 0.0f, 80f, 1)
                val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false)
                val impl = composer as ComposerImpl
                val hashCode = impl.compositeKeyHash.hashCode()
                val localMap = impl.getCurrentCompositeLocalMap()
                val materialized = ComposedModifiers.materialize(composer, padded)
                val factory = ComposeNodeKeys.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy
                Updater.set(composer, setMeasurePolicy, boxPolicy)
                val setLocalMap = ComposeNodeKeys.SetLocalMap
                Updater.set(composer, setLocalMap, localMap)
                val setKeyHash = ComposeNodeKeys.SetKeyHash
                Updater.setKeyHash(composer, hashCode, setKeyHash)
                val attach = ComposeNodeKeys.Attach
                Updater.update(composer, attach)
                val setModifier = ComposeNodeKeys.SetModifier
                Updater.set(composer, setModifier, materialized)
                val horizontal = Alignments.CenterHorizontally
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, horizontal, composer, 48)
                val columnHashCode = impl.compositeKeyHash.hashCode()
                val columnLocalMap = impl.getCurrentCompositeLocalMap()
                val columnModifier = ComposedModifiers.materialize(composer, empty)
                // The column is the box's only child. Both nodes stay open until the two endNode
                // calls at the end of the branch.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, setMeasurePolicy, columnPolicy)
                Updater.set(composer, setLocalMap, columnLocalMap)
                c_2.s(columnHashCode, composer, setKeyHash, composer, attach)
                Updater.set(composer, setModifier, columnModifier)
                // The loading indicator is emitted first in the column and is centred horizontally
                // by the column's policy. The label follows it.
                LoadingAnimationsKt.LoadingIndicator(null, composer, 0)
                val fontSize = c_2.f(empty, 10, composer, 12)
                TextKt.Text("\u52a0\u8f7d\u4e2d", null, ColorSchemeHolder.hintText(composer), fontSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24582, 0, 262122)
                // These close the column and then the box, leaving the node stack as it was when
                // the branch began.
                impl.endNode(true)
                impl.endNode(true)
                return Unit
            }
            16 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 16 repeats id 15's box and column exactly. Only the children differ: an icon
                // and a centred text instead of the indicator.
                val padded = Layouts.paddingSymmetric(Sizes.fillMaxWidth(empty, 1.0f), 0.0f, 80f, 1)
                val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.Center, false)
                val impl = composer as ComposerImpl
                val hashCode = impl.compositeKeyHash.hashCode()
                val localMap = impl.getCurrentCompositeLocalMap()
                val materialized = ComposedModifiers.materialize(composer, padded)
                val factory = ComposeNodeKeys.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy
                Updater.set(composer, setMeasurePolicy, boxPolicy)
                val setLocalMap = ComposeNodeKeys.SetLocalMap
                Updater.set(composer, setLocalMap, localMap)
                val setKeyHash = ComposeNodeKeys.SetKeyHash
                Updater.setKeyHash(composer, hashCode, setKeyHash)
                val attach = ComposeNodeKeys.Attach
                Updater.update(composer, attach)
                val setModifier = ComposeNodeKeys.SetModifier
                Updater.set(composer, setModifier, materialized)
                val horizontal = Alignments.CenterHorizontally
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, horizontal, composer, 48)
                val columnHashCode = impl.compositeKeyHash.hashCode()
                val columnLocalMap = impl.getCurrentCompositeLocalMap()
                val columnModifier = ComposedModifiers.materialize(composer, empty)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, setMeasurePolicy, columnPolicy)
                Updater.set(composer, setLocalMap, columnLocalMap)
                c_2.s(columnHashCode, composer, setKeyHash, composer, attach)
                Updater.set(composer, setModifier, columnModifier)
                val icon = EmptyMomentsIcon.get()
                val iconTint = ColorSchemeHolder.hintText(composer)
                // The icon is 44 in size and tinted with hintText. It uses a flag value of 432
                // instead of the 3504 used by every other icon in this file.
                IconKt.Icon(icon, null, Sizes.size(empty, 44f), iconTint, composer, 432, 0)
                val fontSize = c_2.f(empty, 10, composer, 13)
                // The text passes TextAlign(3) in the alignment slot, which changes its last mask
                // to 261098 compared with id 15's 262122.
                TextKt.Text("\u6682\u65e0\u670b\u53cb\u5708\u52a8\u6001", null, ColorSchemeHolder.secondaryText(composer), fontSize, null, null, null, 0L,
                        null, TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 261098)
                impl.endNode(true)
                impl.endNode(true)
                return Unit
            }
            // Id 17 opens no node. It passes a full-width, symmetrically padded modifier directly
            // to a single Text, so it needs no endNode.
            17 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                val fontSize = TextUnits.sp(12)
                val hint = ColorSchemeHolder.hintText(composer)
                // Both a modifier and an alignment are supplied here. That gives a last mask of
                // 261096, which is 2 below id 16's value because the modifier is no longer
                // defaulted.
                TextKt.Text("\u2014 \u6ca1\u6709\u66f4\u591a\u4e86 \u2014", Layouts.paddingSymmetric(Sizes.fillMaxWidth(empty, 1.0f), 0.0f, 22f, 1),
                        hint, fontSize, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, null, composer, 24630,
                        0, 261096)
                return Unit
            }
            18 -> {
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Id 18 is a box aligned top-start holding a start-aligned column. The column
                // contains a title, an 8-high spacer and three bullet lines.
                val fullWidth = Sizes.fillMaxWidth(empty, 1.0f)
                val gradientStart = ColorSchemeHolder.gradientStart
                val gradientEnd = ColorSchemeHolder.gradientEnd
                // The two ColorSchemeHolder values are each wrapped in Color before being passed
                // as the gradient's color array.
                val gradientColors = arrayOf(Color(gradientStart), Color(gradientEnd))
                // The gradient is applied to the full-width modifier first, and the 16 of padding
                // is chained after it.
                val padded = Layouts.padding(GradientsKt.gradientBackground(gradientColors, fullWidth, null, 6), 16f)
                val boxPolicy = BoxKt.boxMeasurePolicy(Alignments.TopStart, false)
                val impl = composer as ComposerImpl
                val hashCode = impl.compositeKeyHash.hashCode()
                val localMap = impl.getCurrentCompositeLocalMap()
                val materialized = ComposedModifiers.materialize(composer, padded)
                val factory = ComposeNodeKeys.Constructor
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = ComposeNodeKeys.SetMeasurePolicy
                Updater.set(composer, setMeasurePolicy, boxPolicy)
                val setLocalMap = ComposeNodeKeys.SetLocalMap
                Updater.set(composer, setLocalMap, localMap)
                val setKeyHash = ComposeNodeKeys.SetKeyHash
                Updater.setKeyHash(composer, hashCode, setKeyHash)
                val attach = ComposeNodeKeys.Attach
                Updater.update(composer, attach)
                val setModifier = ComposeNodeKeys.SetModifier
                Updater.set(composer, setModifier, materialized)
                val columnPolicy = ColumnKt.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer, 0)
                val columnHashCode = impl.compositeKeyHash.hashCode()
                val columnLocalMap = impl.getCurrentCompositeLocalMap()
                val columnModifier = ComposedModifiers.materialize(composer, empty)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updater.set(composer, setMeasurePolicy, columnPolicy)
                Updater.set(composer, setLocalMap, columnLocalMap)
                c_2.s(columnHashCode, composer, setKeyHash, composer, attach)
                Updater.set(composer, setModifier, columnModifier)
                val titleSize = TextUnits.sp(14)
                val weight = FontWeight.SemiBold
                TextKt.Text("\u6743\u9650\u8bf4\u660e", null, ColorKt.Color(4286331629L), titleSize, null, weight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058)
                Layouts.spacer(composer, Sizes.height(empty, 8f))
                // Each bullet is a fixed literal passed with flag value 6. BulletText gets no
                // modifier or style arguments from here.
                BulletTextKt.BulletText("\u5173\u95ed\u804a\u5929\u6743\u9650\u540e\uff0c\u5bf9\u65b9\u53d1\u9001\u7684\u6d88\u606f\u5c06\u88ab\u62d2\u6536",
                        composer, 6)
                BulletTextKt.BulletText("\u670b\u53cb\u5708\u6743\u9650\u8bbe\u7f6e\u4e0d\u4f1a\u901a\u77e5\u5bf9\u65b9", composer, 6)
                BulletTextKt.BulletText("\u52a0\u5165\u9ed1\u540d\u5355\u540e\uff0c\u53cc\u65b9\u5c06\u65e0\u6cd5\u8fdb\u884c\u4efb\u4f55\u4e92\u52a8",
                        composer, 6)
                // This closes the column and then the box. Both were opened in this branch, and
                // each needs its own endNode.
                impl.endNode(true)
                impl.endNode(true)
                return Unit
            }
            // Ids 19 to 28 forward unchanged arguments to the private methods and return their
            // Unit. Each of those methods does its own skip check.
            19 -> return smallAccentLabel(scope, composerArg, changedArg)
            20 -> return disbandLabel(scope, composerArg, changedArg)
            21 -> return plainLabelThird(scope, composerArg, changedArg)
            22 -> return dangerLabel(scope, composerArg, changedArg)
            23 -> return plainLabelFourth(scope, composerArg, changedArg)
            24 -> return refreshInviteCodeLabel(scope, composerArg, changedArg)
            25 -> return closeLabel(scope, composerArg, changedArg)
            26 -> return smallHintLabel(scope, composerArg, changedArg)
            27 -> return disbandGroupRow(scope, composerArg, changedArg)
            28 -> return exitGroupRow(scope, composerArg, changedArg)
            else -> {
                // This branch handles id 29 and also any id not matched above, such as a negative
                // one, so an unexpected id still renders this label.
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.getSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The label comes from a resource at 14 sp medium weight with no color, which
                // gives a last mask of 262062.
                val label = ComposeStringsKt.getStringResource(2131821003, composer)
                val weight = FontWeight.Medium
                TextKt.Text(label, null, 0L, TextUnits.sp(14), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597440, 0, 262062)
                return Unit
            }
        }
    }
}
