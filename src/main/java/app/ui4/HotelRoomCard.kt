/*
 * Draws a hotel room type as a card entry, reading the hotel from a shared MutableState and the
 * room type from a field. The outer variant builds the card. On every pass it also creates a new
 * variant-0 instance with the same state and room type as the card's content. Variant 0 lays out a
 * row holding an optional cover image and a weighted column. The column shows the hotel name, the
 * room type name and a row of at most two tags. Both variants first test the changed mask and may
 * return early after calling W.
 */
package app.ui4

import app.theme.AppColors
import coilnames.AsyncImages as SingletonAsyncImageKt
import com.belleno.app.data.model.Hotel
import com.belleno.app.data.model.HotelRoomType
import S0.*
import androidx.compose.runtime.MutableState

/**
 * Composable content for a hotel room type entry. Variant 0 draws the row inside the card
 * (cover image, hotel name, room type, bed type and breakfast tag); any other variant is the
 * lazy list item that wraps variant 0 in a card.
 */
class HotelRoomCardContent(
    @JvmField val hotelState: MutableState<Any?>,
    @JvmField val roomType: HotelRoomType?,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * type and state are read into locals once; every path returns M4.B_2.a.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = M4.B_2.a
        val type = roomType
        val state = hotelState
        when (variant) {
            0 -> {
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                // Nothing changed: let the composer skip this group.
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as S0.t_2
                    // Reached only when changed masked with 0x11 is 16, that is bit 0 clear and
                    // bit 4 set. changed = 16 qualifies, while 17 or 0 does not. The early return
                    // also needs F to return true.
                    if (skippingComposer.F()) {
                        skippingComposer.W()
                        return unit
                    }
                }
                val modifier = g1.o_2.a
                val rowModifier = o0.b_2.A(modifier, 14f)
                val verticalCenter = g1.c_2.T
                val rowPolicy = o0.C0_2.a(o0.m_2.a, verticalCenter, composer, 48)
                val composerImpl = composer as S0.t_2
                val rowKeyHash = java.lang.Long.hashCode(composerImpl.T)
                val rowLocals = composerImpl.m()
                val rowMaterialized = g1.a_2.d(composer, rowModifier)
                val nodeFactory = G1.g_2.b
                // First of three g0 and S-branch blocks, for the outer row, the column and the tag
                // row; the three q(true) calls at the end match them in reverse order.
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                val setPolicy = G1.g_2.f
                S0.i_2.H(composer, setPolicy, rowPolicy)
                val setLocals = G1.g_2.e
                S0.i_2.H(composer, setLocals, rowLocals)
                val setKeyHash = G1.g_2.g
                S0.i_2.x(composer, rowKeyHash, setKeyHash)
                val onKeyHashSet = G1.g_2.h
                S0.i_2.D(composer, onKeyHashSet)
                val setModifier = G1.g_2.d
                S0.i_2.H(composer, setModifier, rowMaterialized)
                composerImpl.c0(-980586251)
                HotelRoomStyles.defaultItems
                val hotel = state.value as Hotel?
                val coverImage = hotel?.coverImage
                // The cover image is only shown when the hotel has one.
                if (coverImage != null && !g5.m_2.C(coverImage)) {
                    val imageUrl = (state.value as Hotel?)?.coverImage
                    val contentScale = E1.h_2.a
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        imageUrl, null, k1.h_2.b(o0.H0_2.o(modifier, 70f), x0.e_2.b(10f)),
                        null, null, null, contentScale, 0.0f, null, 0, false, null, composer, 1572912, 0, 4024,
                    )
                    // The 12-wide gap is inside the same branch as the image, so without a usable
                    // cover image there is no gap before the column.
                    o0.b_2.h(composer, o0.H0_2.s(modifier, 12f))
                }
                composerImpl.q(false)
                if (!(1.0f > 0.0)) {
                    p0.a_2.a("invalid weight; must be greater than zero")
                }
                val weightModifier = o0.l0_2(b4.Q3_2.c(1.0f, Float.MAX_VALUE), true)
                // The column's modifier is the weight modifier built just above, unlike the outer
                // row, which uses the padded modifier.
                val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                val columnKeyHash = java.lang.Long.hashCode(composerImpl.T)
                val columnLocals = composerImpl.m()
                val columnMaterialized = g1.a_2.d(composer, weightModifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, setPolicy, columnPolicy)
                S0.i_2.H(composer, setLocals, columnLocals)
                androidx.media3.common.util.c_2.s(columnKeyHash, composer, setKeyHash, composer, onKeyHashSet)
                S0.i_2.H(composer, setModifier, columnMaterialized)
                // state.value is read again here, so the name comes from the state's current
                // value; a null hotel or null name shows an empty string.
                val hotelName = (state.value as Hotel?)?.name ?: ""
                val nameSize = b4.L3_2.b(15)
                val nameWeight = V1.k.P
                O0.E6.c(
                    hotelName, null, AppColors.textPrimary(composer).value.toLong(), nameSize, null, nameWeight, null, 0L, null, null,
                    0L, 2, false, 1, 0, null, null, composer, 1597440, 24960, 241578,
                )
                o0.b_2.h(composer, o0.H0_2.g(modifier, 2f))
                // A null room type shows an empty string; its color comes from HotelRoomStyles
                // rather than AppColors.
                val roomTypeName = type?.name ?: ""
                val roomTypeSize = b4.L3_2.b(13)
                O0.E6.c(
                    roomTypeName, null, HotelRoomStyles.roomTypeTextColor, roomTypeSize, null, null, null, 0L, null,
                    null, 0L, 2, false, 1, 0, null, null, composer, 24960, 24960, 241642,
                )
                o0.b_2.h(composer, o0.H0_2.g(modifier, 4f))
                val tagsPolicy = o0.C0_2.a(o0.m_2.i(6f), g1.c_2.S, composer, 6)
                val tagsKeyHash = java.lang.Long.hashCode(composerImpl.T)
                val tagsLocals = composerImpl.m()
                val tagsMaterialized = g1.a_2.d(composer, modifier)
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, setPolicy, tagsPolicy)
                S0.i_2.H(composer, setLocals, tagsLocals)
                androidx.media3.common.util.c_2.s(tagsKeyHash, composer, setKeyHash, composer, onKeyHashSet)
                S0.i_2.H(composer, setModifier, tagsMaterialized)
                composerImpl.c0(-1558569635)
                // The bed tag appears only when bedType is set; u.o_2.d joins a fixed prefix with
                // bedType to form its text.
                if (type?.bedType != null) {
                    val bedText = u.o_2.d("\ud83d\udecf ", type.bedType)
                    val tagSize = b4.L3_2.b(11)
                    O0.E6.c(
                        bedText, null, AppColors.textSecondary(composer).value.toLong(), tagSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122,
                    )
                }
                composerImpl.q(false)
                composerImpl.c0(-1558565347)
                // The breakfast tag appears when breakfast is non-null and is not the string
                // "none"; any other value shows the same fixed text in breakfastTextColor.
                if (type?.breakfast != null && type.breakfast != "none") {
                    val tagSize = b4.L3_2.b(11)
                    O0.E6.c(
                        "\u542b\u65e9", null, HotelRoomStyles.breakfastTextColor, tagSize, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262122,
                    )
                }
                composerImpl.q(false)
                // Three q(true) calls, one for each of the three g0 calls above, closing the tag
                // row, the column and the outer row in that order.
                composerImpl.q(true)
                composerImpl.q(true)
                composerImpl.q(true)
                return unit
            }
            else -> {
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                // Same skip test as variant 0: only changed masked with 0x11 equal to 16, together
                // with F returning true, returns early.
                if ((changed and 0x11) == 16) {
                    val skippingComposer = composer as S0.t_2
                    if (skippingComposer.F()) {
                        skippingComposer.W()
                        return unit
                    }
                }
                // The card gets x0.e_2.b(14f) and AppColors.cardColor. Its content is a new
                // HotelRoomCardContent with variant 0, wrapped by a1.f_2.d under key 989332736.
                // Both variants therefore read the same hotelState and roomType.
                O0.E4.d(
                    null, x0.e_2.b(14f), O0.E4.r(AppColors.cardColor(composer).value.toLong(), composer, 0), null, null,
                    a1.f_2.d(989332736, HotelRoomCardContent(state, type, 0), composer), composer, 196608, 25,
                )
                return unit
            }
        }
    }
}
