/*
 * Renders many separate pieces of screen content through one three-argument function object. The
 * constructor's kind picks a branch in invoke, and state supplies the one value that branch reads,
 * cast to the type the branch expects: FriendPermissions, Boolean, String, File or a list of
 * members. Small bodies are written inline in invoke. Larger ones are private methods that invoke
 * forwards to, so kinds 11 and 13 to 28 act like separate functions sharing one class. The section
 * kinds 16, 18 and 22, and the fallback branch, build a new instance of this class with another
 * kind and the same state, and pass it as content to E4.d. Most bodies first apply the same skip
 * test on the third argument, open layout nodes with g0 and close each one with q(true), and build
 * callbacks over state only once per slot.
 */
package app.ui3

import O0.E4
import O0.E6
import O0.L2_2
import O0.d6
import O0.p4_2
import O0.s6
import O0.z4_2

import S0.k1_2

import Z3.L4_2
import Z3.P4_2
import Z3.PermissionRows
import Z3.h4_2
import Z3.m5_2
import Z3.n4_2
import Z3.y5_2

import app.icons.U5_2
import app.icons.V6
import app.icons.W5_2
import app.icons.X5
import app.icons.p6

import b4.L3_2
import b4.Q3_2

import coilnames.AsyncImages as SingletonAsyncImageKt

import com.belleno.app.data.model.FriendPermissions
import com.belleno.app.data.model.GroupMember

import java.io.File

import screens.GroupManagement
import screens.GroupNameSingletons
import screens.MemberPreview
import screens.OrderScreen
import screens.RoomCountSingletons
import screens.SettingEntryClick
import screens.StateAction
import screens.StateSetter
import screens.StateToggle
import S0.*
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope

