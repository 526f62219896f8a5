/*
 * Emits a box aligned through boxScope with g1.c_2.W, holding O0.R6.b with a title slot built from
 * a looked-up string and the caller's content. Change flags for the fixed box scope and for
 * content decide whether the body runs. A restart scope then captures content and the original
 * changed value.
 */
package app.ui.compose

import o0.a
import S0.*

@JvmField
val ComposeNodeKeys: Float = 22f

@JvmField
val sectionTextStyle: g0.F0_2 = g0.e_2.r(300, 0, g0.z.a, 2)

/**
 * Emits a box holding the header bar with a string-resource title and the given [content].
 */
fun ShowSectionHeader(
    content: a1.e_2,
    composer: S0.o_2,
    changed: Int
) {
    val boxScope = o0.B_2.a
    val impl = composer as S0.t_2
    impl.e0(1033612924)
    var dirty = if ((changed and 6) == 0) {
        (if (impl.g(boxScope)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (impl.i(content)) 32 else 16)
    }
    // Example: changed=0 with both inputs unchanged gives dirty 2 or 16 = 18, and 18 and 0x13 is
    // 18, so T gets false as its second argument.
    if (impl.T(dirty and 1, (dirty and 0x13) != 18)) {
        val title = P0.k.n(2131821043, impl)
        val modifier = boxScope.a(g1.o_2.a, g1.c_2.W)
        val measurePolicy = o0.s_2.d(g1.c_2.A, false)
        val compositeKeyHash = impl.T.hashCode()
        val localMap = impl.m()
        val materialized = g1.a_2.d(impl, modifier)
        val constructor = G1.g_2.b
        impl.g0()
        if (impl.S) {
            impl.l(constructor)
        } else {
            impl.q0()
        }
        S0.i_2.H(impl, G1.g_2.f, measurePolicy)
        S0.i_2.H(impl, G1.g_2.e, localMap)
        val setCompositeKeyHash = G1.g_2.g
        if (impl.S || impl.Q() != compositeKeyHash) {
            N2.L_2.q(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
        }
        S0.i_2.H(impl, G1.g_2.d, materialized)
        // Shifting dirty left by 21 and masking with 0xe000000 moves its bits 0x70 up, so
        // content's flag 32 becomes 0x4000000.
        O0.R6.b(
            O0.M6.a(impl), a1.f_2.d(2059851063, O0.M1_2(title, 1), impl), O0.R6.d(impl), null, null, false, false,
            false, content, impl, ((dirty shl 21) and 0xe000000) or 0x30
        )
        impl.q(true)
    } else {
        impl.W()
    }
    val scope = impl.u()
    if (scope != null) {
        scope.updateScope(O0.W4_2(content, changed, 0))
    }
}
