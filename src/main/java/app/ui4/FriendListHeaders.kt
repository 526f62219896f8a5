/*
 * Acts as a three-argument callable whose branch is chosen by kind, which is fixed at
 * construction. From items it reads only the size. Every branch ignores the first argument, casts
 * the second to S0.o_2 and the third to a Number flag word. When the flag test and F() both pass,
 * a branch calls only W(). Kinds 0 and 1 open a node with g0(), configure it through five S0.i_2
 * calls, call o0.s_2.a and o0.b_2.h, pass a count-based string to O0.E6.c and close with q(true).
 * Every other kind passes a literal title and items.size to SectionHeader.show.
 */
package app.ui4

import app.components.SectionHeader
import app.theme.AppColors
import S0.*

class FriendListHeaders(
    val kind: Int,
    val items: ArrayList<*>
) : Function3<Any?, Any?, Any?, Unit> {
    // The second and third arguments must be an S0.o_2 and a Number in every branch, or the casts
    // throw ClassCastException before anything else runs.
    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        when (kind) {
            0 -> {
                val composer = o2 as S0.o_2
                val flags = (o3 as Number).toInt()
                // Masking with 0x11 keeps the bits worth 16 and 1, so only 16 alone passes. For
                // example, 0x10 passes, but 0x11 gives 17 and 0 gives 0. Because &&
                // short-circuits, F() is called only after that test passes.
                if ((flags and 0x11) == 16 && (composer as S0.t_2).F()) {
                    (composer as S0.t_2).W()
                } else {
                    val modifier = g1.o_2.a
                    val size = 8f
                    // This o0.b_2.C call, with its trailing 1, is the only modifier difference
                    // from kind 1, which calls o0.b_2.B with the same 0.0f and 8f values.
                    val rowModifier = o0.b_2.C(modifier, 0.0f, size, 1)
                    val verticalAlignment = g1.c_2.T
                    val rowPolicy = o0.C0_2.a(o0.m_2.a, verticalAlignment, composer, 48)
                    val impl = composer as S0.t_2
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = g1.a_2.d(composer, rowModifier)
                    val factory = G1.g_2.b
                    // This g0() is matched by the q(true) at the end of the branch, so code added
                    // in between must not return early or skip that call.
                    impl.g0()
                    // impl.S chooses between l(factory) and q0(). The five S0.i_2 calls after it
                    // run on both paths, in this fixed order, with the values gathered above.
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(composer, G1.g_2.f, rowPolicy)
                    S0.i_2.H(composer, G1.g_2.e, localMap)
                    S0.i_2.x(composer, keyHash, G1.g_2.g)
                    S0.i_2.D(composer, G1.g_2.h)
                    S0.i_2.H(composer, G1.g_2.d, materialized)
                    o0.s_2.a(
                        i0.A_2.g(k1.h_2.b(o0.H0_2.o(modifier, size), x0.e_2.a), n1.C_2.d(4280468830L), n1.C_2.b),
                        composer, 0
                    )
                    o0.b_2.h(composer, o0.H0_2.s(modifier, size))
                    // items.size is read on each call, so the count passed here follows the list's
                    // current length, and an empty list passes 0.
                    val text = u.o_2.c(items.size, "正在使用星河 (", ")")
                    O0.E6.c(
                        text, null, AppColors.caption.value.toLong(), b4.L3_2.b(14), null, V1.k.M, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597824, 0, 262058
                    )
                    impl.q(true)
                }
            }
            1 -> {
                val composer = o2 as S0.o_2
                val flags = (o3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as S0.t_2).F()) {
                    (composer as S0.t_2).W()
                } else {
                    val modifier = g1.o_2.a
                    val size = 8f
                    val rowModifier = o0.b_2.B(modifier, 0f, size)
                    val verticalAlignment = g1.c_2.T
                    val rowPolicy = o0.C0_2.a(o0.m_2.a, verticalAlignment, composer, 48)
                    val impl = composer as S0.t_2
                    val keyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = g1.a_2.d(composer, rowModifier)
                    val factory = G1.g_2.b
                    impl.g0()
                    if (impl.S) {
                        impl.l(factory)
                    } else {
                        impl.q0()
                    }
                    S0.i_2.H(composer, G1.g_2.f, rowPolicy)
                    S0.i_2.H(composer, G1.g_2.e, localMap)
                    S0.i_2.x(composer, keyHash, G1.g_2.g)
                    S0.i_2.D(composer, G1.g_2.h)
                    S0.i_2.H(composer, G1.g_2.d, materialized)
                    o0.s_2.a(
                        i0.A_2.g(k1.h_2.b(o0.H0_2.o(modifier, size), x0.e_2.a), AppColors.indicator, n1.C_2.b),
                        composer, 0
                    )
                    o0.b_2.h(composer, o0.H0_2.s(modifier, size))
                    val text = u.o_2.c(items.size, "邀请好友使用星河(", ")")
                    O0.E6.c(
                        text, null, AppColors.caption.value.toLong(), b4.L3_2.b(14), null, V1.k.M, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 1597824, 0, 262058
                    )
                    impl.q(true)
                }
            }
            2 -> {
                val composer = o2 as S0.o_2
                val flags = (o3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as S0.t_2).F()) {
                    (composer as S0.t_2).W()
                } else {
                    // Kind 2 calls nothing before SectionHeader.show. The last branch first calls
                    // o0.b_2.h with an 8f argument.
                    SectionHeader.show("收到的请求", items.size, composer, 6)
                }
            }
            else -> {
                val composer = o2 as S0.o_2
                val flags = (o3 as Number).toInt()
                if ((flags and 0x11) == 16 && (composer as S0.t_2).F()) {
                    (composer as S0.t_2).W()
                } else {
                    o0.b_2.h(composer, o0.H0_2.g(g1.o_2.a, 8f))
                    SectionHeader.show("已处理", items.size, composer, 6)
                }
            }
        }
    }
}