/** Composable lambda bodies of several screens; [kind] selects the body that runs. */
class FriendSettingsContent(
    val state: MutableState<Any?>,
    val kind: Int
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Draws three switch rows for moments visibility and blocking inside one column node, with
     * dividers between the rows. The switch values come from the FriendPermissions in state. Each
     * row reads permissions.value on its own rather than from one copy taken at the start. A value
     * of any other type fails the cast with ClassCastException.
     */
    private fun momentsAndBlockCard(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as ColumnScope
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        // The skip test. With changed = 16, masking by 0x11 gives 16, and if F() returns true then
        // W() runs and nothing is emitted. With changed = 17 or 0, the mask gives 17 or 0, so the
        // whole card is emitted whatever F() returns.
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val modifier = g1.o_2.a
            // columnPolicy is built from o0.m_2.c and g1.c_2.V and is handed to the node opened
            // below. The key hash and local map are read from the composer before that node is
            // opened.
            val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
            val composerImpl = composer as S0.t_2
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = g1.a_2.d(composer, modifier)
            val nodeFactory = G1.g_2.b
            // g0 starts the node. When S is set, l builds it from nodeFactory; otherwise q0 runs.
            // The node stays open until the q(true) at the end of this branch, so every row and
            // divider below becomes its child.
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            // Five setters run in a fixed order right after the node opens: measure policy, local
            // map, key hash through x, G1.g_2.h through D, then the materialized modifier. Every
            // later node opening in this file repeats the same sequence.
            S0.i_2.H(composer, G1.g_2.f, columnPolicy)
            S0.i_2.H(composer, G1.g_2.e, localMap)
            S0.i_2.x(composer, compositeKeyHash, G1.g_2.g)
            S0.i_2.D(composer, G1.g_2.h)
            S0.i_2.H(composer, G1.g_2.d, materialized)
            val hideMyMomentsIcon = W5_2.a()
            val permissions = state
            val hideMyMoments = (permissions.value as FriendPermissions).hideMyMoments
            // The c0 key and the q(false) that follows bracket the lookup of this row's callback.
            // Each of the three rows uses its own key, so their slots stay apart.
            composerImpl.c0(1613974194)
            var hideMyMomentsToggle = composerImpl.Q()
            val empty = S0.n_2.a
            // Q() returning the S0.n_2.a marker means nothing is stored yet. Only then is a
            // StateToggle with code 20 built and passed to n0. On later passes the object returned
            // by Q() is used as it is, so the switch keeps getting the same callback.
            if (hideMyMomentsToggle === empty) {
                hideMyMomentsToggle = StateToggle(permissions, 20)
                composerImpl.n0(hideMyMomentsToggle)
            }
            composerImpl.q(false)
            // The current hideMyMoments flag drives the switch, and the cached toggle is its
            // action. The title and subtitle strings, false, 25008 and 32 are passed to switchRow
            // as they stand.
            PermissionRows.switchRow(hideMyMomentsIcon, "不让他看我", "对方将无法查看你的朋友圈", hideMyMoments,
                    hideMyMomentsToggle as () -> Unit, false, composer, 25008, 32)
            val dividerPadding = 16f
            // A divider offset by dividerPadding through o0.b_2.C separates this row from the
            // next. Dividers are drawn only between rows, so three rows get two dividers.
            E4.g(o0.b_2.C(modifier, dividerPadding, 0.0f, 2), 0.0f, n1.C_2.d(4294572795L), composer, 390, 2)
            val hideHisMomentsIcon = X5.a()
            val hideHisMoments = (permissions.value as FriendPermissions).hideHisMoments
            composerImpl.c0(1613991444)
            var hideHisMomentsToggle = composerImpl.Q()
            if (hideHisMomentsToggle === empty) {
                // Code 21 gives this row a toggle distinct from the first row's code 20, though
                // both wrap the same permissions state.
                hideHisMomentsToggle = StateToggle(permissions, 21)
                composerImpl.n0(hideHisMomentsToggle)
            }
            composerImpl.q(false)
            PermissionRows.switchRow(hideHisMomentsIcon, "不看他", "不再接收对方的朋友圈更新", hideHisMoments,
                    hideHisMomentsToggle as () -> Unit, false, composer, 25008, 32)
            E4.g(o0.b_2.C(modifier, dividerPadding, 0.0f, 2), 0.0f, n1.C_2.d(4294572795L), composer, 390, 2)
            // The blacklist row reads isBlocked from state the same way, after the second divider.
            val blockIcon = n4_2.b()
            val blocked = (permissions.value as FriendPermissions).isBlocked
            composerImpl.c0(1614008458)
            var blockToggle = composerImpl.Q()
            // The same build-once pattern, here with code 22 under its own c0 key.
            if (blockToggle === empty) {
                blockToggle = StateToggle(permissions, 22)
                composerImpl.n0(blockToggle)
            }
            composerImpl.q(false)
            // The blacklist row passes true where the other two pass false, and its last two
            // arguments are 221616 and 0 instead of 25008 and 32. No divider follows it, since it
            // is the last row.
            PermissionRows.switchRow(blockIcon, "加入黑名单", "阻止所有互动，包括消息和通话", blocked,
                    blockToggle as () -> Unit, true, composer, 221616, 0)
            // Closes the column node opened by g0 above. Without this call the node would still be
            // open for whatever the caller emits next.
            composerImpl.q(true)
        }
    }

    /**
     * Kind 13. Shows a progress indicator of size 18 while state holds true, and the text from
     * resource 2131820659 otherwise. State must hold a Boolean, or the cast fails.
     */
    private fun progressButtonLabel(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as RowScope
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else if (state.value as Boolean) {
            val composerImpl = composer as S0.t_2
            // The two branches use different c0 keys, 1052636169 and 1052938729. Switching between
            // them replaces one group with the other instead of reusing a single group for
            // different content.
            composerImpl.c0(1052636169)
            z4_2.a(o0.H0_2.o(g1.o_2.a, 18f), n1.t_2.d, 2f, 0L, 0, 0.0f, composerImpl, 438, 56)
            composerImpl.q(false)
        } else {
            val composerImpl = composer as S0.t_2
            composerImpl.c0(1052938729)
            E6.c(V6.a(2131820659, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composerImpl, 0, 0, 262142)
            composerImpl.q(false)
        }
    }

    /**
     * Kind 14. Draws state's String in the n1.t_2.d colour with padding of 24 by 12 through
     * o0.b_2.B and weight V1.k.L; no size is given. A null or non-String value fails the cast.
     */
    private fun plainWhiteTextCard(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as ColumnScope
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val text = state.value as String
            val white = n1.t_2.d
            E6.c(text, o0.b_2.B(g1.o_2.a, 24f, 12f), white, 0L, null, V1.k.L, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 1573296, 0, 262072)
        }
    }

    /**
     * Kind 16. Writes a small title from resource 2131820944 and then a card whose body is a new
     * FriendSettingsContent with kind 15 over the same state. The primary entries therefore appear
     * under this title.
     */
    private fun primarySettingsSection(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as q0.d_2
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            // Title style: size 12 through L3_2.b, weight V1.k.L, and padding of 4 through
            // o0.b_2.E.
            val title = V6.a(2131820944, composer)
            val fontSize = L3_2.b(12)
            val fontWeight = V1.k.L
            val color = n1.C_2.d(4285231744L)
            val modifier = g1.o_2.a
            val startPadding = 4f
            val bottomPadding = 4f
            E6.c(title, o0.b_2.E(modifier, startPadding, 0.0f, 0.0f, bottomPadding, 6), color, fontSize, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056)
            // The card shape is x0.e_2.b(16f). a1.f_2.d wraps the kind-15 content under key
            // -1888526836, and E4.d draws it. The nested instance shares state, so the
            // SettingEntryClick callbacks inside get this same state.
            E4.d(null, x0.e_2.b(16f), E4.r(o3.a_2.b(composer), composer, 0), null, null,
                    a1.f_2.d(-1888526836, FriendSettingsContent(state, 15), composer), composer, 196608, 25)
        }
    }

    /**
     * Kind 15. Draws one row per GroupManagement.primaryEntries element: a coloured icon box, a
     * label and description column, and a chevron, with dividers only between rows. An empty list
     * draws nothing.
     */
    private fun primarySettingsCard(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as ColumnScope
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            // Each iteration nests three nodes: the row, the icon box (closed right after its
            // icon) and the text column (closed before the chevron). The row closes after the
            // chevron.
            GroupManagement.primaryEntries.forEachIndexed { index, entry ->
                val modifier = g1.o_2.a
                val fillWidth = o0.H0_2.e(modifier, 1.0f)
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-203473674)
                // When i(entry) returns true, or the slot still holds the S0.n_2.a marker, a new
                // SettingEntryClick with code 0 for this entry replaces the stored one. Otherwise
                // the stored callback is reused.
                val entryChanged = composerImpl.i(entry)
                var onClick = composerImpl.Q()
                if (entryChanged || onClick === S0.n_2.a) {
                    onClick = SettingEntryClick(entry, state, 0)
                    composerImpl.n0(onClick)
                }
                composerImpl.q(false)
                // The callback goes into the full-width modifier through i0.A_2.o with 15.
                // o0.b_2.A then adds 16, and the result becomes the row's modifier.
                val rowModifier = o0.b_2.A(i0.A_2.o(fillWidth, false, null, onClick as () -> Unit, 15), 16f)
                val centerVertically = g1.c_2.T
                val rowPolicy = o0.C0_2.a(o0.m_2.a, centerVertically, composerImpl, 48)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = g1.a_2.d(composerImpl, rowModifier)
                val nodeFactory = G1.g_2.b
                // Opens the row node. The last q(true) in this loop body, after the chevron,
                // closes it.
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = G1.g_2.f
                S0.i_2.H(composerImpl, setMeasurePolicy, rowPolicy)
                val setLocalMap = G1.g_2.e
                S0.i_2.H(composerImpl, setLocalMap, localMap)
                val setKeyHash = G1.g_2.g
                S0.i_2.x(composerImpl, compositeKeyHash, setKeyHash)
                val applyInit = G1.g_2.h
                S0.i_2.D(composerImpl, applyInit)
                val setModifier = G1.g_2.d
                S0.i_2.H(composerImpl, setModifier, materialized)
                val iconBoxSize = o0.H0_2.o(modifier, 40f)
                val cornerRadius = 12f
                // The 40-sized box is clipped with a 12 corner shape and then given the result of
                // androidx.lifecycle.b0_2.f(entry.colorValue). Each entry's colorValue therefore
                // decides its own box.
                val iconBoxModifier = i0.A_2.f(k1.h_2.b(iconBoxSize, x0.e_2.b(cornerRadius)),
                        androidx.lifecycle.b0_2.f(entry.colorValue), null, 6)
                val boxPolicy = o0.s_2.d(g1.c_2.L, false)
                val boxKeyHash = composerImpl.T.hashCode()
                val boxLocalMap = composerImpl.m()
                val boxMaterialized = g1.a_2.d(composerImpl, iconBoxModifier)
                // Opens the icon box node. The q(true) right after the icon closes it.
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composerImpl, setMeasurePolicy, boxPolicy)
                S0.i_2.H(composerImpl, setLocalMap, boxLocalMap)
                // c_2.t receives the box key hash together with the same setKeyHash and applyInit
                // values that the row passed to x and D.
                androidx.media3.common.util.c_2.t(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyInit)
                S0.i_2.H(composerImpl, setModifier, boxMaterialized)
                val white = n1.t_2.d
                val iconSize = 20f
                val iconModifier = o0.H0_2.o(modifier, iconSize)
                // The entry's icon is drawn at size 20 in the n1.t_2.d colour inside the box.
                L2_2.a(entry.icon, null, iconModifier, white, composerImpl, 3504, 0)
                composerImpl.q(true)
                // o0.b_2.h places an element sized by o0.H0_2.s(modifier, 12) between the box and
                // the text column. cornerRadius is reused here only for its value, 12.
                o0.b_2.h(composerImpl, o0.H0_2.s(modifier, cornerRadius))
                if (!(1.0f > 0.0)) {
                    p0.a_2.a("invalid weight; must be greater than zero")
                }
                // This modifier is built from Q3_2.c(1.0f, Float.MAX_VALUE) and true, and it is
                // the only modifier given to the text column below.
                val weighted = o0.l0_2(Q3_2.c(1.0f, Float.MAX_VALUE), true)
                val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composerImpl, 0)
                val columnKeyHash = composerImpl.T.hashCode()
                val columnLocalMap = composerImpl.m()
                val columnMaterialized = g1.a_2.d(composerImpl, weighted)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composerImpl, setMeasurePolicy, columnPolicy)
                S0.i_2.H(composerImpl, setLocalMap, columnLocalMap)
                androidx.media3.common.util.c_2.t(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyInit)
                S0.i_2.H(composerImpl, setModifier, columnMaterialized)
                // Label and description come from the entry's labelRes and descriptionRes. The
                // label is size 16 with weight V1.k.L. The description is size 12, in the same
                // colour value the chevron uses.
                val label = V6.a(entry.labelRes, composerImpl)
                val fontWeight = V1.k.L
                val labelSize = L3_2.b(16)
                E6.c(label, null, n1.C_2.d(4281811281L), labelSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 1597824, 0, 262058)
                val description = V6.a(entry.descriptionRes, composerImpl)
                val descriptionSize = L3_2.b(12)
                E6.c(description, null, n1.C_2.d(4288455599L), descriptionSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122)
                // Closes the text column, so the chevron that follows is a sibling inside the row.
                composerImpl.q(true)
                val chevron = P4_2.c()
                val chevronColor = n1.C_2.d(4288455599L)
                L2_2.a(chevron, null, o0.H0_2.o(modifier, iconSize), chevronColor, composerImpl, 3504, 0)
                // Closes the row node opened at the top of this iteration.
                composerImpl.q(true)
                composerImpl.c0(-1572672965)
                // No divider follows the last entry. With three entries lastIndex is 2, so
                // dividers follow indices 0 and 1 only; with one entry there is none. The divider
                // is offset by 68 through o0.b_2.E and sits in its own c0 group.
                if (index < GroupManagement.primaryEntries.lastIndex) {
                    E4.g(o0.b_2.E(modifier, 68f, 0.0f, 0.0f, 0.0f, 14), 0.0f, n1.C_2.d(4294178038L), composerImpl,
                            390, 2)
                }
                composerImpl.q(false)
            }
        }
    }

    /**
     * Kind 18. Uses the same title-and-card layout as kind 16, but with title resource 2131820925,
     * key -987458901 and kind-17 content, so the secondary entries appear inside.
     */
    private fun secondarySettingsSection(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as q0.d_2
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val title = V6.a(2131820925, composer)
            val fontSize = L3_2.b(12)
            val fontWeight = V1.k.L
            val color = n1.C_2.d(4285231744L)
            val modifier = g1.o_2.a
            val startPadding = 4f
            val bottomPadding = 4f
            E6.c(title, o0.b_2.E(modifier, startPadding, 0.0f, 0.0f, bottomPadding, 6), color, fontSize, null,
                    fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597872, 0, 262056)
            E4.d(null, x0.e_2.b(16f), E4.r(o3.a_2.b(composer), composer, 0), null, null,
                    a1.f_2.d(-987458901, FriendSettingsContent(state, 17), composer), composer, 196608, 25)
        }
    }

    /**
     * Kind 17. Mirrors primarySettingsCard over GroupManagement.secondaryEntries, with its own c0
     * keys. It passes code 1 instead of 0 to SettingEntryClick. Layout, nesting and divider rules
     * are the same.
     */
    private fun secondarySettingsCard(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as ColumnScope
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            GroupManagement.secondaryEntries.forEachIndexed { index, entry ->
                val modifier = g1.o_2.a
                val fillWidth = o0.H0_2.e(modifier, 1.0f)
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-203410282)
                val entryChanged = composerImpl.i(entry)
                var onClick = composerImpl.Q()
                if (entryChanged || onClick === S0.n_2.a) {
                    // The callback is rebuilt whenever i(entry) returns true or the slot holds the
                    // marker, just as in the primary card.
                    onClick = SettingEntryClick(entry, state, 1)
                    composerImpl.n0(onClick)
                }
                composerImpl.q(false)
                val rowModifier = o0.b_2.A(i0.A_2.o(fillWidth, false, null, onClick as () -> Unit, 15), 16f)
                val centerVertically = g1.c_2.T
                val rowPolicy = o0.C0_2.a(o0.m_2.a, centerVertically, composerImpl, 48)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = g1.a_2.d(composerImpl, rowModifier)
                val nodeFactory = G1.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = G1.g_2.f
                S0.i_2.H(composerImpl, setMeasurePolicy, rowPolicy)
                val setLocalMap = G1.g_2.e
                S0.i_2.H(composerImpl, setLocalMap, localMap)
                val setKeyHash = G1.g_2.g
                S0.i_2.x(composerImpl, compositeKeyHash, setKeyHash)
                val applyInit = G1.g_2.h
                S0.i_2.D(composerImpl, applyInit)
                val setModifier = G1.g_2.d
                S0.i_2.H(composerImpl, setModifier, materialized)
                val iconBoxSize = o0.H0_2.o(modifier, 40f)
                val cornerRadius = 12f
                val iconBoxModifier = i0.A_2.f(k1.h_2.b(iconBoxSize, x0.e_2.b(cornerRadius)),
                        androidx.lifecycle.b0_2.f(entry.colorValue), null, 6)
                val boxPolicy = o0.s_2.d(g1.c_2.L, false)
                val boxKeyHash = composerImpl.T.hashCode()
                val boxLocalMap = composerImpl.m()
                val boxMaterialized = g1.a_2.d(composerImpl, iconBoxModifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composerImpl, setMeasurePolicy, boxPolicy)
                S0.i_2.H(composerImpl, setLocalMap, boxLocalMap)
                androidx.media3.common.util.c_2.t(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyInit)
                S0.i_2.H(composerImpl, setModifier, boxMaterialized)
                val white = n1.t_2.d
                val iconSize = 20f
                val iconModifier = o0.H0_2.o(modifier, iconSize)
                L2_2.a(entry.icon, null, iconModifier, white, composerImpl, 3504, 0)
                composerImpl.q(true)
                o0.b_2.h(composerImpl, o0.H0_2.s(modifier, cornerRadius))
                if (!(1.0f > 0.0)) {
                    p0.a_2.a("invalid weight; must be greater than zero")
                }
                val weighted = o0.l0_2(Q3_2.c(1.0f, Float.MAX_VALUE), true)
                val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composerImpl, 0)
                val columnKeyHash = composerImpl.T.hashCode()
                val columnLocalMap = composerImpl.m()
                val columnMaterialized = g1.a_2.d(composerImpl, weighted)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composerImpl, setMeasurePolicy, columnPolicy)
                S0.i_2.H(composerImpl, setLocalMap, columnLocalMap)
                androidx.media3.common.util.c_2.t(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyInit)
                S0.i_2.H(composerImpl, setModifier, columnMaterialized)
                val label = V6.a(entry.labelRes, composerImpl)
                val fontWeight = V1.k.L
                val labelSize = L3_2.b(16)
                E6.c(label, null, n1.C_2.d(4281811281L), labelSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 1597824, 0, 262058)
                val description = V6.a(entry.descriptionRes, composerImpl)
                val descriptionSize = L3_2.b(12)
                E6.c(description, null, n1.C_2.d(4288455599L), descriptionSize, null, null, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composerImpl, 24960, 0, 262122)
                composerImpl.q(true)
                val chevron = P4_2.c()
                val chevronColor = n1.C_2.d(4288455599L)
                L2_2.a(chevron, null, o0.H0_2.o(modifier, iconSize), chevronColor, composerImpl, 3504, 0)
                composerImpl.q(true)
                composerImpl.c0(-1572609572)
                // As in the primary card, the last entry gets no divider; two entries give one
                // divider, after index 0.
                if (index < GroupManagement.secondaryEntries.lastIndex) {
                    E4.g(o0.b_2.E(modifier, 68f, 0.0f, 0.0f, 0.0f, 14), 0.0f, n1.C_2.d(4294178038L), composerImpl,
                            390, 2)
                }
                composerImpl.q(false)
            }
        }
    }

    /**
     * Kind 23. Draws a search bar showing state's String, full width, height 40, corner 12. Its
     * change callback is a StateSetter with code 13 over the same state.
     */
    private fun searchField(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as q0.d_2
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val queryState = state
            val query = queryState.value as String
            val placeholder = V6.a(2131820970, composer)
            val fillWidth = o0.H0_2.e(g1.o_2.a, 1.0f)
            val height = 40f
            val cornerRadius = 12f
            val composerImpl = composer as S0.t_2
            composerImpl.c0(-1332542223)
            var onQueryChange = composerImpl.Q()
            // The setter is built only while the slot holds S0.n_2.a, and later passes reuse the
            // object Q() returns. The query text is still read from state on every pass.
            if (onQueryChange === S0.n_2.a) {
                onQueryChange = StateSetter(queryState, 13)
                composerImpl.n0(onQueryChange)
            }
            composerImpl.q(false)
            U3.SearchBars.searchBar(query, onQueryChange as (String) -> Unit, fillWidth, placeholder, height,
                    cornerRadius, 0L, 0L, 0L, 0L, 0L, false, 0.0f, null, null, composerImpl, 221616, 0, 32704)
        }
    }

    /**
     * Kind 19. Counts members whose isMuted is exactly true and formats the count into resource
     * 2131820955 with V6.b. False and null both count as not muted, so [true, null, false, true]
     * gives 2.
     */
    private fun mutedCountLabel(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as q0.d_2
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val members = state.value as List<GroupMember>
            val mutedCount = members.count { it.isMuted == true }
            val text = V6.b(2131820955, arrayOf<Any>(mutedCount), composer)
            val fontSize = L3_2.b(12)
            E6.c(text, null, n1.C_2.d(4285231744L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24960, 0, 262122)
        }
    }

    /**
     * Kind 20. Formats the list size into resource 2131820927. Only the size is read, so the
     * elements are never cast to GroupMember here; an empty list gives 0.
     */
    private fun memberCountLabel(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as q0.d_2
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val text = V6.b(2131820927, arrayOf<Any>((state.value as List<*>).size), composer)
            val fontSize = L3_2.b(12)
            E6.c(text, null, n1.C_2.d(4285231744L), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24960, 0, 262122)
        }
    }

    /**
     * Kind 22. Draws a card with corner 12 whose content is kind 21 over the same state, under key
     * 621516871. Unlike kinds 16 and 18, no title is drawn.
     */
    private fun gradientSwitchSection(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as q0.d_2
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            E4.d(null, x0.e_2.b(12f), E4.r(o3.a_2.b(composer), composer, 0), null, null,
                    a1.f_2.d(621516871, FriendSettingsContent(state, 21), composer), composer, 196608, 25)
        }
    }

    /**
     * Kind 21. Draws one padded row: a gradient icon box, a title and subtitle column, and a
     * switch. The switch shows state's Boolean, and its callback is a StateSetter with code 16.
     */
    private fun gradientSwitchCard(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as ColumnScope
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val modifier = g1.o_2.a
            val rowModifier = o0.b_2.A(modifier, 16f)
            val centerVertically = g1.c_2.T
            val rowPolicy = o0.C0_2.a(o0.m_2.a, centerVertically, composer, 48)
            val composerImpl = composer as S0.t_2
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = g1.a_2.d(composer, rowModifier)
            val nodeFactory = G1.g_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            val setMeasurePolicy = G1.g_2.f
            S0.i_2.H(composer, setMeasurePolicy, rowPolicy)
            val setLocalMap = G1.g_2.e
            S0.i_2.H(composer, setLocalMap, localMap)
            val setKeyHash = G1.g_2.g
            S0.i_2.x(composer, compositeKeyHash, setKeyHash)
            val applyInit = G1.g_2.h
            S0.i_2.D(composer, applyInit)
            val setModifier = G1.g_2.d
            S0.i_2.H(composer, setModifier, materialized)
            val iconBoxSize = o0.H0_2.o(modifier, 40f)
            val cornerRadius = 12f
            val clipped = k1.h_2.b(iconBoxSize, x0.e_2.b(cornerRadius))
            val startColor = n1.C_2.d(4278630100L)
            val endColor = n1.C_2.d(4282090230L)
            // The two colours are wrapped with n1.t_2 and passed, start first, to
            // linearGradientBackground along with the clipped 40-sized box.
            val gradientColors = arrayOf(n1.t_2(startColor), n1.t_2(endColor))
            val iconBoxModifier = ComposeOutlines.linearGradientBackground(gradientColors, clipped, null, 6)
            val boxPolicy = o0.s_2.d(g1.c_2.L, false)
            val boxKeyHash = composerImpl.T.hashCode()
            val boxLocalMap = composerImpl.m()
            val boxMaterialized = g1.a_2.d(composer, iconBoxModifier)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            S0.i_2.H(composer, setMeasurePolicy, boxPolicy)
            S0.i_2.H(composer, setLocalMap, boxLocalMap)
            androidx.media3.common.util.c_2.s(boxKeyHash, composer, setKeyHash, composer, applyInit)
            S0.i_2.H(composer, setModifier, boxMaterialized)
            val icon = y5_2.b()
            val white = n1.t_2.d
            L2_2.a(icon, null, o0.H0_2.o(modifier, 20f), white, composer, 3504, 0)
            // The box node opened above has no explicit q(true). This call receives composerImpl
            // and true, and it is where the box ends, so the column opened by g0 below becomes a
            // sibling and not a child. It also takes cornerRadius, 12.
            ComposeOutlines.endNodeThenSpacerWidth(composerImpl, true, modifier, cornerRadius, composer)
            if (!(1.0f > 0.0)) {
                p0.a_2.a("invalid weight; must be greater than zero")
            }
            val weighted = o0.l0_2(Q3_2.c(1.0f, Float.MAX_VALUE), true)
            val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
            val columnKeyHash = composerImpl.T.hashCode()
            val columnLocalMap = composerImpl.m()
            val columnMaterialized = g1.a_2.d(composer, weighted)
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
            S0.i_2.H(composer, setLocalMap, columnLocalMap)
            androidx.media3.common.util.c_2.s(columnKeyHash, composer, setKeyHash, composer, applyInit)
            S0.i_2.H(composer, setModifier, columnMaterialized)
            val title = V6.a(2131820936, composer)
            val fontWeight = V1.k.L
            // The title from resource 2131820936 is size 16 with weight V1.k.L and colour 0L. The
            // subtitle from 2131820930 is size 12 with an explicit colour.
            E6.c(title, null, 0L, L3_2.b(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1597440, 0, 262062)
            val subtitle = V6.a(2131820930, composer)
            val subtitleSize = L3_2.b(12)
            E6.c(subtitle, null, n1.C_2.d(4285231744L), subtitleSize, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 24960, 0, 262122)
            // Closes the text column, so the switch becomes the row's last child.
            composerImpl.q(true)
            val primaryEntries = GroupManagement.primaryEntries
            val checkedState = state
            val checked = checkedState.value as Boolean
            composerImpl.c0(-202318991)
            // The StateSetter with code 16 is built once under key -202318991 and then reused, so
            // the switch's callback object stays the same while its checked value changes.
            var onCheckedChange = composerImpl.Q()
            if (onCheckedChange === S0.n_2.a) {
                onCheckedChange = StateSetter(checkedState, 16)
                composerImpl.n0(onCheckedChange)
            }
            composerImpl.q(false)
            // d6.a gets the Boolean and the cached setter. Its colours come from E4.t, which sets
            // only its second colour argument, with mask 65533.
            d6.a(checked, onCheckedChange as (Boolean) -> Unit, null, null, false,
                    E4.t(0L, n1.C_2.d(4289222135L), 0L, 0L, composer, 65533), null, composer, 48)
            // Closes the row node opened at the start of this branch.
            composerImpl.q(true)
        }
    }

    /**
     * Kind 24. Draws a row spaced by 12 with three stat items, each given o0.E0_2.a(1.0f): total
     * members, online members, and members whose role is not "member".
     */
    private fun memberStatsRow(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as q0.d_2
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val spacing = o0.m_2.i(12f)
            val modifier = g1.o_2.a
            val rowPolicy = o0.C0_2.a(spacing, g1.c_2.S, composer, 6)
            val composerImpl = composer as S0.t_2
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = g1.a_2.d(composer, modifier)
            val nodeFactory = G1.g_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            S0.i_2.H(composer, G1.g_2.f, rowPolicy)
            S0.i_2.H(composer, G1.g_2.e, localMap)
            S0.i_2.x(composer, compositeKeyHash, G1.g_2.g)
            S0.i_2.D(composer, G1.g_2.h)
            S0.i_2.H(composer, G1.g_2.d, materialized)
            val totalWeight = o0.E0_2.a(1.0f)
            val membersState: k1_2 = state
            // The total is the list size as text, so an empty list shows "0". All three counts are
            // worked out again from state on every pass.
            val totalText = (membersState.value as List<*>).size.toString()
            val totalLabel = V6.a(2131820974, composer)
            GroupManagement.statItem(3072, n1.C_2.d(4289222135L), composer, totalWeight, totalText, totalLabel)
            val onlineWeight = o0.E0_2.a(1.0f)
            // Only members whose isOnline is true are counted for the second item.
            val onlineCount = (membersState.value as List<GroupMember>).count { it.isOnline }
            val onlineText = onlineCount.toString()
            val onlineLabel = V6.a(2131820962, composer)
            GroupManagement.statItem(3072, n1.C_2.d(4280468830L), composer, onlineWeight, onlineText, onlineLabel)
            val adminWeight = o0.E0_2.a(1.0f)
            // Any role other than the exact string "member" counts here, so roles owner, admin,
            // member, member give 2.
            val adminCount = (membersState.value as List<GroupMember>).count { it.role != "member" }
            val adminText = adminCount.toString()
            val adminLabel = V6.a(2131820917, composer)
            GroupManagement.statItem(3072, n1.C_2.d(4282090230L), composer, adminWeight, adminText, adminLabel)
            // Closes the row node after the third stat.
            composerImpl.q(true)
        }
    }

    /**
     * Kind 25. Counts roles other than "member", using the same rule as the stats row, and formats
     * the count into resource 2131820926 at size 12 with weight V1.k.L.
     */
    private fun adminCountLabel(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as q0.d_2
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val members = state.value as List<GroupMember>
            val adminCount = members.count { it.role != "member" }
            val text = V6.b(2131820926, arrayOf<Any>(adminCount), composer)
            val fontSize = L3_2.b(12)
            E6.c(text, null, n1.C_2.d(4285231744L), fontSize, null, V1.k.L, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1597824, 0, 262058)
        }
    }

    /**
     * Kind 26. Like kind 14, but sets size 14 explicitly; padding, colour and weight are the same.
     */
    private fun sizedWhiteTextCard(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as ColumnScope
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val text = state.value as String
            val fontSize = L3_2.b(14)
            val white = n1.t_2.d
            E6.c(text, o0.b_2.B(g1.o_2.a, 24f, 12f), white, fontSize, null, V1.k.L, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 1597872, 0, 262056)
        }
    }

    /**
     * Kind 27. Shows a progress indicator of size 18 while state holds true, and otherwise the
     * fixed label "提交订单" at size 16 with weight V1.k.P.
     */
    private fun submitOrderButtonLabel(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as RowScope
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val orderOptions = OrderScreen.options
            if (state.value as Boolean) {
                val composerImpl = composer as S0.t_2
                composerImpl.c0(-1698975500)
                z4_2.a(o0.H0_2.o(g1.o_2.a, 18f), n1.t_2.d, 2f, 0L, 0, 0.0f, composerImpl, 438, 56)
                composerImpl.q(false)
            } else {
                val composerImpl = composer as S0.t_2
                // Each branch has its own c0 key, so a change of the Boolean swaps whole groups.
                composerImpl.c0(-1128516758)
                val fontWeight = V1.k.P
                E6.c("提交订单", null, 0L, L3_2.b(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composerImpl, 1597446, 0, 262062)
                composerImpl.q(false)
            }
        }
    }

    /**
     * Kind 28. Draws a full-width row: the label "房间数量" with the weighted modifier, a decrease
     * button, the count text and an increase button. The buttons use StateAction with codes 18 and
     * 19 on the same state.
     */
    private fun roomCountCard(scope: Any?, composerArg: Any?, changedArg: Any?) {
        scope as ColumnScope
        val composer = composerArg as S0.o_2
        val changed = (changedArg as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
        } else {
            val modifier = g1.o_2.a
            val rowModifier = o0.b_2.A(o0.H0_2.e(modifier, 1.0f), 16f)
            val centerVertically = g1.c_2.T
            val rowPolicy = o0.C0_2.a(o0.m_2.a, centerVertically, composer, 48)
            val composerImpl = composer as S0.t_2
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materialized = g1.a_2.d(composer, rowModifier)
            val nodeFactory = G1.g_2.b
            composerImpl.g0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.q0()
            }
            S0.i_2.H(composer, G1.g_2.f, rowPolicy)
            S0.i_2.H(composer, G1.g_2.e, localMap)
            S0.i_2.x(composer, compositeKeyHash, G1.g_2.g)
            S0.i_2.D(composer, G1.g_2.h)
            S0.i_2.H(composer, G1.g_2.d, materialized)
            val labelSize = L3_2.b(14)
            val labelColor = o3.a_2.d(composer)
            if (!(1.0f > 0.0)) {
                p0.a_2.a("invalid weight; must be greater than zero")
            }
            E6.c("房间数量", o0.l0_2(Q3_2.c(1.0f, Float.MAX_VALUE), true), labelColor, labelSize, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262120)
            composerImpl.c0(-980412900)
            var onDecrease = composerImpl.Q()
            val empty = S0.n_2.a
            val countState = state
            // onDecrease and onIncrease each sit in their own c0 group and are built only when the
            // slot holds the marker. Both capture countState, the same state the count text is
            // read through.
            if (onDecrease === empty) {
                onDecrease = StateAction(countState, 18)
                composerImpl.n0(onDecrease)
            }
            composerImpl.q(false)
            val buttonSize = 32f
            E4.i(onDecrease as () -> Unit, o0.H0_2.o(modifier, buttonSize), false, null, null, null,
                    RoomCountSingletons.decreaseIcon, composer, 1572918, 60)
            // The number comes from OrderScreen.roomCount(countState) rather than straight from
            // state.value. The text gets width 40 through o0.H0_2.t, and c2.k(3).
            val countText = OrderScreen.roomCount(countState).toString()
            val countSize = L3_2.b(16)
            val fontWeight = V1.k.P
            val countColor = o3.a_2.d(composer)
            E6.c(countText, o0.H0_2.t(modifier, 40f, 0.0f, 2), countColor, countSize, null, fontWeight, null, 0L, null,
                    c2.k(3), 0L, 0, false, 0, 0, null, null, composer, 1597488, 0, 261032)
            composerImpl.c0(-980396708)
            var onIncrease = composerImpl.Q()
            if (onIncrease === empty) {
                onIncrease = StateAction(countState, 19)
                composerImpl.n0(onIncrease)
            }
            composerImpl.q(false)
            E4.i(onIncrease as () -> Unit, o0.H0_2.o(modifier, buttonSize), false, null, null, null,
                    RoomCountSingletons.increaseIcon, composer, 1572918, 60)
            // Closes the row node.
            composerImpl.q(true)
        }
    }

    /**
     * Dispatches on kind. Branches 0 to 10 and 12 are written inline, while 11 and 13 to 28
     * forward to the private methods. Any other value, including negatives or 29 and above, falls
     * to the last branch. The arguments arrive as scope, composer and changed flags, in that
     * order.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?) {
        // empty, modifier and valueState are read once here and shared by the inline branches.
        val empty = S0.n_2.a
        val modifier = g1.o_2.a
        val valueState = state
        when (kind) {
            0 -> {
                scope as q0.d_2
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                // The same skip test as in the private methods, written with an early return:
                // changed 16 together with F() true calls W() and leaves.
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as S0.t_2
                    if (skippingComposer.F()) {
                        skippingComposer.W()
                        return
                    }
                }
                // Kind 0. Draws a full-width box padded by 32 that holds one text. The q(true)
                // after the text closes the box node opened with g0.
                val boxModifier = o0.b_2.A(o0.H0_2.e(modifier, 1.0f), 32f)
                val boxPolicy = o0.s_2.d(g1.c_2.L, false)
                val composerImpl = composer as S0.t_2
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = g1.a_2.d(composer, boxModifier)
                val nodeFactory = G1.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, G1.g_2.f, boxPolicy)
                S0.i_2.H(composer, G1.g_2.e, localMap)
                S0.i_2.x(composer, compositeKeyHash, G1.g_2.g)
                S0.i_2.D(composer, G1.g_2.h)
                S0.i_2.H(composer, G1.g_2.d, materialized)
                // The text depends on g5.m_2.C applied to the query String: "暂无联系人" when it
                // returns true, "未找到匹配联系人" otherwise. The colour comes from o3.a_2.g.
                E6.c(if (g5.m_2.C(valueState.value as String)) "暂无联系人" else "未找到匹配联系人", null,
                        o3.a_2.g(composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262138)
                composerImpl.q(true)
            }
            1 -> {
                scope as RowScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as S0.t_2
                    if (skippingComposer.F()) {
                        skippingComposer.W()
                        return
                    }
                }
                // Kind 1. Shows a progress indicator of size 20 while state holds true, and
                // otherwise "确定" with weight V1.k.P. The two branches use keys -743288996 and
                // -743284927.
                if (valueState.value as Boolean) {
                    val composerImpl = composer as S0.t_2
                    composerImpl.c0(-743288996)
                    z4_2.a(o0.H0_2.o(modifier, 20f), n1.C_2.d(4286331629L), 2f, 0L, 0, 0.0f, composerImpl, 438, 56)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as S0.t_2
                    composerImpl.c0(-743284927)
                    E6.c("确定", null, n1.C_2.d(4293870660L), 0L, null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, null, composerImpl, 1573254, 0, 262074)
                    composerImpl.q(false)
                }
            }
            2 -> {
                scope as RowScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as S0.t_2
                    if (skippingComposer.F()) {
                        skippingComposer.W()
                        return
                    }
                }
                // Kind 2. Only the label changes with the Boolean: "已收藏" for true and "收藏" for
                // false. The colour, size 16 and weight stay fixed.
                val label = if (valueState.value as Boolean) "已收藏" else "收藏"
                val color = n1.C_2.d(4287837162L)
                val fontWeight = V1.k.P
                E6.c(label, null, color, L3_2.b(16), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 1597824, 0, 262058)
            }
            3 -> {
                scope as RowScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as S0.t_2
                    if (skippingComposer.F()) {
                        skippingComposer.W()
                        return
                    }
                }
                // Kind 3. Unlike kinds 1, 12 and 13, the busy check goes through
                // Z3.ScreenStates.isBusy(valueState), so this branch does not cast state itself.
                if (Z3.ScreenStates.isBusy(valueState)) {
                    val composerImpl = composer as S0.t_2
                    composerImpl.c0(414875264)
                    z4_2.a(o0.H0_2.o(modifier, 18f), n1.t_2.d, 2f, 0L, 0, 0.0f, composerImpl, 438, 56)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as S0.t_2
                    composerImpl.c0(415177824)
                    E6.c(V6.a(2131820659, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composerImpl, 0, 0, 262142)
                    composerImpl.q(false)
                }
            }
            4 -> {
                scope as RowScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as S0.t_2
                    if (skippingComposer.F()) {
                        skippingComposer.W()
                        return
                    }
                }
                // Kind 4. With two or more selected items, it shows the icon and "下一步". With
                // fewer, the number passed to u.o_2.c is 2 minus the size: 1 when one item is
                // selected, 2 when none are.
                if ((valueState.value as List<*>).size >= 2) {
                    val composerImpl = composer as S0.t_2
                    composerImpl.c0(-894838764)
                    L2_2.a(h4_2.a(), null, o0.H0_2.o(modifier, 20f), 0L, composerImpl, 432, 8)
                    o0.b_2.h(composerImpl, o0.H0_2.s(modifier, 8f))
                    E6.c("下一步", null, 0L, 0L, null, V1.k.M, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composerImpl, 1572870, 0, 262078)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as S0.t_2
                    composerImpl.c0(-894597584)
                    E6.c(u.o_2.c(2 - (valueState.value as List<*>).size, "还需选择 ", " 人"), null,
                            n1.C_2.d(4288455599L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            null, composerImpl, 384, 0, 262138)
                    composerImpl.q(false)
                }
            }
            5 -> {
                scope as ColumnScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as S0.t_2
                    if (skippingComposer.F()) {
                        skippingComposer.W()
                        return
                    }
                }
                // Kind 5. Draws a column padded by 16 holding a title row, a text field bound to
                // state's String, and a hint row with a length counter. cardPadding, 16, is also
                // the size of the title icon.
                val cardPadding = 16f
                val columnModifier = o0.b_2.A(modifier, cardPadding)
                val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                val composerImpl = composer as S0.t_2
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = g1.a_2.d(composer, columnModifier)
                val nodeFactory = G1.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = G1.g_2.f
                S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = G1.g_2.e
                S0.i_2.H(composer, setLocalMap, localMap)
                val setKeyHash = G1.g_2.g
                S0.i_2.x(composer, compositeKeyHash, setKeyHash)
                val applyInit = G1.g_2.h
                S0.i_2.D(composer, applyInit)
                val setModifier = G1.g_2.d
                S0.i_2.H(composer, setModifier, materialized)
                val centerVertically = g1.c_2.T
                val titleRowPolicy = o0.C0_2.a(o0.m_2.a, centerVertically, composer, 48)
                val titleRowKeyHash = composerImpl.T.hashCode()
                val titleRowLocalMap = composerImpl.m()
                val titleRowMaterialized = g1.a_2.d(composer, modifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, setMeasurePolicy, titleRowPolicy)
                S0.i_2.H(composer, setLocalMap, titleRowLocalMap)
                androidx.media3.common.util.c_2.s(titleRowKeyHash, composer, setKeyHash, composer, applyInit)
                S0.i_2.H(composer, setModifier, titleRowMaterialized)
                val titleIcon = m5_2.c()
                val accentColor = n1.C_2.d(4289222135L)
                L2_2.a(titleIcon, null, o0.H0_2.o(modifier, cardPadding), accentColor, composer, 3504, 0)
                val gap = 8f
                // spacerWidthThenSp gets the gap of 8 and 13. Its result becomes the font size of
                // "群聊名称", so this one call covers the space after the icon and the title size.
                val titleSize = ComposeOutlines.spacerWidthThenSp(modifier, gap, composer, 13)
                val fontWeight = V1.k.L
                E6.c("群聊名称", null, n1.C_2.d(4281811281L), titleSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597830, 0, 262058)
                // The title row node has no explicit q(true). This call receives composerImpl and
                // true and ends it before the text field, taking the 8 gap as well.
                ComposeOutlines.endNodeThenSpacerHeight(composerImpl, true, modifier, gap, composer)
                val groupName = valueState.value as String
                val fillWidth = o0.H0_2.e(modifier, 1.0f)
                val fieldShape = x0.e_2.b(12f)
                val textFieldDefaults = O0.h4_2.a
                val unfocusedBorder = n1.C_2.d(4289222135L)
                // fieldColors passes the same colour value in two positions, the second named
                // unfocusedBorder. The mask 2147481343 is passed through unchanged.
                val fieldColors: s6 = O0.h4_2.c(0L, 0L, 0L, 0L, n1.C_2.d(4289222135L), unfocusedBorder, 0L, 0L,
                        composer, 2147481343)
                composerImpl.c0(1895278595)
                var onNameChange = composerImpl.Q()
                // The name setter, a TextStateSetter with code 25, is built once under key
                // 1895278595 and then reused. The field still reads groupName from state on every
                // pass.
                if (onNameChange === empty) {
                    onNameChange = screens.TextStateSetter(valueState, 25)
                    composerImpl.n0(onNameChange)
                }
                composerImpl.q(false)
                // The field takes the cached setter, GroupNameSingletons.placeholder, the
                // 12-corner fieldShape and fieldColors.
                p4_2.b(groupName, onNameChange as (String) -> Unit, fillWidth, false, false, null, null,
                        GroupNameSingletons.placeholder, null, null, null, null, null, false, null, null, null, true, 0,
                        0, null, fieldShape, fieldColors, composer, 12583344, 12582912, 0, 1965944)
                // The hint row is full width with a 4 through o0.b_2.E. Its arrangement is
                // o0.m_2.g, the value kind 6 names spaceBetween.
                val hintRowModifier = o0.b_2.E(o0.H0_2.e(modifier, 1.0f), 0.0f, 4f, 0.0f, 0.0f, 13)
                val hintRowPolicy = o0.C0_2.a(o0.m_2.g, g1.c_2.S, composer, 6)
                val hintRowKeyHash = composerImpl.T.hashCode()
                val hintRowLocalMap = composerImpl.m()
                val hintRowMaterialized = g1.a_2.d(composer, hintRowModifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, setMeasurePolicy, hintRowPolicy)
                S0.i_2.H(composer, setLocalMap, hintRowLocalMap)
                androidx.media3.common.util.c_2.s(hintRowKeyHash, composer, setKeyHash, composer, applyInit)
                S0.i_2.H(composer, setModifier, hintRowMaterialized)
                val hintSize = L3_2.b(11)
                E6.c("给群聊起个响亮的名字吗", null, n1.C_2.d(4288455599L), hintSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122)
                // The counter text is built by N2.L_2.h from the current name length and "/20".
                // Because it reads state again, it follows every edit on the next pass.
                val lengthText = N2.L_2.h((valueState.value as String).length, "/20")
                val lengthSize = L3_2.b(11)
                E6.c(lengthText, null, n1.C_2.d(4288455599L), lengthSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 24960, 0, 262122)
                // The two q(true) calls close the hint row and then the outer column, in that
                // order.
                composerImpl.q(true)
                composerImpl.q(true)
            }
            6 -> {
                scope as ColumnScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                if ((0x11 and changed) == 16) {
                    val skippingComposer = composer as S0.t_2
                    if (skippingComposer.F()) {
                        skippingComposer.W()
                        return
                    }
                }
                // Kind 6. Draws a padded column with a header row (an icon and title, plus a count
                // badge), followed by the members laid out five to a row.
                val baseModifier = g1.o_2.a
                val cardPadding = 16f
                val columnModifier = o0.b_2.A(baseModifier, cardPadding)
                val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                val composerImpl = composer as S0.t_2
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = g1.a_2.d(composer, columnModifier)
                val nodeFactory = G1.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                val setMeasurePolicy = G1.g_2.f
                S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = G1.g_2.e
                S0.i_2.H(composer, setLocalMap, localMap)
                val setKeyHash = G1.g_2.g
                S0.i_2.x(composer, compositeKeyHash, setKeyHash)
                val applyInit = G1.g_2.h
                S0.i_2.D(composer, applyInit)
                val setModifier = G1.g_2.d
                S0.i_2.H(composer, setModifier, materialized)
                val fillWidth = o0.H0_2.e(baseModifier, 1.0f)
                val spaceBetween = o0.m_2.g
                val centerVertically = g1.c_2.T
                // The header row spans full width, using spaceBetween and centerVertically with
                // 54. It holds the title row and the count badge.
                val headerPolicy = o0.C0_2.a(spaceBetween, centerVertically, composer, 54)
                val headerKeyHash = composerImpl.T.hashCode()
                val headerLocalMap = composerImpl.m()
                val headerMaterialized = g1.a_2.d(composer, fillWidth)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, setMeasurePolicy, headerPolicy)
                S0.i_2.H(composer, setLocalMap, headerLocalMap)
                androidx.media3.common.util.c_2.s(headerKeyHash, composer, setKeyHash, composer, applyInit)
                S0.i_2.H(composer, setModifier, headerMaterialized)
                val titleRowPolicy = o0.C0_2.a(o0.m_2.a, centerVertically, composer, 48)
                val titleRowKeyHash = composerImpl.T.hashCode()
                val titleRowLocalMap = composerImpl.m()
                val titleRowMaterialized = g1.a_2.d(composer, baseModifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, setMeasurePolicy, titleRowPolicy)
                S0.i_2.H(composer, setLocalMap, titleRowLocalMap)
                androidx.media3.common.util.c_2.s(titleRowKeyHash, composer, setKeyHash, composer, applyInit)
                S0.i_2.H(composer, setModifier, titleRowMaterialized)
                val titleIcon = app.icons.Y0_2.a()
                val accentColor = n1.C_2.d(4289222135L)
                L2_2.a(titleIcon, null, o0.H0_2.o(baseModifier, cardPadding), accentColor, composer, 3504, 0)
                val gap = 8f
                val titleSize = ComposeOutlines.spacerWidthThenSp(baseModifier, gap, composer, 13)
                val fontWeight = V1.k.L
                E6.c("群成员", null, n1.C_2.d(4281811281L), titleSize, null, fontWeight, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597830, 0, 262058)
                // Closes the inner title row, so the count badge becomes the header's second
                // child.
                composerImpl.q(true)
                // The badge shows the list size joined with " 人" by N2.L_2.h. It is drawn on
                // badgeColor with a 12 corner through i0.A_2.g, padded 10 by 4.
                val countText = N2.L_2.h((valueState.value as List<*>).size, " 人")
                val countSize = L3_2.b(13)
                val countColor = n1.C_2.d(4289222135L)
                val badgeColor = n1.C_2.d(4294174975L)
                val badgeRadius = 12f
                E6.c(countText, o0.b_2.B(i0.A_2.g(baseModifier, badgeColor, x0.e_2.b(badgeRadius)), 10f, 4f),
                        countColor, countSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 1597824, 0, 262056)
                // Ends the header row, which has no explicit q(true), and takes badgeRadius, 12,
                // as its value before the member rows.
                ComposeOutlines.endNodeThenSpacerHeight(composerImpl, true, baseModifier, badgeRadius, composer)
                // chunked(5) splits the members into rows of at most five: 12 members give rows of
                // 5, 5 and 2, and an empty list gives no rows, leaving only the header. The
                // element cast to MemberPreview is checked only when a member's fields are read.
                val memberRows = (valueState.value as List<MemberPreview>).chunked(5)
                // The c0 group with key 1895364198 wraps all rows. The q(false) after the loop
                // closes it.
                composerImpl.c0(1895364198)
                for (row in memberRows) {
                    val rowSpacing = o0.m_2.i(gap)
                    // Each row is spaced by 8 and gets the 8 gap through o0.b_2.E, the last row
                    // included.
                    val rowModifier = o0.b_2.E(baseModifier, 0.0f, 0.0f, 0.0f, gap, 7)
                    val rowPolicy = o0.C0_2.a(rowSpacing, g1.c_2.S, composer, 6)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocalMap = composerImpl.m()
                    val rowMaterialized = g1.a_2.d(composer, rowModifier)
                    val rowNodeFactory = G1.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(rowNodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    S0.i_2.H(composer, G1.g_2.f, rowPolicy)
                    S0.i_2.H(composer, G1.g_2.e, rowLocalMap)
                    S0.i_2.x(composer, rowKeyHash, G1.g_2.g)
                    S0.i_2.D(composer, G1.g_2.h)
                    S0.i_2.H(composer, G1.g_2.d, rowMaterialized)
                    // An inner c0 group wraps the items of one row. The q(false) after the item
                    // loop closes it, before q(true) closes the row node.
                    composerImpl.c0(548536631)
                    for (member in row) {
                        val centerHorizontally = g1.c_2.W
                        // Each item is a column sized by o0.H0_2.s(56) with g1.c_2.W, holding the
                        // avatar and then the name.
                        val itemModifier = o0.H0_2.s(baseModifier, 56f)
                        val itemPolicy = o0.z.a(o0.m_2.c, centerHorizontally, composer, 48)
                        val itemKeyHash = composerImpl.T.hashCode()
                        val itemLocalMap = composerImpl.m()
                        val itemMaterialized = g1.a_2.d(composer, itemModifier)
                        val itemNodeFactory = G1.g_2.b
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(itemNodeFactory)
                        } else {
                            composerImpl.q0()
                        }
                        S0.i_2.H(composer, G1.g_2.f, itemPolicy)
                        S0.i_2.H(composer, G1.g_2.e, itemLocalMap)
                        S0.i_2.x(composer, itemKeyHash, G1.g_2.g)
                        S0.i_2.D(composer, G1.g_2.h)
                        S0.i_2.H(composer, G1.g_2.d, itemMaterialized)
                        val avatarUrl = member.avatarUrl
                        val avatarSize = 48f
                        // The avatar is 48-sized and clipped with o3.c_2.b(48). The AsyncImage
                        // call loads it from avatarUrl, with member.name as the second argument
                        // and crop passed on.
                        val avatarModifier = k1.h_2.b(o0.H0_2.o(baseModifier, avatarSize), o3.c_2.b(avatarSize))
                        val crop = E1.h_2.a
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(avatarUrl, member.name, avatarModifier, null, null,
                                null, crop, 0.0f, null, 0, false, null, composer, 1572864, 0, 4024)
                        val nameSize = L3_2.b(10)
                        val nameColor = n1.C_2.d(4285231744L)
                        // The name is size 10 with 1 in the position after false. Its masks 24960,
                        // 24576 and 245738 differ from the other text calls in this branch.
                        E6.c(member.name, null, nameColor, nameSize, null, null, null, 0L, null, null, 0L, 0, false, 1,
                                0, null, null, composer, 24960, 24576, 245738)
                        // Closes the item column. The q(false) and q(true) below then end the
                        // row's group and its node.
                        composerImpl.q(true)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                }
                composerImpl.q(false)
                composerImpl.q(true)
            }
            7 -> {
                scope as RowScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                if ((0x11 and changed) == 16) {
                    val skippingComposer = composer as S0.t_2
                    if (skippingComposer.F()) {
                        skippingComposer.W()
                        return
                    }
                }
                // Kind 7. Draws an icon, an element sized 8 and a label: "创建中..." while state
                // holds true, "立即创建" otherwise. Unlike kind 4, the icon shows in both cases.
                L2_2.a(h4_2.a(), null, o0.H0_2.o(modifier, 20f), 0L, composer, 432, 8)
                o0.b_2.h(composer, o0.H0_2.s(modifier, 8f))
                E6.c(if (valueState.value as Boolean) "创建中..." else "立即创建", null, 0L, 0L, null, V1.k.M, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 1572864, 0, 262078)
            }
            8 -> {
                scope as RowScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                if ((0x11 and changed) == 16) {
                    val skippingComposer = composer as S0.t_2
                    if (skippingComposer.F()) {
                        skippingComposer.W()
                        return
                    }
                }
                // Kind 8. The label depends only on whether state holds a File: non-null gives
                // "用其他应用打开", null gives "下载并打开". A value of another type fails the cast.
                L2_2.a(app.icons.U0_2.a(), null, o0.H0_2.o(modifier, 18f), 0L, composer, 432, 8)
                o0.b_2.h(composer, o0.H0_2.s(modifier, 8f))
                E6.c(if ((valueState.value as File?) != null) "用其他应用打开" else "下载并打开", null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
            }
            9 -> {
                // Kind 9 casts scope to f0.z rather than a row or column scope. It reads the
                // changed flags without the skip test, so this body is emitted in full on every
                // call.
                scope as f0.z
                val composer = composerArg as S0.o_2
                (changedArg as Number).toInt()
                // The row is full width, clipped with corner 10, given a colour and n1.C_2.b
                // through i0.A_2.g, then padded by 12. Its children are spaced by 8 and use
                // centerVertically.
                val rowModifier = o0.b_2.A(i0.A_2.g(k1.h_2.b(o0.H0_2.e(modifier, 1.0f), x0.e_2.b(10f)),
                        n1.C_2.d(4294963698L), n1.C_2.b), 12f)
                val centerVertically = g1.c_2.T
                val rowPolicy = o0.C0_2.a(o0.m_2.i(8f), centerVertically, composer, 54)
                val composerImpl = composer as S0.t_2
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = g1.a_2.d(composer, rowModifier)
                val nodeFactory = G1.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, G1.g_2.f, rowPolicy)
                S0.i_2.H(composer, G1.g_2.e, localMap)
                S0.i_2.x(composer, compositeKeyHash, G1.g_2.g)
                S0.i_2.D(composer, G1.g_2.h)
                S0.i_2.H(composer, G1.g_2.d, materialized)
                // The error icon is built once and cached.
                var errorIcon = p6.a
                // p6.a is read on every call. The path below runs only while it is still null, and
                // its result is written back at the end of the block.
                if (errorIcon == null) {
                    // The builder is named "Outlined.ErrorOutline" and uses 24 for all four sizes.
                    // The path commands that follow are replayed exactly in this order.
                    val builder = t1.d_2("Outlined.ErrorOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fillType = t1.G_2.a
                    val fill = n1.W_2(n1.t_2.b)
                    val path = D.i0_2(2)
                    path.m(11.0f, 15.0f)
                    path.j(2.0f)
                    path.r(2.0f)
                    path.j(-2.0f)
                    path.r(-2.0f)
                    path.b()
                    path.m(11.0f, 7.0f)
                    path.j(2.0f)
                    path.r(6.0f)
                    path.j(-2.0f)
                    path.k(11.0f, 7.0f)
                    path.b()
                    path.m(11.99f, 2.0f)
                    path.d(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                    path.p(4.47f, 10.0f, 9.99f, 10.0f)
                    path.d(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f)
                    path.o(17.52f, 2.0f, 11.99f, 2.0f)
                    path.b()
                    path.m(12.0f, 20.0f)
                    path.e(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f)
                    path.p(3.58f, -8.0f, 8.0f, -8.0f)
                    path.p(8.0f, 3.58f, 8.0f, 8.0f)
                    path.p(-3.58f, 8.0f, -8.0f, 8.0f)
                    path.b()
                    // The finished path is added to the builder with fill. builder.b() yields the
                    // icon, which is stored in p6.a so later calls skip this block.
                    t1.d_2.a(builder, path.a, 0, fill)
                    errorIcon = builder.b()
                    p6.a = errorIcon
                }
                // The icon and the message both use o3.a_2.o, so they always share a colour.
                val errorColor = o3.a_2.o
                L2_2.a(errorIcon, null, o0.H0_2.o(modifier, 16f), errorColor, composer, 3504, 0)
                // A null message is shown as "", so the banner still draws its icon when state
                // holds null.
                val message = valueState.value as String?
                E6.c(message ?: "", null, errorColor, L3_2.b(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 24960, 0, 262122)
                // Closes the row node.
                composerImpl.q(true)
            }
            10 -> {
                // Kind 10. Draws chat, voice call and video call switches, read from the
                // FriendPermissions in state, with StateToggle codes 17, 18 and 19. All three rows
                // pass false and the 25008 and 32 masks, with the same divider between rows as
                // kind 11.
                scope as ColumnScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as S0.t_2
                    if (skippingComposer.F()) {
                        skippingComposer.W()
                        return
                    }
                }
                val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                val composerImpl = composer as S0.t_2
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = g1.a_2.d(composer, modifier)
                val nodeFactory = G1.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, G1.g_2.f, columnPolicy)
                S0.i_2.H(composer, G1.g_2.e, localMap)
                S0.i_2.x(composer, compositeKeyHash, G1.g_2.g)
                S0.i_2.D(composer, G1.g_2.h)
                S0.i_2.H(composer, G1.g_2.d, materialized)
                val chatIcon = L4_2.b()
                val canChat = (valueState.value as FriendPermissions).canChat
                composerImpl.c0(1613908518)
                var chatToggle = composerImpl.Q()
                // Built only while the slot holds S0.n_2.a. The two later rows repeat this under
                // keys 1613925104 and 1613942096.
                if (chatToggle === empty) {
                    chatToggle = StateToggle(valueState, 17)
                    composerImpl.n0(chatToggle)
                }
                composerImpl.q(false)
                PermissionRows.switchRow(chatIcon, "允许聊天", "对方可以发送消息给你", canChat,
                        chatToggle as () -> Unit, false, composer, 25008, 32)
                val dividerPadding = 16f
                E4.g(o0.b_2.C(modifier, dividerPadding, 0.0f, 2), 0.0f, n1.C_2.d(4294572795L), composer, 390, 2)
                val voiceCallIcon = a4.g1_2.a()
                val canVoiceCall = (valueState.value as FriendPermissions).canVoiceCall
                composerImpl.c0(1613925104)
                var voiceCallToggle = composerImpl.Q()
                if (voiceCallToggle === empty) {
                    voiceCallToggle = StateToggle(valueState, 18)
                    composerImpl.n0(voiceCallToggle)
                }
                composerImpl.q(false)
                PermissionRows.switchRow(voiceCallIcon, "允许语音通话", "对方可以发起语音通话", canVoiceCall,
                        voiceCallToggle as () -> Unit, false, composer, 25008, 32)
                E4.g(o0.b_2.C(modifier, dividerPadding, 0.0f, 2), 0.0f, n1.C_2.d(4294572795L), composer, 390, 2)
                val videoCallIcon = U5_2.a()
                val canVideoCall = (valueState.value as FriendPermissions).canVideoCall
                composerImpl.c0(1613942096)
                var videoCallToggle = composerImpl.Q()
                if (videoCallToggle === empty) {
                    videoCallToggle = StateToggle(valueState, 19)
                    composerImpl.n0(videoCallToggle)
                }
                composerImpl.q(false)
                PermissionRows.switchRow(videoCallIcon, "允许视频通话", "对方可以发起视频通话", canVideoCall,
                        videoCallToggle as () -> Unit, false, composer, 25008, 32)
                // Closes the column node. Kind 11 handles the moments and block switches, codes 20
                // to 22, in a separate card.
                composerImpl.q(true)
            }
            // Kind 11 forwards to momentsAndBlockCard, which needs the same FriendPermissions
            // state as kind 10.
            11 -> momentsAndBlockCard(scope, composerArg, changedArg)
            12 -> {
                scope as RowScope
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                if ((0x11 and changed) == 16) {
                    val skippingComposer = composer as S0.t_2
                    if (skippingComposer.F()) {
                        skippingComposer.W()
                        return
                    }
                }
                // Kind 12. Same shape as kind 13, but its idle text comes from resource 2131820684
                // instead of 2131820659, under keys 1039053705 and 1039356048.
                if (valueState.value as Boolean) {
                    val composerImpl = composer as S0.t_2
                    composerImpl.c0(1039053705)
                    z4_2.a(o0.H0_2.o(modifier, 18f), n1.t_2.d, 2f, 0L, 0, 0.0f, composerImpl, 438, 56)
                    composerImpl.q(false)
                } else {
                    val composerImpl = composer as S0.t_2
                    composerImpl.c0(1039356048)
                    E6.c(V6.a(2131820684, composerImpl), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composerImpl, 0, 0, 262142)
                    composerImpl.q(false)
                }
            }
            // Kinds 13 to 28 map one to one onto the private methods. Kinds 15, 17 and 21 are the
            // card bodies reached through kinds 16, 18 and 22, and can also be used directly.
            13 -> progressButtonLabel(scope, composerArg, changedArg)
            14 -> plainWhiteTextCard(scope, composerArg, changedArg)
            15 -> primarySettingsCard(scope, composerArg, changedArg)
            16 -> primarySettingsSection(scope, composerArg, changedArg)
            17 -> secondarySettingsCard(scope, composerArg, changedArg)
            18 -> secondarySettingsSection(scope, composerArg, changedArg)
            19 -> mutedCountLabel(scope, composerArg, changedArg)
            20 -> memberCountLabel(scope, composerArg, changedArg)
            21 -> gradientSwitchCard(scope, composerArg, changedArg)
            22 -> gradientSwitchSection(scope, composerArg, changedArg)
            23 -> searchField(scope, composerArg, changedArg)
            24 -> memberStatsRow(scope, composerArg, changedArg)
            25 -> adminCountLabel(scope, composerArg, changedArg)
            26 -> sizedWhiteTextCard(scope, composerArg, changedArg)
            27 -> submitOrderButtonLabel(scope, composerArg, changedArg)
            28 -> roomCountCard(scope, composerArg, changedArg)
            else -> {
                // Every kind not listed above lands here: a card with corner 14 whose body is a
                // new instance with kind 28 under key -371710024. This branch therefore shows the
                // room counter over the same state.
                scope as q0.d_2
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                if ((0x11 and changed) == 16) {
                    val skippingComposer = composer as S0.t_2
                    if (skippingComposer.F()) {
                        skippingComposer.W()
                        return
                    }
                }
                E4.d(null, x0.e_2.b(14f), E4.r(o3.a_2.b(composer), composer, 0), null, null,
                        a1.f_2.d(-371710024, FriendSettingsContent(valueState, 28), composer), composer, 196608, 25)
            }
        }
    }
}
