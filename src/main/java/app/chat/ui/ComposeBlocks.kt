/*
 * Renders a set of small UI blocks through one function object: the kind chosen at construction
 * picks the block that invoke draws, and payload supplies its data, cast to the type that block
 * expects. invoke receives three untyped arguments. In most branches p2 is the composer and p3 an
 * int of change flags, while p1 carries a receiver or scope where a block needs one. Layout nodes
 * are emitted inline: each container opens with g0(), applies its policy, locals, key, node and
 * modifier, and closes later with q(true), so opens and closes must stay balanced and in order.
 */
package app.chat.ui

import o0.a
import o0.align
import N2.L_2
import O0.E4
import O0.E6
import O0.L2_2
import O0.b2_2
import O0.b6
import O0.l6
import Z3.S3_2
import Z3.z4_2
import app.icons.C4_2
import app.icons.v5_2
import app.icons.z0_2
import android.app.RemoteAction
import android.graphics.drawable.Drawable
import b4.L3_2
import b4.Q3_2
import coilnames.AsyncImages as SingletonAsyncImageKt
import com.belleno.app.data.model.HotelReview
import com.belleno.app.data.model.ShopCartItem
import com.belleno.app.data.model.ShopOrder
import com.belleno.app.data.model.VideoItem
import com.belleno.app.data.model.WalletTransaction
import g0.A0_2
import g0.E0_2
import o0.C0_2
import o0.H0_2
import o0.l0_2
import screens.Counts
import screens.DialogAction
import screens.WalletDetail
import sections.SectionHeader
import sections.title
import theme.ThemeColors
import S0.*
import O0.a
import O0.b
import g0.a
import g0.v
import g0.d
import g0.f
import g0.C
import g0.S

// ═══════════════════════════════════════════════════════════
//  Shared Compose blocks
// ═══════════════════════════════════════════════════════════

class ComposeBlocks(val kind: Int, val payload: Any?) : (Any?, Any?, Any?) -> Any? {

