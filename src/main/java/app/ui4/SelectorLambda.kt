package app.ui4

import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.Message
import S0.*

// Groups several independent two-argument lambdas; kind selects the body
class SelectorLambda(
    val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val message = second as Message
                return message.id
            }
            1 -> {
                val friend = second as Friend
                return friend.id
            }
            2 -> {
                val count = first as Int
                return count + 1
            }
            3 -> {
                val size = first as Int
                // The direction term is multiplied by zero, so either direction gives round(size /
                // 2), e.g. 7 gives 4.
                return Math.round((1 + (if ((second as d2.m_2) != d2.m_2.Ltr) 0.0f * -1 else 0.0f)) * ((size + 0) / 2.0f))
            }
            4 -> {
                val size = first as Int
                // Ltr gives 0; any other direction gives size, e.g. 7 gives round(2 * 3.5) = 7.
                return Math.round((1 + (if ((second as d2.m_2) != d2.m_2.Ltr) -1.0f * -1 else -1.0f)) * (size / 2.0f))
            }
            5 -> return (first as o0.T0_2).a(second as d2.c_2)
            6 -> {
                var result = first
                val element = second as Q4.f_2
                if (element is j5.o0_2) {
                    val count = (first as? Int) ?: 1
                    // A non-Int accumulator counts as 1; a zero count is replaced by the element
                    // itself. Other element types leave first unchanged.
                    result = if (count == 0) element else count + 1
                }
                return result
            }
            7 -> {
                var found = first as j5.o0_2?
                val element = second as Q4.f_2
                if (found == null) {
                    // The first match is kept; later elements never replace it.
                    found = element as? j5.o0_2
                }
                return found
            }
            8 -> return first as o5.v_2
            9 -> {
                val state = second as q0.x_2
                return listOf(state.e.b.e(), state.e.c.e())
            }
            10 -> {
                second as Int
                return r0.d_2(1)
            }
            11 -> {
                val state = second as r0.x_2
                return listOf(state.d.b.e(), state.d.c.e())
            }
            12 -> {
                val map = (second as s0.Z_2).c()
                // An empty map becomes null.
                return if (map.isEmpty()) null else map
            }
            13 -> {
                val position = (second as t0.x_2).c
                return listOf(position.c as IntArray, position.e as IntArray)
            }
            14 -> {
                val pagerState = second as u0.b_2
                return listOf(
                    (pagerState.d.c as S0.k0_2).e(),
                    b4.Q3_2.f((pagerState.d.d as S0.j0_2).e(), -0.5f, 0.5f),
                    pagerState.m(),
                )
            }
            else -> {
                val state = second as y0.w0_2
                return listOf(state.a.e(), (state.f.value as k0.A0_2) == k0.A0_2.Vertical)
            }
        }
    }
}
