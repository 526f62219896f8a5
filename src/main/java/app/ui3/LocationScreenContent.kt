/*
 * Renders one of seven small content blocks, chosen by the index given at construction, so a
 * single class serves as several content lambdas. invoke casts its second argument to the composer
 * and reads the third as an Int flag set. Indexes 0 to 5 emit a label, an icon with a label, or a
 * section header. Every other index, including 6, builds a bar driven by a phase value.
 */
package app.ui3

import O0.E6
import O0.L2_2
import b4.L3_2
import app.chat.ui.ComposeBlocks
import theme.ChatTexts
import S0.*

class LocationScreenContent(val index: Int) :
    Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (index) {
            0 -> {
                val composer = p2 as S0.o_2
                // The guard passes only when bit 0x10 is set and bit 0x01 is clear, for example p3
                // = 16 or 18 but not 17, and composer.F() also returns true. In that case only
                // composer.W() runs and nothing is emitted. Branches 0 to 5 repeat this guard; the
                // else branch has none.
                if ((p3 as Int and 0x11) == 16 && (composer as S0.t_2).F()) {
                    composer.W()
                    return
                }
                // Indexes 0 and 1 pass identical arguments, so both instances render the same.
                // Index 2 differs only in its label and in L3_2.b(13) instead of 15.
                E6.c(
                    "取消", null, n1.C_2.d(4286331629L), L3_2.b(15), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122,
                )
            }

            1 -> {
                val composer = p2 as S0.o_2
                if ((p3 as Int and 0x11) == 16 && (composer as S0.t_2).F()) {
                    composer.W()
                    return
                }
                E6.c(
                    "取消", null, n1.C_2.d(4286331629L), L3_2.b(15), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122,
                )
            }

            2 -> {
                val composer = p2 as S0.o_2
                if ((p3 as Int and 0x11) == 16 && (composer as S0.t_2).F()) {
                    composer.W()
                    return
                }
                E6.c(
                    "授权", null, n1.C_2.d(4286331629L), L3_2.b(13), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122,
                )
            }

            3 -> {
                val composer = p2 as S0.o_2
                if ((p3 as Int and 0x11) == 16 && (composer as S0.t_2).F()) {
                    composer.W()
                    return
                }
                // The icon and the label share one tint value. The label's size comes from
                // LocationUi.spacedFontSize with the same modifier, 8 and 15.
                val icon = app.icons.Q0_2.a()
                val tint = n1.t_2.d
                val modifier = g1.o_2.a
                L2_2.a(icon, null, o0.H0_2.o(modifier, 18), tint, composer, 3504, 0)
                E6.c(
                    "发送当前位置", null, tint, LocationUi.spacedFontSize(modifier, 8, composer, 15), null, V1.k.L, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262058,
                )
            }

            4 -> {
                val composer = p2 as S0.o_2
                if ((p3 as Int and 0x11) == 16 && (composer as S0.t_2).F()) {
                    composer.W()
                    return
                }
                // Indexes 4 and 5 differ only in their header text. Both take their colour from
                // ChatTexts.sectionTitleColor, which needs the composer.
                val fontSize = L3_2.b(12)
                val color = ChatTexts.sectionTitleColor(composer)
                E6.c(
                    "好友", o0.b_2.B(g1.o_2.a, 16, 6), color, fontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24630, 0, 262120,
                )
            }

            5 -> {
                val composer = p2 as S0.o_2
                if ((p3 as Int and 0x11) == 16 && (composer as S0.t_2).F()) {
                    composer.W()
                    return
                }
                val fontSize = L3_2.b(12)
                val color = ChatTexts.sectionTitleColor(composer)
                E6.c(
                    "群组", o0.b_2.B(g1.o_2.a, 16, 6), color, fontSize, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 24630, 0, 262120,
                )
            }

            else -> {
                val composer = p2 as S0.o_2

                // phase is derived from the bounds -1.0f and 2.0f, 1200 and Restart mode, under
                // the labels sync_bar and phase. Its only use is in ComposeBlocks(5, phase) below.
                val phase = g0.e_2.g(
                    g0.e_2.o("sync_bar", composer, 0),
                    -1.0f,
                    2.0f,
                    g0.e_2.n(
                        g0.e_2.r(1200, 0, g0.z.c, 2),
                        g0.V_2.Restart,
                        4,
                    ),
                    "phase",
                    composer,
                    29064,
                    0,
                )

                // The container's modifier starts from g1.o_2.a and passes through 1.0f, then 3,
                // then n1.t_2.c applied to 0.18f and the same n1.C_2.d value the labels pass. Its
                // content is ComposeBlocks(5, phase) under key 1173371771.
                o0.b_2.a(
                    i0.A_2.g(
                        o0.H0_2.g(
                            o0.H0_2.e(
                                g1.o_2.a,
                                1.0f
                            ), 3
                        ),
                        n1.t_2.c(
                            0.18f,
                            n1.C_2.d(4286331629L)
                        ),
                        n1.C_2.b
                    ),
                    null,
                    false,
                    a1.f_2.d(
                        1173371771,
                        ComposeBlocks(5, phase),
                        composer,
                    ),
                    composer,
                    3078,
                    6,
                )
            }
        }
    }

    // There is one shared instance per index. CANCEL_BUTTON and DISMISS_BUTTON render alike, and
    // SYNC_BAR reaches the else branch through index 6.
    companion object {
        val CANCEL_BUTTON = LocationScreenContent(0)
        val DISMISS_BUTTON = LocationScreenContent(1)
        val AUTHORIZE_BUTTON = LocationScreenContent(2)
        val SEND_LOCATION_BUTTON = LocationScreenContent(3)
        val FRIEND_ITEM = LocationScreenContent(4)
        val GROUP_ITEM = LocationScreenContent(5)
        val SYNC_BAR = LocationScreenContent(6)
    }
}