    /**
     * Dispatch depends only on kind, so one instance always draws the same block. Each branch
     * casts payload to its own type, and a payload that does not match the kind fails with
     * ClassCastException at the cast. Kinds 0 to 12 have their own branches. Any other value,
     * negative ones included, falls through to the section header.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        0 -> {
            // p1 arrives boxed, and the Color's packed value is read as a Long so it can be passed
            // both to f and to the drawing call.
            val color = (p1 as androidx.compose.ui.graphics.Color).value.toLong()
            val composer = p2 as S0.o_2
            var changed = (p3 as Number).toInt()
            // When bits 1 and 2 of changed are both clear, they are filled in here: 4 if f(color)
            // returns true, 2 otherwise. A caller that already set those bits keeps its own value.
            if ((changed and 6) == 0) {
                changed = changed or if ((composer as S0.t_2).f(color)) 4 else 2
            }
            // Worked case: changed 16 with f false becomes 18, and 18 and 0x13 is 18, so
            // shouldCompose is false. Changed 16 with f true becomes 20, and 20 and 0x13 is 16, so
            // shouldCompose is true.
            val shouldCompose = (changed and 0x13) != 18
            val impl = composer as S0.t_2
            if (impl.T(changed and 1, shouldCompose)) {
                // changed shl 3 and 0x70 moves the low flag bits up three places and keeps only
                // bits 4 to 6. For changed 20 that is 160 and 0x70, which is 32.
                D0.z.b((payload as B0.d_2).c, color, impl, changed shl 3 and 0x70)
            } else {
                impl.W()
            }
            Unit
        }
        1 -> {
            val changed = (p3 as Number).toInt()
            // shouldCompose is false only when bit 4 is set and bit 0 is clear (changed and 0x11
            // equals 16). T receives bit 0 together with that flag, and W() is called whenever T
            // returns false.
            val shouldCompose = (changed and 0x11) != 16
            val impl = p2 as S0.t_2
            if (impl.T(changed and 1, shouldCompose)) {
                // The Drawable payload is passed on with a fixed flag value of 48, and this branch
                // never reads p1.
                D0.H_2.a.a(payload as Drawable, impl, 48)
            } else {
                impl.W()
            }
            Unit
        }
        2 -> {
            val changed = (p3 as Number).toInt()
            val shouldCompose = (changed and 0x11) != 16
            val impl = p2 as S0.t_2
            if (impl.T(changed and 1, shouldCompose)) {
                // This branch has the same shape as kind 1, but the payload is a RemoteAction and
                // only its icon is passed on.
                D0.H_2.a.b((payload as RemoteAction).icon, impl, 48)
            } else {
                impl.W()
            }
            Unit
        }
        // Indicator modifier that animates its offset and width
        3 -> {
            // The receiver modifier arrives as p1, and the built modifier is what invoke returns,
            // so this branch returns that value instead of Unit.
            val receiver = p1 as g1.r_2
            val impl = p2 as S0.t_2
            // Every c0 call in this file is matched later by a q(false) in the same branch. Here
            // the closing call comes just before the result is returned, so a return added in
            // between would leave the pair unbalanced.
            impl.c0(-1541271084)
            val track = payload as l6
            // track.b feeds the width animation and track.a feeds the offset animation. Each gets
            // its own spec from E4.D built from the same DefaultSpatial value.
            val width = track.b
            val spatial = R0.H_2.DefaultSpatial
            val widthAnim = g0.h_2.a(width, E4.D(spatial, impl), null, impl, 0, 12)
            val offsetSpec = E4.D(spatial, impl)
            val leftAnim = g0.h_2.a(track.a, offsetSpec, null, impl, 0, 12)
            // The receiver is first passed through H0_2.e with 1.0f, then through H0_2.v with
            // g1.c_2.P, false and 2. The offset and width are applied after that.
            val filled = H0_2.v(H0_2.e(receiver, 1.0f), g1.c_2.P, false, 2)
            val leftChanged = impl.g(leftAnim)
            // Q() returns the value stored on an earlier pass. A new b2_2 lambda over leftAnim is
            // built and stored with n0 only when g(leftAnim) is true or the stored value is
            // identical to S0.n_2.a, so an unchanged leftAnim keeps reusing one lambda.
            var offsetLambda = impl.Q()
            if (leftChanged || offsetLambda === S0.n_2.a) {
                offsetLambda = b2_2(leftAnim, 1)
                impl.n0(offsetLambda)
            }
            @Suppress("UNCHECKED_CAST")
            val result = H0_2.s(o0.b_2.v(filled, offsetLambda as (androidx.compose.ui.unit.Density) -> androidx.compose.ui.unit.IntOffset), (widthAnim.value as androidx.compose.ui.unit.Dp).value)
            impl.q(false)
            result
        }
        // Scale and alpha driven by the transition's current and target state
        4 -> {
            val receiver = p1 as g1.r_2
            val impl = p2 as S0.t_2
            // Each visibility flag maps to a pair of endpoints: scale is 1.0f when visible and
            // 0.8f when not, and alpha is 1.0f when visible and 0.0f when not. For example,
            // current false and target true give scale 0.8 to 1.0 and alpha 0 to 1. Both true give
            // 1.0 to 1.0 for each.
            impl.c0(-1498516085)
            val spec1 = E4.D(R0.H_2.FastSpatial, impl)
            val spec2 = E4.D(R0.H_2.FastEffects, impl)
            val spec3 = g0.e_2.j
            val sv = payload as A0_2
            // sv.a.v() gives the current state and sv.d.value gives the target. Both are cast to
            // Boolean, so the transition must carry Boolean states.
            val currentVisible = sv.a.v() as Boolean
            impl.c0(-1553362193)
            val scaleStart = if (currentVisible) 1.0f else 0.8f
            impl.q(false)
            val targetState = sv.d
            val targetVisible = targetState.value as Boolean
            impl.c0(-1553362193)
            val scaleEnd = if (targetVisible) 1.0f else 0.8f
            impl.q(false)
            sv.f()
            impl.c0(386845748)
            impl.q(false)
            // The scale uses the FastSpatial spec and the alpha uses the FastEffects spec. Both
            // take g0.e_2.j as the further spec and the same flag value 196608.
            val scaleAnim = E0_2.c(sv, scaleStart, scaleEnd, spec1, spec3, impl, 196608)
            val currentShown = sv.a.v() as Boolean
            impl.c0(2073045083)
            val alphaStart = if (currentShown) 1.0f else 0.0f
            impl.q(false)
            val targetShown = targetState.value as Boolean
            impl.c0(2073045083)
            val alphaEnd = if (!targetShown) 0.0f else 1.0f
            impl.q(false)
            sv.f()
            impl.c0(-281714272)
            impl.q(false)
            val alphaAnim = E0_2.c(sv, alphaStart, alphaEnd, spec2, spec3, impl, 196608)
            // The same scale value fills the first two float positions, and the alpha value fills
            // the third.
            val result = n1.C_2.y(
                receiver,
                (scaleAnim.S.value as Number).toFloat(),
                (scaleAnim.S.value as Number).toFloat(),
                (alphaAnim.S.value as Number).toFloat(),
                0.0f,
                null,
                131064
            )
            impl.q(false)
            result
        }
        // Gradient bar moved across the available width by the progress state
        5 -> {
            // p1 is cast to a column scope. It supplies the available span below and also takes
            // part in the change check.
            val column = p1 as o0.x_2
            val composer = p2 as S0.o_2
            val changed = (p3 as Number).toInt()
            // If bits 1 and 2 are clear, 4 is added when g(column) is true and 2 otherwise. The
            // skip path then needs dirty and 0x13 to equal 18 and F() to return true.
            val dirty = if ((changed and 6) == 0) changed or (if ((composer as S0.t_2).g(column)) 4 else 2) else changed
            if ((dirty and 0x13) == 18 && (composer as S0.t_2).F()) {
                composer.W()
            } else {
                // Worked numbers: with spanWidth 300 and a progress of 0.5, the size argument is
                // 0.4 × 300 = 120 and the offset argument is 0.5 × 300 = 150. A progress of 0
                // keeps the offset at 0.
                val spanWidth = (column as o0.y_2).a()
                val modifier = o0.b_2.x(
                    H0_2.s(H0_2.c(g1.o_2.a, 1.0f), 0.4f * spanWidth),
                    ((payload as g0.G_2).C.value as Number).toFloat() * spanWidth,
                    0.0f,
                    2
                )
                val edgeColor = n1.t_2.h
                // Five colors give a symmetric list: the same edge color at both ends, the same
                // value in the second and fourth slots, and a distinct middle one.
                val colorList = arrayOf(
                    n1.t_2(edgeColor),
                    n1.t_2(n1.C_2.d(4287837162L)),
                    n1.t_2(n1.C_2.d(4293675161L)),
                    n1.t_2(n1.C_2.d(4287837162L)),
                    n1.t_2(edgeColor)
                )
                // The gradient built from colorList is combined with the offset modifier, and the
                // result is handed to o0.s_2.a with flag 0.
                o0.s_2.a(l3.c_2.n(colorList, modifier, null, 6), composer, 0)
            }
            Unit
        }
        // Hotel review: avatar initial, nickname, star rating and content
        6 -> {
            // The structure is a padded column holding a row (avatar box, nickname, stars),
            // followed by the review text when there is any.
            val composer = p2 as S0.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
                composer.W()
            } else {
                val modifier = g1.o_2.a
                val padded = o0.b_2.A(modifier, 12f)
                val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                val impl = composer as S0.t_2
                // Layout node emission inlined from the layout composables
                val columnKey = impl.T.hashCode()
                val columnLocals = impl.m()
                val columnModifier = g1.a_2.d(composer, padded)
                val constructor = G1.g_2.b
                impl.g0()
                // When impl.S is true a node is created with constructor, otherwise q0() is
                // called. Every node in this file goes through this same branch.
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.q0()
                }
                val setMeasurePolicy = G1.g_2.f
                // The setters run in a fixed order: measure policy, locals, key, node, modifier.
                // Every later node in this branch reuses the setter references taken here.
                S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
                val setLocals = G1.g_2.e
                S0.i_2.H(composer, setLocals, columnLocals)
                val setKey = G1.g_2.g
                S0.i_2.x(composer, columnKey, setKey)
                val setNode = G1.g_2.h
                S0.i_2.D(composer, setNode)
                val setModifier = G1.g_2.d
                S0.i_2.H(composer, setModifier, columnModifier)

                val centerVertically = g1.c_2.T
                val start = o0.m_2.a
                val rowPolicy = C0_2.a(start, centerVertically, composer, 48)
                val rowKey = impl.T.hashCode()
                val rowLocals = impl.m()
                val rowModifier = g1.a_2.d(composer, modifier)
                impl.g0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.q0()
                }
                S0.i_2.H(composer, setMeasurePolicy, rowPolicy)
                S0.i_2.H(composer, setLocals, rowLocals)
                // The key and node setters are passed to one call here, where the column above
                // uses x and D separately.
                androidx.media3.common.util.c_2.s(rowKey, composer, setKey, composer, setNode)
                S0.i_2.H(composer, setModifier, rowModifier)

                // The avatar is 32 units with the x0.e_2.a shape and a background of the accent
                // color at 0.1 alpha. Its inner box uses g1.c_2.L alignment.
                val avatarShape = k1.h_2.b(H0_2.o(modifier, 32f), x0.e_2.a)
                val accent = HotelTheme.accent
                val avatar = i0.A_2.g(avatarShape, n1.t_2.c(0.1f, accent), n1.C_2.b)
                val boxPolicy = o0.s_2.d(g1.c_2.L, false)
                val boxKey = impl.T.hashCode()
                val boxLocals = impl.m()
                val boxModifier = g1.a_2.d(composer, avatar)
                impl.g0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.q0()
                }
                S0.i_2.H(composer, setMeasurePolicy, boxPolicy)
                S0.i_2.H(composer, setLocals, boxLocals)
                androidx.media3.common.util.c_2.s(boxKey, composer, setKey, composer, setNode)
                S0.i_2.H(composer, setModifier, boxModifier)

                val review = payload as HotelReview
                // The initial is taken from the nickname. When the user or the nickname is null,
                // it comes from a one-character fallback literal instead. An empty nickname is
                // passed to g5.m_2.W as it is.
                val first = g5.m_2.W(1, review.user?.nickname ?: "匿")
                val initialSize = L3_2.b(14)
                val semiBold = V1.k.P
                E6.c(first, null, accent, initialSize, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597824, 0, 262058)
                // This closes the avatar box, and the row stays open for the nickname and stars.
                impl.q(true)
                o0.b_2.h(composer, H0_2.s(modifier, 8f))
                // A null user or nickname falls back here to a different literal from the one the
                // initial uses.
                val nickname = review.user?.nickname ?: "匿名用户"
                val nameSize = L3_2.b(13)
                val medium = V1.k.L
                val nameColor = ThemeColors.textPrimary(composer).value.toLong()
                if (!(1.0f > 0.0)) {
                    p0.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = l0_2(Q3_2.c(1.0f, Float.MAX_VALUE), true)
                E6.c(nickname, weight, nameColor, nameSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1597440, 0, 262056)

                val starsPolicy = C0_2.a(start, g1.c_2.S, composer, 0)
                val starsKey = impl.T.hashCode()
                val starsLocals = impl.m()
                val starsModifier = g1.a_2.d(composer, modifier)
                impl.g0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.q0()
                }
                S0.i_2.H(composer, setMeasurePolicy, starsPolicy)
                S0.i_2.H(composer, setLocals, starsLocals)
                androidx.media3.common.util.c_2.s(starsKey, composer, setKey, composer, setNode)
                S0.i_2.H(composer, setModifier, starsModifier)
                impl.c0(1975851742)
                // The star count comes from the rating truncated toward zero by toInt and then
                // passed to Q3_2.g with 1 and 5. For example, a rating of 4.7 enters as 4.
                val star = Q3_2.g(review.rating.toInt(), 1, 5)
                for (i in 0 until star) {
                    val starIcon = v5_2.a()
                    val starColor = HotelTheme.star
                    // Each pass draws one star icon 10 units wide, tinted with HotelTheme.star and
                    // given flag 3504.
                    L2_2.a(starIcon, null, H0_2.o(modifier, 10f), starColor, composer, 3504, 0)
                }
                impl.q(false)
                // These are two closes in a row: first the stars row, then the row holding the
                // avatar, nickname and stars.
                impl.q(true)
                impl.q(true)

                impl.c0(-93747330)
                val content = review.content
                // Text appears only when content is non-null and g5.m_2.C(content) is false.
                // Otherwise neither the 6-unit spacer nor the text is emitted.
                if (content != null && !g5.m_2.C(content)) {
                    o0.b_2.h(composer, H0_2.g(modifier, 6f))
                    val contentSize = L3_2.b(13)
                    val contentColor = ThemeColors.textSecondary(composer).value.toLong()
                    val lineHeight = L3_2.b(18)
                    E6.c(content, null, contentColor, contentSize, null, null, null, 0L, null, null, lineHeight, 0,
                        false, 0, 0, null, null, composer, 24576, 48, 260074)
                }
                impl.q(false)
                // This closes the outer column opened at the start of the branch.
                impl.q(true)
            }
            Unit
        }
        // TextButton label
        7 -> {
            val composer = p2 as S0.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
                composer.W()
            } else {
                // Only the label text is passed; every style argument is left at its zero or null
                // value, with mask 262142.
                E6.c((payload as DialogAction).label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262142)
            }
            Unit
        }
        // Cart row: image, name, unit price × quantity and line total
        8 -> {
            val composer = p2 as S0.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
                composer.W()
            } else {
                val modifier = g1.o_2.a
                // The structure is a full-width row padded by 12. It holds a 64-unit image, a
                // spacer, a weighted column with the name and price line, and the line total at
                // the end.
                val padded = o0.b_2.A(H0_2.e(modifier, 1.0f), 12f)
                val rowPolicy = C0_2.a(o0.m_2.a, g1.c_2.T, composer, 48)
                val impl = composer as S0.t_2
                val rowKey = impl.T.hashCode()
                val rowLocals = impl.m()
                val rowModifier = g1.a_2.d(composer, padded)
                val constructor = G1.g_2.b
                impl.g0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.q0()
                }
                val setMeasurePolicy = G1.g_2.f
                S0.i_2.H(composer, setMeasurePolicy, rowPolicy)
                val setLocals = G1.g_2.e
                S0.i_2.H(composer, setLocals, rowLocals)
                val setKey = G1.g_2.g
                S0.i_2.x(composer, rowKey, setKey)
                val setNode = G1.g_2.h
                S0.i_2.D(composer, setNode)
                val setModifier = G1.g_2.d
                S0.i_2.H(composer, setModifier, rowModifier)

                val item = payload as ShopCartItem
                val images = item.product?.images
                // imageUrl is null when product or images is null. Otherwise the value returned by
                // N4.m_2.E(images) is cast to String?.
                val imageUrl = if (images != null) N4.m_2.E(images) as String? else null
                val imageModifier = k1.h_2.b(H0_2.o(modifier, 64f), x0.e_2.b(8f))
                SingletonAsyncImageKt.AsyncImage_gl8XCv8(imageUrl, null, imageModifier, null, null, null, E1.h_2.a, 0.0f,
                    null, 0, false, null, composer, 1572912, 0, 4024)
                o0.b_2.h(composer, H0_2.s(modifier, 10f))
                if (!(1.0f > 0.0)) {
                    p0.a_2.a("invalid weight; must be greater than zero")
                }
                val weight = l0_2(Q3_2.c(1.0f, Float.MAX_VALUE), true)
                val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                val columnKey = impl.T.hashCode()
                val columnLocals = impl.m()
                val columnModifier = g1.a_2.d(composer, weight)
                impl.g0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.q0()
                }
                S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
                S0.i_2.H(composer, setLocals, columnLocals)
                androidx.media3.common.util.c_2.s(columnKey, composer, setKey, composer, setNode)
                S0.i_2.H(composer, setModifier, columnModifier)

                // A missing product or name gives an empty string, and the text is still emitted.
                val name = item.product?.name ?: ""
                val nameSize = L3_2.b(13)
                E6.c(name, null, 0L, nameSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null,
                    composer, 24576, 24576, 245742)
                val price = item.product?.price
                val quantity = item.quantity
                // Unit price and quantity are joined by plain string concatenation, so price 12.5
                // and quantity 3 read as ¥12.5 × 3.
                E6.c("¥" + price + " × " + quantity, null, n1.t_2.c, L3_2.b(12), null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composer, 24960, 0, 262122)
                // This closes the name-and-price column before the total is added to the row.
                impl.q(true)
                // The line total multiplies the price, or 0.0 when product or price is null, by
                // quantity. It passes the result to l3.c_2.w with the %.2f pattern and the
                // currency prefix. Price 12.5 and quantity 3 give 37.5.
                E6.c(
                    l3.c_2.w(arrayOf<Any?>((item.product?.price ?: 0.0) * item.quantity), 1, "%.2f", "¥"),
                    null, ShopTheme.price, 0L, null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 1573248, 0, 262074
                )
                // This closes the row opened at the start of the branch.
                impl.q(true)
            }
            Unit
        }
        // Order card: number and status, items, total
        9 -> {
            val composer = p2 as S0.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
                composer.W()
            } else {
                val modifier = g1.o_2.a
                // The structure is a padded column with a header row (order number, weighted
                // spacer, status), one row per item, a divider, and a footer row with the total.
                val padded = o0.b_2.A(H0_2.e(modifier, 1.0f), 14f)
                val startAlign = g1.c_2.V
                val columnPolicy = o0.z.a(o0.m_2.c, startAlign, composer, 0)
                val impl = composer as S0.t_2
                val columnKey = impl.T.hashCode()
                val columnLocals = impl.m()
                val columnModifier = g1.a_2.d(composer, padded)
                val constructor = G1.g_2.b
                impl.g0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.q0()
                }
                val setMeasurePolicy = G1.g_2.f
                S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
                val setLocals = G1.g_2.e
                S0.i_2.H(composer, setLocals, columnLocals)
                val setKey = G1.g_2.g
                S0.i_2.x(composer, columnKey, setKey)
                val setNode = G1.g_2.h
                S0.i_2.D(composer, setNode)
                val setModifier = G1.g_2.d
                S0.i_2.H(composer, setModifier, columnModifier)

                val topAlign = g1.c_2.S
                val headerPolicy = C0_2.a(o0.m_2.a, topAlign, composer, 0)
                val headerKey = impl.T.hashCode()
                val headerLocals = impl.m()
                val headerModifier = g1.a_2.d(composer, modifier)
                impl.g0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.q0()
                }
                S0.i_2.H(composer, setMeasurePolicy, headerPolicy)
                S0.i_2.H(composer, setLocals, headerLocals)
                androidx.media3.common.util.c_2.s(headerKey, composer, setKey, composer, setNode)
                S0.i_2.H(composer, setModifier, headerModifier)

                val order = payload as ShopOrder
                val orderNo = u.o_2.d("订单号: ", order.orderNo)
                val orderNoSize = L3_2.b(12)
                val gray = n1.t_2.c
                E6.c(orderNo, null, gray, orderNoSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 24960, 0, 262122)
                // weightValue is the literal 1.0 read by all three weight checks in this branch.
                val weightValue = 1.0
                if (!(weightValue > 0.0)) {
                    p0.a_2.a("invalid weight; must be greater than zero")
                }
                o0.b_2.h(composer, l0_2(Q3_2.c(1.0f, Float.MAX_VALUE), true))
                val status = order.status
                // Four status codes map to fixed display labels, and any other value is shown as
                // it is. A null status also falls into else and becomes an empty string.
                val statusText = when (status) {
                    "completed" -> "已完成"
                    "pending_ship" -> "待发货"
                    "cancelled" -> "已取消"
                    "shipped" -> "已发货"
                    else -> order.status ?: ""
                }
                val statusSize = L3_2.b(12)
                val statusColor = ShopTheme.price
                val medium = V1.k.L
                E6.c(statusText, null, statusColor, statusSize, null, medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 1597824, 0, 262058)
                impl.q(true)
                // spacing is shared by the 8-unit gap under the header and the gap between each
                // item image and its text.
                val spacing = 8f
                o0.b_2.h(composer, H0_2.g(modifier, spacing))

                val items = order.items
                // A null items list emits no rows, but the c0 and q(false) around the loop still
                // run.
                impl.c0(895608904)
                if (items != null) {
                    for (item in items) {
                        // Each item becomes its own row node with the same five setters, so the
                        // number of rows emitted equals items.size.
                        val rowPadding = o0.b_2.C(modifier, 0.0f, 4f, 1)
                        val rowPolicy = C0_2.a(o0.m_2.a, g1.c_2.T, composer, 48)
                        val rowKey = impl.T.hashCode()
                        val rowLocals = impl.m()
                        val rowModifier = g1.a_2.d(composer, rowPadding)
                        impl.g0()
                        if (impl.S) {
                            impl.l(constructor)
                        } else {
                            impl.q0()
                        }
                        S0.i_2.H(composer, setMeasurePolicy, rowPolicy)
                        S0.i_2.H(composer, setLocals, rowLocals)
                        S0.i_2.x(composer, rowKey, setKey)
                        S0.i_2.D(composer, setNode)
                        S0.i_2.H(composer, setModifier, rowModifier)

                        val productImage = item.productImage
                        val imageModifier = k1.h_2.b(H0_2.o(modifier, 48f), x0.e_2.b(6f))
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(productImage, null, imageModifier, null, null, null,
                            E1.h_2.a, 0.0f, null, 0, false, null, composer, 1572912, 0, 4024)
                        o0.b_2.h(composer, H0_2.s(modifier, spacing))
                        if (!(weightValue > 0.0)) {
                            p0.a_2.a("invalid weight; must be greater than zero")
                        }
                        val itemWeight = l0_2(Q3_2.c(1.0f, Float.MAX_VALUE), true)
                        val itemPolicy = o0.z.a(o0.m_2.c, startAlign, composer, 0)
                        val itemKey = impl.T.hashCode()
                        val itemLocals = impl.m()
                        val itemModifier = g1.a_2.d(composer, itemWeight)
                        impl.g0()
                        if (impl.S) {
                            impl.l(constructor)
                        } else {
                            impl.q0()
                        }
                        S0.i_2.H(composer, setMeasurePolicy, itemPolicy)
                        S0.i_2.H(composer, setLocals, itemLocals)
                        androidx.media3.common.util.c_2.s(itemKey, composer, setKey, composer, setNode)
                        S0.i_2.H(composer, setModifier, itemModifier)

                        val productName = item.productName ?: ""
                        val nameSize = L3_2.b(13)
                        E6.c(productName, null, 0L, nameSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                            null, null, composer, 24576, 24576, 245742)
                        // The quantity and the × sign are passed to l3.c_2.v as separate
                        // arguments.
                        val quantityText = l3.c_2.v(item.quantity, "×")
                        val quantitySize = L3_2.b(12)
                        E6.c(quantityText, null, n1.t_2.c, quantitySize, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 24960, 0, 262122)
                        // This closes the item's name-and-quantity column.
                        impl.q(true)
                        E6.c("¥" + item.price, null, ShopTheme.price, L3_2.b(13), null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122)
                        // This closes the item row, ready for the next item.
                        impl.q(true)
                    }
                }
                impl.q(false)

                // The E4.e call is emitted once, after all item rows and before the footer.
                E4.e(o0.b_2.C(modifier, 0.0f, 6f, 1), 0.0f, 0L, composer, 6, 6)
                val footerPolicy = C0_2.a(o0.m_2.a, topAlign, composer, 0)
                val footerKey = impl.T.hashCode()
                val footerLocals = impl.m()
                val footerModifier = g1.a_2.d(composer, modifier)
                impl.g0()
                if (impl.S) {
                    impl.l(constructor)
                } else {
                    impl.q0()
                }
                S0.i_2.H(composer, setMeasurePolicy, footerPolicy)
                S0.i_2.H(composer, setLocals, footerLocals)
                S0.i_2.x(composer, footerKey, setKey)
                S0.i_2.D(composer, setNode)
                S0.i_2.H(composer, setModifier, footerModifier)
                if (!(weightValue > 0.0)) {
                    p0.a_2.a("invalid weight; must be greater than zero")
                }
                o0.b_2.h(composer, l0_2(Q3_2.c(1.0f, Float.MAX_VALUE), true))
                // The total is built by concatenation, so a totalAmount of 99.9 reads as 共 ¥99.9
                // with no fixed decimals. This differs from the %.2f line total in the cart row.
                val total = "共 ¥" + order.totalAmount
                val semiBold = V1.k.P
                E6.c(total, null, ShopTheme.price, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 1573248, 0, 262074)
                // This closes the footer row, then the outer column.
                impl.q(true)
                impl.q(true)
            }
            Unit
        }
        // Kinds 10 and 12 delegate to private methods with the same three arguments, and both
        // return Unit.
        10 -> drawVideoCard(p1, p2, p3)
        // Surface wrapping the overlay content
        11 -> {
            val composer = p2 as S0.o_2
            // This branch ignores p1 and p3 and always calls b6.a, with a color at 0.12 alpha. It
            // wraps payload, which must be an S0.c0_2, in a content lambda built through a1.f_2.d.
            b6.a(
                null, x0.e_2.a(), n1.t_2.c(0.12f, n1.t_2.d), 0L, 0.0f, 0.0f, null,
                a1.f_2.d(-534449118, app.ui4.Si(payload as S0.c0_2, 1), composer), composer, 12583296, 121
            )
            Unit
        }
        12 -> drawWalletTransaction(p1, p2, p3)
        // List section header
        else -> {
            // Any kind not matched above, such as 13 or a negative value, lands here and expects a
            // SectionHeader payload.
            val composer = p2 as S0.o_2
            val changed = (p3 as Number).toInt()
            if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
                composer.W()
            } else {
                val title = (payload as SectionHeader).title
                val semiBold = V1.k.P
                // The title goes through E6.b rather than E6.c, with o0.b_2.B padding of 16 and 12
                // and the semiBold weight.
                E6.b(title, o0.b_2.B(g1.o_2.a, 16f, 12f), 0L, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, null, composer, 196656, 0, 131036)
            }
            Unit
        }
    }

    // Video card: cover image, play icon and a bottom overlay with title, likes and views
    private fun drawVideoCard(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as S0.o_2
        val changed = (p3 as Number).toInt()
        // This uses the same skip test as the other blocks: W() runs only when changed and 0x11 is
        // 16 and F() returns true.
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            composer.W()
        } else {
            val modifier = g1.o_2.a
            // The card is a box, and the cover image, play icon and overlay column are its direct
            // children. The icon and overlay are placed through boxScope.align.
            val boxPolicy = o0.s_2.d(g1.c_2.A, false)
            val impl = composer as S0.t_2
            val boxKey = impl.T.hashCode()
            val boxLocals = impl.m()
            val boxModifier = g1.a_2.d(composer, modifier)
            val constructor = G1.g_2.b
            impl.g0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.q0()
            }
            val setMeasurePolicy = G1.g_2.f
            S0.i_2.H(composer, setMeasurePolicy, boxPolicy)
            val setLocals = G1.g_2.e
            S0.i_2.H(composer, setLocals, boxLocals)
            val setKey = G1.g_2.g
            S0.i_2.x(composer, boxKey, setKey)
            val setNode = G1.g_2.h
            S0.i_2.D(composer, setNode)
            val setModifier = G1.g_2.d
            S0.i_2.H(composer, setModifier, boxModifier)

            val boxScope = o0.w_2.a
            val video = payload as VideoItem
            val coverUrl = video.coverUrl
            // A null coverUrl falls back to videoUrl, so the image call receives the video address
            // in that case.
            SingletonAsyncImageKt.AsyncImage_gl8XCv8(coverUrl ?: video.videoUrl, null,
                H0_2.g(H0_2.e(modifier, 1.0f), 200f), null, null, null, E1.h_2.a, 0.0f, null, 0, false, null, composer,
                1573296, 0, 4024)
            val playIcon = C4_2.a()
            val white = n1.t_2.d
            val iconTint = n1.t_2.c(0.8f, white)
            // The play icon is 36 units, tinted white at 0.8 alpha and placed with g1.c_2.L. The
            // overlay below is placed with g1.c_2.P.
            L2_2.a(playIcon, null, boxScope.align(H0_2.o(modifier, 36f), g1.c_2.L), iconTint, composer, 3120, 0)
            val overlay = i0.A_2.g(H0_2.e(boxScope.align(modifier, g1.c_2.P), 1.0f), n1.t_2.c(0.5f, n1.t_2.b),
                n1.C_2.b)
            // padding is reused for the overlay's inner padding and for the spacer between the
            // like and view counts.
            val padding = 8f
            val overlayPadded = o0.b_2.A(overlay, padding)
            val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
            val columnKey = impl.T.hashCode()
            val columnLocals = impl.m()
            val columnModifier = g1.a_2.d(composer, overlayPadded)
            impl.g0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.q0()
            }
            S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
            S0.i_2.H(composer, setLocals, columnLocals)
            androidx.media3.common.util.c_2.s(columnKey, composer, setKey, composer, setNode)
            S0.i_2.H(composer, setModifier, columnModifier)

            val title = video.title ?: ""
            E6.c(title, null, white, L3_2.b(12), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                composer, 24960, 24960, 241642)
            val rowPolicy = C0_2.a(o0.m_2.a, g1.c_2.S, composer, 0)
            val rowKey = impl.T.hashCode()
            val rowLocals = impl.m()
            val rowModifier = g1.a_2.d(composer, modifier)
            impl.g0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.q0()
            }
            S0.i_2.H(composer, setMeasurePolicy, rowPolicy)
            S0.i_2.H(composer, setLocals, rowLocals)
            androidx.media3.common.util.c_2.s(rowKey, composer, setKey, composer, setNode)
            S0.i_2.H(composer, setModifier, rowModifier)

            val likeCount = video.likeCount
            val likes = video.likes
            // The larger of likeCount and likes is shown. For example, likeCount 3 and likes 10
            // show 10, and equal values show likeCount.
            E6.c(u.o_2.d("❤ ", Counts.format(if (likeCount < likes) likes else likeCount)), null,
                n1.t_2.c(0.8f, white), L3_2.b(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 24960, 0, 262122)
            o0.b_2.h(composer, H0_2.s(modifier, padding))
            E6.c(u.o_2.d("▶ ", Counts.format(video.viewCount)), null, n1.t_2.c(0.8f, white), L3_2.b(10), null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24960, 0, 262122)
            // The box, column and row opened above get no q(true) of their own in this method;
            // this call is the only one that follows them.
            L_2.t(impl, true, true, true)
        }
        return Unit
    }

    // Wallet transaction details: type, balance after, time
    private fun drawWalletTransaction(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as S0.o_2
        val changed = (p3 as Number).toInt()
        if ((changed and 0x11) == 16 && (composer as S0.t_2).F()) {
            composer.W()
        } else {
            val modifier = g1.o_2.a
            // The body is a column of up to three info rows, with a divider indented by 60 after
            // the first and after the optional second.
            val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
            val impl = composer as S0.t_2
            val columnKey = impl.T.hashCode()
            val columnLocals = impl.m()
            val columnModifier = g1.a_2.d(composer, modifier)
            val constructor = G1.g_2.b
            impl.g0()
            if (impl.S) {
                impl.l(constructor)
            } else {
                impl.q0()
            }
            S0.i_2.H(composer, G1.g_2.f, columnPolicy)
            S0.i_2.H(composer, G1.g_2.e, columnLocals)
            S0.i_2.x(composer, columnKey, G1.g_2.g)
            S0.i_2.D(composer, G1.g_2.h)
            S0.i_2.H(composer, G1.g_2.d, columnModifier)

            val typeIcon = z0_2.a()
            val typeColor = n1.C_2.d(4286331629L)
            val item = payload as WalletTransaction
            val type = item.type
            // A null type is passed to typeLabel as an empty string.
            WalletDetail.infoRow(typeIcon, typeColor, "交易类型", WalletDetail.typeLabel(type ?: ""), composer, 432)
            val dividerIndent = 60f
            E4.g(o0.b_2.E(modifier, dividerIndent, 0.0f, 0.0f, 0.0f, 14), 0.0f, ThemeColors.divider(composer).value.toLong(),
                composer, 6, 2)
            impl.c0(-1466214806)
            // The balance row and its divider appear only when balanceAfter is non-null, inside
            // the c0 and q(false) pair. The value goes through l3.c_2.w with %.2f and the currency
            // prefix.
            if (item.balanceAfter != null) {
                WalletDetail.infoRow(S3_2.h(), n1.C_2.d(4279286145L), "交易后余额",
                    l3.c_2.w(arrayOf<Any?>(item.balanceAfter), 1, "%.2f", "¥"), composer, 432)
                E4.g(o0.b_2.E(modifier, dividerIndent, 0.0f, 0.0f, 0.0f, 14), 0.0f, ThemeColors.divider(composer).value.toLong(),
                    composer, 6, 2)
            }
            impl.q(false)

            val timeIcon = z4_2.a()
            val timeColor = n1.C_2.d(4282090230L)
            val rawTime = item.createdAt
            // timeText starts as rawTime. Any Exception in the block below therefore leaves the
            // original value rather than the partly processed raw.
            var timeText: String
            if (rawTime != null && !g5.m_2.C(rawTime)) {
                timeText = rawTime
                try {
                    // "yyyy-MM-ddTHH:mm:ss.xxx" becomes "yyyy年MM月dd日 HH:mm:ss"
                    val raw = g5.m_2.U(g5.t_2.j(rawTime, "T", " ", false), ".")
                    // Fallbacks all yield raw: fewer than 19 characters, anything other than
                    // exactly two space-separated parts, or a date part that is not three dash
                    // pieces. Only a full match is rewritten with the 年, 月 and 日 labels, and the
                    // time part is kept as it is.
                    if (raw.length >= 19) {
                        // Only the first 19 characters are kept, so anything past the seconds
                        // field is dropped before splitting.
                        val dateTime = raw.substring(0, 19)
                        val parts = g5.m_2.M(dateTime, arrayOf(" "))
                        if (parts.size == 2) {
                            val dateParts = g5.m_2.M(parts[0] as CharSequence, arrayOf("-"))
                            timeText = if (dateParts.size == 3) {
                                "" + dateParts[0] + "年" + dateParts[1] + "月" + dateParts[2] + "日 " + parts[1]
                            } else {
                                raw
                            }
                        } else {
                            timeText = raw
                        }
                    } else {
                        timeText = raw
                    }
                } catch (ignored: Exception) {
                    // keep the unformatted value
                }
            } else {
                // Null input, or input for which g5.m_2.C returns true, shows a dash instead of a
                // time.
                timeText = "—"
            }
            WalletDetail.infoRow(timeIcon, timeColor, "交易时间", timeText, composer, 432)
            // This closes the column opened at the start of the method.
            impl.q(true)
        }
        return Unit
    }
}
