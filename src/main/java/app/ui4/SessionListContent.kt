/*
 * Implements a three-argument callable set up by one of two constructors. The list-and-preferences
 * constructor sets kind 0 and the scope constructor sets kind 1. invoke then casts payload and
 * source to the types for that kind. Kind 0 lays out the payload's name/list pairs three per row
 * and gives each cell a BackgroundOptionClick built from the name, preferences, key, selected and
 * pending. Any other kind reads selected as a Boolean: when true it builds a padded box around
 * O0.z4_2.b, otherwise it hands an S0.F_2 built from pending, source, scope and key to
 * ScreenContent.show. Both kinds reuse an object read through Q() unless a change check or the
 * S0.n_2.a value forces a new one, stored with n0().
 */
package app.ui4

import o0.a
import android.content.SharedPreferences
import app.components.ScreenContent
import app.ui3.BackgroundOptionClick
import S0.*

class SessionListContent : Function3<Any?, Any?, Any?, Unit> {
    // Only the constructors set this, to 0 or 1, and invoke treats every non-zero value the way it
    // treats 1.
    val kind: Int
    // Holds a List of Pair(String, List) when kind is 0 and a CoroutineScope otherwise. invoke
    // casts it without checking which constructor ran.
    val payload: Any?
    val key: Int
    // Kind 0 compares this value with each option name, while the other kind casts it to Boolean,
    // so its value type must match the constructor used.
    val selected: S0.d0_2<*>
    // This is never read here, only passed on: to BackgroundOptionClick in kind 0 and to S0.F_2 in
    // the other kind.
    val pending: S0.d0_2<*>
    // Holds SharedPreferences for kind 0 and an e1.u_2 for kind 1. The wrong pairing throws at the
    // cast in invoke.
    val source: Any?

    constructor(scope: kotlinx.coroutines.CoroutineScope, key: Int, selected: S0.d0_2<*>, pending: S0.d0_2<*>, source: e1.u_2<*, *>) {
        kind = 1
        payload = scope
        this.key = key
        this.selected = selected
        this.pending = pending
        this.source = source
    }

    // Feeds the grid branch. Each list element must be a Pair with a String first and a List
    // second, or the casts in invoke throw.
    constructor(list: List<*>, preferences: SharedPreferences, key: Int, selected: S0.d0_2<*>, pending: S0.d0_2<*>) {
        kind = 0
        payload = list
        source = preferences
        this.key = key
        this.selected = selected
        this.pending = pending
    }

    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        when (kind) {
            0 -> {
                val composer = o2 as S0.o_2
                val flags = (o3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as S0.t_2).F()) {
                    (composer as S0.t_2).W()
                } else {
                    val modifier = g1.o_2.a
                    val outerPadding = 24f
                    val columnModifier = o0.b_2.A(modifier, outerPadding)
                    val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                    val impl = composer as S0.t_2
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = g1.a_2.d(composer, columnModifier)
                    val factory = G1.g_2.b
                    // Calls here nest like brackets: each c0(n) is closed by a q(false), and each
                    // g0() by a q(true), innermost first. This outer g0() closes at the final
                    // q(true), so any new path must keep that pairing.
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(composer, G1.g_2.f, columnPolicy)
                    S0.i_2.H(composer, G1.g_2.e, localMap)
                    S0.i_2.x(composer, keyHash, G1.g_2.g)
                    S0.i_2.D(composer, G1.g_2.h)
                    S0.i_2.H(composer, G1.g_2.d, materialized)
                    O0.E6.c(
                        "聊天背景", null, n1.C_2.d(4279310375L), b4.L3_2.b(18), null, V1.k.P, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058
                    )
                    // After the O0.E6.c call for the title, a single o0.b_2.h call with a 16f
                    // argument comes before the option rows.
                    o0.b_2.h(composer, o0.H0_2.g(modifier, 16f))
                    val list = payload as List<*>
                    // Options are laid out three per row
                    val rows = (list.size + 2) / 3
                    impl.c0(-780311379)
                    // rows rounds up. For example, 7 options give (7+2)/3 = 3 rows, 6 give 2, and
                    // an empty list gives 0, so this loop body never runs.
                    for (i2 in 0 until rows) {
                        val rowModifier = o0.H0_2.e(modifier, 1.0f)
                        val spacing = 12f
                        // spacing (12f) is also used for the preview and border shape argument to
                        // x0.e_2.b and for the gap between rows, so changing it changes all of
                        // these.
                        val rowPolicy = o0.C0_2.a(o0.m_2.i(spacing), g1.c_2.S, composer, 6)
                        val rowKeyHash = impl.T.hashCode()
                        val rowLocalMap = impl.m()
                        val rowMaterialized = g1.a_2.d(composer, rowModifier)
                        val rowFactory = G1.g_2.b
                        impl.g0()
                        if (impl.S) {
                            impl.l(rowFactory)
                        } else {
                            impl.q0()
                        }
                        S0.i_2.H(composer, G1.g_2.f, rowPolicy)
                        S0.i_2.H(composer, G1.g_2.e, rowLocalMap)
                        S0.i_2.x(composer, rowKeyHash, G1.g_2.g)
                        S0.i_2.D(composer, G1.g_2.h)
                        S0.i_2.H(composer, G1.g_2.d, rowMaterialized)
                        impl.c0(-444120880)
                        for (i3 in 0 until 3) {
                            // i4 is the flat index into list: row 1, column 2 gives 1*3+2 = 5.
                            val i4 = i2 * 3 + i3
                            // Only the last row can run past the end. For example, with 7 options,
                            // i4 = 7 and 8 take the else path.
                            if (i4 < list.size) {
                                impl.c0(-882704464)
                                val pair = list[i4] as Pair<*, *>
                                val name = pair.first as String
                                val colors = pair.second as List<*>
                                val selectedState = selected
                                // The comparison uses equals, so a null or unmatched selected
                                // value leaves every cell unselected, and duplicate names would
                                // mark several cells.
                                val isSelected = selectedState.value == name
                                val alignment = g1.c_2.W
                                val cellModifier = o0.E0_2.a(1.0f)
                                impl.c0(-444104293)
                                val nameChanged = impl.g(name)
                                val preferences = source as SharedPreferences
                                // Kotlin's or on Boolean evaluates both sides, so g, i and e are
                                // each called on every pass whatever the earlier results.
                                // Replacing or with || would skip later calls.
                                val changed = nameChanged or impl.i(preferences)
                                val currentKey = key
                                val anyChanged = changed or impl.e(currentKey)
                                var cached = impl.Q()
                                // A new BackgroundOptionClick is built and passed to n0 only when
                                // a check returned true or Q() gave S0.n_2.a. Otherwise the object
                                // from Q() is reused; selected and pending are never compared.
                                if (anyChanged || cached == S0.n_2.a) {
                                    cached = BackgroundOptionClick(name, preferences, currentKey, selectedState, pending)
                                    impl.n0(cached)
                                }
                                @Suppress("UNCHECKED_CAST")
                                val onClick = cached as () -> Unit
                                impl.q(false)
                                val clickableModifier = i0.A_2.o(cellModifier, false, null, onClick, 15)
                                val cellPolicy = o0.z.a(o0.m_2.c, alignment, composer, 48)
                                val cellKeyHash = impl.T.hashCode()
                                val cellLocalMap = impl.m()
                                val cellMaterialized = g1.a_2.d(composer, clickableModifier)
                                val cellFactory = G1.g_2.b
                                impl.g0()
                                if (impl.S) {
                                    impl.l(cellFactory)
                                } else {
                                    impl.q0()
                                }
                                val setMeasurePolicy = G1.g_2.f
                                S0.i_2.H(composer, setMeasurePolicy, cellPolicy)
                                val setLocalMap = G1.g_2.e
                                S0.i_2.H(composer, setLocalMap, cellLocalMap)
                                val setKeyHash = G1.g_2.g
                                S0.i_2.x(composer, cellKeyHash, setKeyHash)
                                val applyUpdates = G1.g_2.h
                                S0.i_2.D(composer, applyUpdates)
                                val setModifier = G1.g_2.d
                                S0.i_2.H(composer, setModifier, cellMaterialized)
                                val preview = i0.A_2.f(
                                    k1.h_2.b(o0.H0_2.o(modifier, 64f), x0.e_2.b(spacing)),
                                    n1.G_2(colors, null, 0L, 9187343241974906880L, 0), null, 6
                                )
                                // Only the selected cell gets the extra o0.H0_2/i0.A_2.i border
                                // argument, and every other cell passes modifier itself to then.
                                val border: g1.r_2 = if (isSelected) {
                                    i0.A_2.i(modifier, 2f, n1.C_2.d(4289222135L), x0.e_2.b(spacing))
                                } else {
                                    modifier
                                }
                                val boxModifier = preview.then(border)
                                val boxPolicy = o0.s_2.d(g1.c_2.L, false)
                                val boxKeyHash = impl.T.hashCode()
                                val boxLocalMap = impl.m()
                                val boxMaterialized = g1.a_2.d(composer, boxModifier)
                                impl.g0()
                                if (impl.S) {
                                    impl.l(cellFactory)
                                } else {
                                    impl.q0()
                                }
                                S0.i_2.H(composer, setMeasurePolicy, boxPolicy)
                                S0.i_2.H(composer, setLocalMap, boxLocalMap)
                                androidx.media3.common.util.c_2.s(boxKeyHash, composer, setKeyHash, composer, applyUpdates)
                                S0.i_2.H(composer, setModifier, boxMaterialized)
                                impl.c0(1219985745)
                                if (isSelected) {
                                    val icon = Z3.O4_2.b()
                                    val markColor = n1.C_2.d(4289222135L)
                                    // outerPadding (24f) is reused as this size argument, so
                                    // changing the outer padding also changes this call.
                                    O0.L2_2.a(icon, null, o0.H0_2.o(modifier, outerPadding), markColor, composer, 3504, 0)
                                }
                                impl.q(false)
                                impl.q(true)
                                val labelSize = androidx.media3.common.util.c_2.f(modifier, 4, composer, 12)
                                // The same n1.C_2.d constant appears in the selected border, the
                                // icon and this label, so the three should change together.
                                O0.E6.c(
                                    name, null, if (isSelected) n1.C_2.d(4289222135L) else n1.C_2.d(4285231744L), labelSize, null,
                                    if (isSelected) V1.k.P else V1.k.H, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composer, 24576, 0, 262058
                                )
                                impl.q(true)
                                impl.q(false)
                            } else {
                                // Empty slots still call o0.b_2.h with the same o0.E0_2.a(1.0f)
                                // argument that real cells get, so every row makes three calls
                                // with that weight.
                                impl.c0(-880050771)
                                o0.b_2.h(composer, o0.E0_2.a(1.0f))
                                impl.q(false)
                            }
                        }
                        impl.q(false)
                        impl.q(true)
                        impl.c0(-780207675)
                        // The gap is added only between rows: with 3 rows it runs after rows 0 and
                        // 1, not after the last.
                        if (i2 < rows - 1) {
                            o0.b_2.h(composer, o0.H0_2.g(modifier, spacing))
                        }
                        impl.q(false)
                    }
                    impl.q(false)
                    impl.q(true)
                }
            }
            else -> {
                // Unlike kind 0, this branch reads the first argument, which must be an o0.w0_2.
                val padding = o1 as o0.w0_2
                val composer = o2 as S0.o_2
                var flags = (o3 as Number).toInt()
                // When neither the bit worth 2 nor the one worth 4 is set, one of them is filled
                // in from g(padding): 4 if g returns true, otherwise 2. For example, flags 16 with
                // g false becomes 18.
                if ((flags and 6) == 0) {
                    flags = flags or if ((composer as S0.t_2).g(padding)) 4 else 2
                }
                // 0x13 keeps the bits worth 16, 2 and 1, and only 18 passes. So flags 18 can take
                // the W() path, but 20, after g returned true, never does.
                if ((flags and 0x13) == 18 && (composer as S0.t_2).F()) {
                    (composer as S0.t_2).W()
                } else if (selected.value as Boolean) {
                    // This is reached only when selected.value is true. The cast above throws if
                    // that value is null or not a Boolean.
                    val impl = composer as S0.t_2
                    impl.c0(88578759)
                    val boxModifier = o0.b_2.z(o0.H0_2.c, padding)
                    val boxPolicy = o0.s_2.d(g1.c_2.L, false)
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = g1.a_2.d(impl, boxModifier)
                    val factory = G1.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(impl, G1.g_2.f, boxPolicy)
                    S0.i_2.H(impl, G1.g_2.e, localMap)
                    val setKeyHash = G1.g_2.g
                    // Unlike the other node setups in this document, N2.L_2.q runs only when
                    // impl.S is true or Q() differs from keyHash.
                    if (impl.S || impl.Q() != keyHash) {
                        N2.L_2.q(keyHash, impl, keyHash, setKeyHash)
                    }
                    S0.i_2.H(impl, G1.g_2.d, materialized)
                    O0.z4_2.b(null, 0L, 0.0f, 0L, 0, impl, 0, 31)
                    impl.q(true)
                    impl.q(false)
                } else {
                    val impl = composer as S0.t_2
                    impl.c0(88775299)
                    // Two c0 calls open here. The inner one closes at the q(false) right after the
                    // stored object is read, and the outer one at the end of the branch.
                    impl.c0(-274229374)
                    val scope = payload as kotlinx.coroutines.CoroutineScope
                    val scopeChanged = impl.i(scope)
                    val currentKey = key
                    // As in kind 0, or evaluates both i(scope) and e(currentKey) on every pass.
                    val changed = scopeChanged or impl.e(currentKey)
                    var cached = impl.Q()
                    if (changed || cached == S0.n_2.a) {
                        // Only scope and key go through the change checks. pending, source and the
                        // trailing 5 are not compared, so a reused object keeps the values it was
                        // built with.
                        cached = S0.F_2(pending, source as e1.u_2<*, *>, scope, currentKey, 5)
                        impl.n0(cached)
                    }
                    // The stored object must be a Function1, or this cast throws.
                    val onAction = cached as Function1<*, *>
                    impl.q(false)
                    // flags shl 6 and 0x380 moves the bits worth 2, 4 and 8 up to 128, 256 and 512
                    // and drops the rest. For example, 18 becomes 128 and 20 becomes 256.
                    ScreenContent.show(
                        null, null, padding, false, null, null, null, false, onAction, impl,
                        flags shl 6 and 0x380, 251
                    )
                    impl.q(false)
                }
            }
        }
    }
}
