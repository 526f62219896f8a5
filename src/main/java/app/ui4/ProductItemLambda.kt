/*
 * Draws one of six sections of the shop's product screens, chosen by slot. Slot 0 is a compact
 * card, 1 a product card, 2 an image pager with a page counter, 3 the price, sales, name and
 * description block, 4 the review count, rating and shipping block, and any other value up to
 * three reviews. On each call, invoke casts p2 to the composer and p3 to the change flags, then
 * checks the flags. Every layout node is built in the same fixed order: policy, hash and locals,
 * modifier, g0, a choice between l and q0, the S0.i_2 helpers, the children, then a matching
 * close. Every branch reads only the fixed shopProduct and the composer it is given.
 */
package app.ui4

import o0.align
import coilnames.AsyncImages as SingletonAsyncImageKt
import com.belleno.app.data.model.ShopProduct
import com.belleno.app.data.model.ShopReview
import S0.*

/**
 * Composable content for the sections of the product screens; [slot] selects the section that is drawn.
 */
class ProductItemLambda(
    @JvmField val shopProduct: ShopProduct,
    @JvmField val slot: Int
) : Function3<Any, Any, Any, Unit> {

    // Dispatches on slot and returns Unit from every branch. Each branch re-casts p2 to S0.o_2 and
    // S0.t_2 and p3 to Number, so a call with other argument types throws ClassCastException
    // before anything is drawn. Slot values outside 0 to 4, negatives included, all reach the
    // reviews branch.
    override fun invoke(p1: Any, p2: Any, p3: Any) {
        when (slot) {
            0 -> { // Compact card: image, name, current and original price
                val composer = p2 as S0.o_2
                val changed = (p3 as Number).toInt()
                // resolvedComposer is the same object as composer, cast again to S0.t_2 so that F,
                // S, T, m, g0, l, q0 and W can be reached. Both names are passed on below, so they
                // must keep referring to one object.
                val resolvedComposer = composer as S0.t_2

                // 17 is binary 10001, so only bits 0 and 4 of changed survive the mask. For
                // changed = 16 or 48 the masked value is 16, and F decides. For 17, 0 or 1 the
                // masked value is not 16, so the card is drawn and F is never called, because ||
                // short-circuits. Drawing is skipped only when the masked value is exactly 16 and
                // F returns true.
                if ((changed and 17) != 16 || !resolvedComposer.F()) {
                    // The single base modifier g1.o_2.a is the start of every modifier chain in
                    // this card. The arrangement and alignment read next are shared by the outer
                    // and the inner column.
                    val modifier = g1.o_2.a
                    val arrangement = o0.m_2.c
                    val alignment = g1.c_2.V
                    // Outer column node
                    val columnPolicy = o0.z.a(arrangement, alignment, composer, 0)
                    // Each node block in this file reads T.hashCode() and m() and materializes its
                    // modifier before calling g0. It then hands those values to the helpers after
                    // the l/q0 choice. Keeping this order the same in every block keeps the blocks
                    // interchangeable.
                    val hash = resolvedComposer.T.hashCode()
                    val compositionLocals = resolvedComposer.m()
                    // The outer column materializes the bare base modifier, so it has no size,
                    // padding or background of its own. The size and padding go on the image and
                    // on the inner column instead.
                    val materializeResult = g1.a_2.d(composer, modifier)
                    val constructor = G1.g_2.b
                    // g0 opens the outer column. The three nodes opened with g0 in this card
                    // (outer column, inner column, price row) are matched by the three true
                    // arguments of the N2.L_2.t call at the end.
                    resolvedComposer.g0()

                    // When S is true, l receives the constructor value G1.g_2.b; otherwise q0 is
                    // called. The same constructor value is reused for all three nodes of the
                    // card.
                    if (resolvedComposer.S) {
                        resolvedComposer.l(constructor)
                    } else {
                        resolvedComposer.q0()
                    }

                    // Five values are attached to the node in a fixed sequence: measure policy,
                    // composition locals, key hash, the nodeUpdate step and the modifier. The
                    // later nodes pass the hash, setKeyHash and nodeUpdate together to
                    // androidx.media3.common.util.c_2.s instead of calling x and D separately.
                    val setMeasurePolicy = G1.g_2.f
                    S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
                    val setCompositionLocals = G1.g_2.e
                    S0.i_2.H(composer, setCompositionLocals, compositionLocals)
                    val setKeyHash = G1.g_2.g
                    S0.i_2.x(composer, hash, setKeyHash)
                    val nodeUpdate = G1.g_2.h
                    S0.i_2.D(composer, nodeUpdate)
                    val setModifier = G1.g_2.d
                    S0.i_2.H(composer, setModifier, materializeResult)

                    // Whatever N4.m_2.E derives from shopProduct.images becomes the image model.
                    // Unlike the pager in slot 2, this card does not test the list for emptiness
                    // before drawing.
                    val firstImage = N4.m_2.E(shopProduct.images)
                    // The chain first applies o0.H0_2.e with 1.0f and then o0.H0_2.g with 100f.
                    // The product card in slot 1 uses the same chain with 160f, and the pager in
                    // slot 2 uses it with 360f, so the three sections differ only in that number.
                    val sizedModifier = o0.H0_2.g(o0.H0_2.e(modifier, 1.0f), 100f)
                    val topCorner = 10.0f
                    // The same topCorner value 10.0f fills the first two arguments, the next two
                    // are 0.0f, and 12 follows. A change to the radius therefore needs only the
                    // topCorner value.
                    val imageShape = x0.e_2.d(topCorner, topCorner, 0.0f, 0.0f, 12)
                    // Only the image receives this shape; the text column below is built from the
                    // bare base modifier.
                    val clippedModifier = k1.h_2.b(sizedModifier, imageShape)

                    // The trailing integers 1572912, 0 and 4024 are fixed for this call and go to
                    // AsyncImage with the composer. Slot 1 passes 1573296 in the same place, and
                    // the avatar in the reviews branch passes 48 and 4088. They do not change with
                    // the argument values above.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        firstImage,
                        null,
                        clippedModifier,
                        null,
                        null,
                        null,
                        E1.h_2.a,
                        0.0f,
                        null,
                        0,
                        false,
                        null,
                        composer,
                        1572912,
                        0,
                        4024
                    )

                    // Inner padded column with the texts
                    val columnModifier = o0.b_2.A(modifier, 8f)
                    // The inner column uses the same arrangement and alignment as the outer one.
                    // Only its modifier differs, padded through o0.b_2.A with 8f.
                    val columnPolicy2 = o0.z.a(arrangement, alignment, composer, 0)
                    val hash2 = resolvedComposer.T.hashCode()
                    val compositionLocals2 = resolvedComposer.m()
                    // This is the only node of the card whose materialized modifier is not the
                    // bare base modifier; it carries the 8f padding.
                    val materializeResult2 = g1.a_2.d(composer, columnModifier)
                    resolvedComposer.g0()

                    if (resolvedComposer.S) {
                        resolvedComposer.l(constructor)
                    } else {
                        resolvedComposer.q0()
                    }

                    S0.i_2.H(composer, setMeasurePolicy, columnPolicy2)
                    S0.i_2.H(composer, setCompositionLocals, compositionLocals2)
                    // The hash, setKeyHash and nodeUpdate values go to
                    // androidx.media3.common.util.c_2.s in this order. They come between the
                    // locals and the modifier, matching the order used for the outer column.
                    androidx.media3.common.util.c_2.s(hash2, composer, setKeyHash, composer, nodeUpdate)
                    S0.i_2.H(composer, setModifier, materializeResult2)

                    // The product name is drawn at size 12. The 12th argument is 2 and the 14th is
                    // 1. The 14th position is where the reviews branch passes maxLinesRating, and
                    // slot 1 passes 2 there for its name.
                    O0.E6.c(
                        shopProduct.name,
                        null,
                        0L,
                        b4.L3_2.b(12),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        24576,
                        24960,
                        241646
                    )

                    // Price row
                    val rowAlignment = g1.c_2.U
                    val rowArrangement = o0.m_2.a
                    // Row policies in this file pass 48 as the last argument in the price rows of
                    // slots 0, 1 and 3, and 0 in the bottom rows of slots 1, 4 and the review
                    // rows. The column policies always pass 0.
                    val rowPolicy = o0.C0_2.a(rowArrangement, rowAlignment, composer, 48)
                    val hash3 = resolvedComposer.T.hashCode()
                    val compositionLocals3 = resolvedComposer.m()
                    val materializeResult3 = g1.a_2.d(composer, modifier)
                    resolvedComposer.g0()

                    if (resolvedComposer.S) {
                        resolvedComposer.l(constructor)
                    } else {
                        resolvedComposer.q0()
                    }

                    S0.i_2.H(composer, setMeasurePolicy, rowPolicy)
                    S0.i_2.H(composer, setCompositionLocals, compositionLocals3)
                    androidx.media3.common.util.c_2.s(hash3, composer, setKeyHash, composer, nodeUpdate)
                    S0.i_2.H(composer, setModifier, materializeResult3)

                    // flashPrice wins whenever it is non-null; otherwise price is shown. The
                    // number is concatenated with its default toString, with no rounding or
                    // formatting. For example, flashPrice null and price 79.0 give "¥79.0", and
                    // flashPrice 59 gives "¥59.0".
                    val priceText = "¥" + (shopProduct.flashPrice?.toDouble() ?: shopProduct.price)
                    // This card colours its price with n1.t_2.e, while slots 1 and 3 use
                    // ShopScreensKt.accentColor. Changing the accent colour therefore does not
                    // affect this card.
                    val priceColor = n1.t_2.e
                    val boldWeight = V1.k.P

                    O0.E6.c(
                        priceText,
                        null,
                        priceColor,
                        b4.L3_2.b(14),
                        null,
                        boldWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597824,
                        0,
                        262058
                    )

                    // A 4f spacer separates the two price texts inside the row. It uses o0.H0_2.s,
                    // while the column spacers elsewhere use o0.H0_2.g.
                    o0.b_2.h(composer, o0.H0_2.s(modifier, 4f))

                    // Unlike slots 1 and 3, this card always shows a second price and falls back
                    // to price when originalPrice is null. With flashPrice and originalPrice both
                    // null and price 79.0, both texts read "¥79.0". With flashPrice 59 and
                    // originalPrice null, the card shows "¥59.0" and "¥79.0".
                    val originalPrice = shopProduct.originalPrice?.toDouble() ?: shopProduct.price
                    val originalPriceText = "¥$originalPrice"
                    val secondaryTextSize = b4.L3_2.b(10)

                    // c2.l_2.d in the ninth position appears only on the originalPrice texts of
                    // slots 0, 1 and 3, together with the grey n1.t_2.c and the flags 805331328
                    // and 261610.
                    O0.E6.c(
                        originalPriceText,
                        null,
                        n1.t_2.c,
                        secondaryTextSize,
                        null,
                        null,
                        null,
                        0L,
                        c2.l_2.d,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        805331328,
                        0,
                        261610
                    )

                    // Receives three true values for the three nodes opened above. Adding or
                    // removing a node block in this card means adjusting this call or adding a
                    // q(true), so that opens and closes stay equal in number.
                    N2.L_2.t(resolvedComposer, true, true, true)
                } else {
                    // Reached only when the masked flags equal 16 and F returned true; none of the
                    // card content above runs in that case.
                    resolvedComposer.W()
                }
                return Unit
            }

            1 -> { // Product card: image, name, prices, payers and rating
                val composer = p2 as S0.o_2
                val changed = (p3 as Number).toInt()
                val impl = composer as S0.t_2

                // Same flag test as in slot 0: the section is skipped only when changed masked
                // with 17 is 16 and F returns true.
                if ((changed and 17) != 16 || !impl.F()) {
                    val modifier = g1.o_2.a
                    val arrangement = o0.m_2.c
                    val alignment = g1.c_2.V
                    // Outer column node
                    val columnPolicy = o0.z.a(arrangement, alignment, composer, 0)
                    val hash = impl.T.hashCode()
                    val compositionLocals = impl.m()
                    val materializeResult = g1.a_2.d(composer, modifier)
                    val constructor = G1.g_2.b
                    impl.g0()

                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }

                    val setMeasurePolicy = G1.g_2.f
                    S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
                    val setCompositionLocals = G1.g_2.e
                    S0.i_2.H(composer, setCompositionLocals, compositionLocals)
                    val setKeyHash = G1.g_2.g
                    S0.i_2.x(composer, hash, setKeyHash)
                    val nodeUpdate = G1.g_2.h
                    S0.i_2.D(composer, nodeUpdate)
                    val setModifier = G1.g_2.d
                    S0.i_2.H(composer, setModifier, materializeResult)

                    // The image model is derived from shopProduct.images as in slot 0. Here the
                    // 160f-high modifier is passed without a clip shape, so this card's image has
                    // no shaped corners.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        N4.m_2.E(shopProduct.images),
                        null,
                        o0.H0_2.g(o0.H0_2.e(modifier, 1.0f), 160f),
                        null,
                        null,
                        null,
                        E1.h_2.a,
                        0.0f,
                        null,
                        0,
                        false,
                        null,
                        composer,
                        1573296,
                        0,
                        4024
                    )

                    // Inner padded column with the texts
                    val columnModifier = o0.b_2.A(modifier, 10f)
                    // The inner column is padded with 10f, against 8f in the compact card. The
                    // outer column again materializes the bare base modifier.
                    val columnPolicy2 = o0.z.a(arrangement, alignment, composer, 0)
                    val hash2 = impl.T.hashCode()
                    val compositionLocals2 = impl.m()
                    val materializeResult2 = g1.a_2.d(composer, columnModifier)
                    impl.g0()

                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }

                    S0.i_2.H(composer, setMeasurePolicy, columnPolicy2)
                    S0.i_2.H(composer, setCompositionLocals, compositionLocals2)
                    androidx.media3.common.util.c_2.s(hash2, composer, setKeyHash, composer, nodeUpdate)
                    S0.i_2.H(composer, setModifier, materializeResult2)

                    // The name uses size 13 and the b4.L3_2.b(18) value nameLineHeight in the 11th
                    // position. It passes 2 in the 14th position, the maxLines position used by
                    // the review text.
                    val nameText = shopProduct.name
                    val nameFontSize = b4.L3_2.b(13)
                    val nameLineHeight = b4.L3_2.b(18)

                    O0.E6.c(
                        nameText,
                        null,
                        0L,
                        nameFontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        nameLineHeight,
                        2,
                        false,
                        2,
                        0,
                        null,
                        null,
                        composer,
                        24576,
                        25008,
                        239598
                    )

                    // gap (4f) is used twice: for the o0.H0_2.g spacer under the name and for the
                    // o0.H0_2.s spacer before the originalPrice text in the price row.
                    val gap = 4f
                    o0.b_2.h(composer, o0.H0_2.g(modifier, gap))

                    // Price row
                    val rowAlignment = g1.c_2.U
                    val arrangementRow = o0.m_2.a
                    // arrangementRow is kept in a local because both this price row and the bottom
                    // row below are built with it.
                    val rowPolicy = o0.C0_2.a(arrangementRow, rowAlignment, composer, 48)
                    val hash3 = impl.T.hashCode()
                    val compositionLocals3 = impl.m()
                    val materializeResult3 = g1.a_2.d(composer, modifier)
                    impl.g0()

                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }

                    S0.i_2.H(composer, setMeasurePolicy, rowPolicy)
                    S0.i_2.H(composer, setCompositionLocals, compositionLocals3)
                    androidx.media3.common.util.c_2.s(hash3, composer, setKeyHash, composer, nodeUpdate)
                    S0.i_2.H(composer, setModifier, materializeResult3)

                    // ShopScreensKt.accentColor and V1.k.P colour and weight both the currency
                    // symbol and the price number, so the two texts always match.
                    val textAccent = ShopScreensKt.accentColor
                    val boldWeight = V1.k.P

                    // The currency symbol is a separate text at size 12. This lets the number
                    // after it be drawn at 18 in the same row.
                    O0.E6.c(
                        "¥",
                        null,
                        textAccent,
                        b4.L3_2.b(12),
                        null,
                        boldWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597830,
                        0,
                        262058
                    )

                    // Only price is shown here; flashPrice is ignored, unlike in the compact card.
                    // A price of 79.0 appears as "79.0" after the "¥" text.
                    O0.E6.c(
                        shopProduct.price.toString(),
                        null,
                        textAccent,
                        b4.L3_2.b(18),
                        null,
                        boldWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597824,
                        0,
                        262058
                    )

                    // c0 is called with a fixed key whether or not the originalPrice text appears.
                    // It is balanced by the q(false) after the if, so the calls sit outside the
                    // condition and pair up in both cases.
                    impl.c0(-1756747919)

                    // The originalPrice text is shown only when originalPrice is non-null and
                    // larger than price. With originalPrice 99.0 and price 79.0, a 4f spacer and
                    // "¥99.0" follow. With an equal value or null, the row ends after the price
                    // number.
                    if (shopProduct.originalPrice != null && shopProduct.originalPrice!! > shopProduct.price) {
                        o0.b_2.h(composer, o0.H0_2.s(modifier, gap))

                        val originalPriceText = "¥" + shopProduct.originalPrice
                        val originalPriceSize = b4.L3_2.b(10)

                        O0.E6.c(
                            originalPriceText,
                            null,
                            n1.t_2.c,
                            originalPriceSize,
                            null,
                            null,
                            null,
                            0L,
                            c2.l_2.d,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            805331328,
                            0,
                            261610
                        )
                    }

                    // q(false) balances the c0 call above, and the q(true) after it closes the
                    // price row opened with g0. Only then is the bottom row opened, so the two
                    // rows are siblings inside the inner column.
                    impl.q(false)
                    impl.q(true)

                    // A 2f gap separates the price row from the payer and rating row.
                    o0.b_2.h(composer, o0.H0_2.g(modifier, 2f))

                    // Row with payer count and rating
                    val rowAlignmentBottom = g1.c_2.S
                    // The bottom row uses alignment g1.c_2.S and 0 as the last argument, where the
                    // price row uses g1.c_2.U and 48.
                    val rowPolicyBottom = o0.C0_2.a(arrangementRow, rowAlignmentBottom, composer, 0)
                    val hash4 = impl.T.hashCode()
                    val compositionLocals4 = impl.m()
                    val materializeResult4 = g1.a_2.d(composer, modifier)
                    impl.g0()

                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }

                    S0.i_2.H(composer, setMeasurePolicy, rowPolicyBottom)
                    S0.i_2.H(composer, setCompositionLocals, compositionLocals4)
                    androidx.media3.common.util.c_2.s(hash4, composer, setKeyHash, composer, nodeUpdate)
                    S0.i_2.H(composer, setModifier, materializeResult4)

                    // N2.L_2.h combines soldCount with "人付款" to produce the payer text. Slot 3
                    // uses l3.c_2.v with "已售" on the same soldCount field.
                    val payerCountText = N2.L_2.h(shopProduct.soldCount, "人付款")
                    val payerCountSize = b4.L3_2.b(10)
                    // secondaryColor n1.t_2.c is shared by the payer and rating texts. Both use
                    // size 10 and the flags 24960, 0 and 262122.
                    val secondaryColor = n1.t_2.c

                    O0.E6.c(
                        payerCountText,
                        null,
                        secondaryColor,
                        payerCountSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24960,
                        0,
                        262122
                    )

                    // An 8f spacer between the payer count and the rating keeps the two texts
                    // apart inside the bottom row.
                    o0.b_2.h(composer, o0.H0_2.s(modifier, 8f))

                    // The star is joined to rating with no space. A rating of 4.5 gives "⭐4.5",
                    // whereas slot 4 builds "⭐ 4.5".
                    O0.E6.c(
                        "⭐" + shopProduct.rating,
                        null,
                        secondaryColor,
                        b4.L3_2.b(10),
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24960,
                        0,
                        262122
                    )

                    // Four nodes were opened in this card and the price row was closed by q(true)
                    // above. The three true values here match the bottom row, the inner column and
                    // the outer column.
                    N2.L_2.t(impl, true, true, true)
                } else {
                    impl.W()
                }
                return Unit
            }

            2 -> { // Image pager with page indicator
                val composer = p2 as S0.o_2
                val changed = (p3 as Number).toInt()
                val impl = composer as S0.t_2

                if ((changed and 17) != 16 || !impl.F()) {
                    // With an empty image list nothing at all is produced, neither pager nor
                    // counter. This covers the case where the counter would read "1/0".
                    if (shopProduct.images.isNotEmpty()) {
                        // The fixed key opens a group around the remembered value. It is balanced
                        // by q(false) before the pager state is created.
                        impl.c0(-1340790111)

                        // The stored value is rebuilt when impl.i(shopProduct) is true or when
                        // impl.Q() returns the S0.n_2.a marker. In every other case the object
                        // stored earlier is reused.
                        val productChanged = impl.i(shopProduct)
                        var pageCount = impl.Q()

                        if (productChanged || pageCount === S0.n_2.a) {
                            // A new DispatchThunk built from 1 and the product is stored with n0.
                            // Later calls for the same product read this object back through Q
                            // instead of creating another.
                            pageCount = DispatchThunk(1, shopProduct)
                            impl.n0(pageCount)
                        }

                        // The cast checks only for Function0 at runtime; the Int result type is
                        // not checked here. DispatchThunk must therefore implement Function0 or
                        // this line throws ClassCastException.
                        @Suppress("UNCHECKED_CAST")
                        val pagerListener = pageCount as Function0<Int>
                        impl.q(false)

                        // The object returned by u0.J_2.b is used in two places: it is passed as
                        // the pager's first argument, and it is read as scrollableState for
                        // currentPage. Both must refer to the same object for the counter to
                        // follow the pager.
                        val rememberedPagerState = u0.J_2.b(pagerListener, impl, 0)
                        val modifier = g1.o_2.a
                        // g1.c_2.A is the alignment for both the outer box and the counter box.
                        val alignment = g1.c_2.A
                        // Box holding the pager and the indicator
                        val boxPolicy = o0.s_2.d(alignment, false)
                        val hash = impl.T.hashCode()
                        val compositionLocals = impl.m()
                        // The outer box materializes the bare base modifier. Size belongs to the
                        // pager and the corner placement to the counter.
                        val materializeResult = g1.a_2.d(impl, modifier)
                        val constructor = G1.g_2.b
                        impl.g0()

                        if (impl.S) {
                            impl.l(constructor)
                        } else {
                            impl.q0()
                        }

                        val setMeasurePolicy = G1.g_2.f
                        S0.i_2.H(impl, setMeasurePolicy, boxPolicy)
                        val setCompositionLocals = G1.g_2.e
                        S0.i_2.H(impl, setCompositionLocals, compositionLocals)
                        val setKeyHash = G1.g_2.g
                        S0.i_2.x(impl, hash, setKeyHash)
                        val nodeUpdate = G1.g_2.h
                        S0.i_2.D(impl, nodeUpdate)
                        val setModifier = G1.g_2.d
                        S0.i_2.H(impl, setModifier, materializeResult)

                        // o0.w_2.a provides the align call used at the counter, taking g1.c_2.R as
                        // the placement inside the box.
                        val pageAlignment = o0.w_2.a
                        // The pager is 360f high through the same e/g chain used by the card
                        // images, with 1.0f for the first step.
                        val sizedPage = o0.H0_2.g(o0.H0_2.e(modifier, 1.0f), 360f)
                        // The page content is built with the fixed key 54048257 from a
                        // ProductPagerContent created with 1 and the product. The key has to stay
                        // the same across calls.
                        val rowContent = a1.f_2.d(54048257, ProductPagerContent(1, shopProduct), impl)
                        // This is the same object as rememberedPagerState, typed as u0.F_2 so that
                        // currentPage can be read for the counter text.
                        val scrollableState: u0.F_2 = rememberedPagerState

                        // The pager receives the remembered state, the 360f modifier and
                        // rowContent in the 15th position. The fixed flags 48, 24576 and 16380
                        // follow the composer.
                        Z3.c5_2.a(
                            rememberedPagerState,
                            sizedPage,
                            null,
                            null,
                            0,
                            0.0f,
                            null,
                            null,
                            false,
                            false,
                            null,
                            null,
                            null,
                            null,
                            rowContent,
                            impl,
                            48,
                            24576,
                            16380
                        )

                        // The counter modifier starts from the base modifier aligned with
                        // g1.c_2.R. Padding, background and inner spacing are then added to it in
                        // that order.
                        val alignedModifier = pageAlignment.align(modifier, g1.c_2.R)
                        val inset = 12f
                        val paddingModifier = o0.b_2.A(alignedModifier, inset)
                        // inset (12f) is both the padding passed to o0.b_2.A and the argument of
                        // x0.e_2.b that forms the background shape, so changing it changes both.
                        // The colour is n1.t_2.c called with 0.5f and n1.t_2.b.
                        val backgroundModifier = i0.A_2.g(paddingModifier, n1.t_2.c(0.5f, n1.t_2.b), x0.e_2.b(inset))
                        // o0.b_2.B adds 8f and 2f to the background modifier, so the counter text
                        // sits inside the coloured shape.
                        val indicatorModifier = o0.b_2.B(backgroundModifier, 8f, 2f)

                        // Indicator box
                        val boxPolicy2 = o0.s_2.d(alignment, false)
                        // The counter box is built like the outer box with the same policy
                        // arguments. It uses androidx.media3.common.util.c_2.t, where every other
                        // section calls c_2.s with the same argument order.
                        val hash2 = impl.T.hashCode()
                        val compositionLocals2 = impl.m()
                        val materializeResult2 = g1.a_2.d(impl, indicatorModifier)
                        impl.g0()

                        if (impl.S) {
                            impl.l(constructor)
                        } else {
                            impl.q0()
                        }

                        S0.i_2.H(impl, setMeasurePolicy, boxPolicy2)
                        S0.i_2.H(impl, setCompositionLocals, compositionLocals2)
                        androidx.media3.common.util.c_2.t(hash2, impl, setKeyHash, impl, nodeUpdate)
                        S0.i_2.H(impl, setModifier, materializeResult2)

                        // currentPage starts at zero, so one is added for display. On the first
                        // page of five images the text is "1/5"; on the last it is "5/5".
                        val pageText = (scrollableState.currentPage + 1).toString() + "/" + shopProduct.images.size

                        // The counter text uses colour n1.t_2.d at size 12 with the flags 24960, 0
                        // and 262122.
                        O0.E6.c(
                            pageText,
                            null,
                            n1.t_2.d,
                            b4.L3_2.b(12),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            impl,
                            24960,
                            0,
                            262122
                        )

                        // The two q(true) calls match the two g0 calls of this branch, closing the
                        // counter box first and then the outer box. There is no N2.L_2.t call
                        // here.
                        impl.q(true)
                        impl.q(true)
                    }
                } else {
                    // As in the other branches, this is reached only when the masked flags are 16
                    // and F returned true.
                    impl.W()
                }
                return Unit
            }

            3 -> { // Price, sales, name and description
                val composer = p2 as S0.o_2
                val changed = (p3 as Number).toInt()
                val impl = composer as S0.t_2

                if ((changed and 17) != 16 || !impl.F()) {
                    val modifier = g1.o_2.a
                    // The outer column spans the full width via o0.H0_2.e with 1.0f, takes a
                    // background from o3.a_2.b(composer) with n1.C_2.b, and then gets o0.b_2.A
                    // with 16f. Slots 4 and the reviews branch build their column modifiers the
                    // same way after their own first step.
                    val fillMaxWidthModifier = o0.H0_2.e(modifier, 1.0f)
                    val backgroundModifier = i0.A_2.g(fillMaxWidthModifier, o3.a_2.b(composer), n1.C_2.b)
                    val paddingModifier = o0.b_2.A(backgroundModifier, 16f)

                    // Outer column node
                    val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                    // The outer column reads its hash and locals before g0. It uses
                    // paddingModifier as its materialized modifier, unlike the cards, which use
                    // the bare one.
                    val hash = impl.T.hashCode()
                    val compositionLocals = impl.m()
                    val materializeResult = g1.a_2.d(composer, paddingModifier)
                    val constructor = G1.g_2.b
                    impl.g0()

                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }

                    val setMeasurePolicy = G1.g_2.f
                    S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
                    val setCompositionLocals = G1.g_2.e
                    S0.i_2.H(composer, setCompositionLocals, compositionLocals)
                    val setKeyHash = G1.g_2.g
                    S0.i_2.x(composer, hash, setKeyHash)
                    val nodeUpdate = G1.g_2.h
                    S0.i_2.D(composer, nodeUpdate)
                    val setModifier = G1.g_2.d
                    S0.i_2.H(composer, setModifier, materializeResult)

                    // Price row
                    val rowAlignment = g1.c_2.U
                    // The price row reuses the base modifier and passes 48, like the price rows in
                    // slots 0 and 1.
                    val rowPolicy = o0.C0_2.a(o0.m_2.a, rowAlignment, composer, 48)
                    val hash2 = impl.T.hashCode()
                    val compositionLocals2 = impl.m()
                    val materializeResult2 = g1.a_2.d(composer, modifier)
                    impl.g0()

                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }

                    S0.i_2.H(composer, setMeasurePolicy, rowPolicy)
                    S0.i_2.H(composer, setCompositionLocals, compositionLocals2)
                    androidx.media3.common.util.c_2.s(hash2, composer, setKeyHash, composer, nodeUpdate)
                    S0.i_2.H(composer, setModifier, materializeResult2)

                    val accentColor = ShopScreensKt.accentColor
                    // The currency symbol is size 16 and the number is 28, both with accentColor
                    // and V1.k.P.
                    val currencySize = b4.L3_2.b(16)
                    val boldWeight = V1.k.P

                    O0.E6.c(
                        "¥",
                        null,
                        accentColor,
                        currencySize,
                        null,
                        boldWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597830,
                        0,
                        262058
                    )

                    // Only price is shown; flashPrice plays no part in this section.
                    O0.E6.c(
                        shopProduct.price.toString(),
                        null,
                        accentColor,
                        b4.L3_2.b(28),
                        null,
                        boldWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597824,
                        0,
                        262058
                    )

                    // The fixed key encloses the optional originalPrice text. It is balanced by
                    // the q(false) after the if, so the call pair stays the same whether or not
                    // the text appears.
                    impl.c0(2092580543)

                    // The same test as in slot 1, but the spacer is 8f and the size is 14. With
                    // originalPrice 199.0 and price 149.0 this adds "¥199.0"; with null or a value
                    // not above price nothing is added.
                    if (shopProduct.originalPrice != null && shopProduct.originalPrice!! > shopProduct.price) {
                        o0.b_2.h(composer, o0.H0_2.s(modifier, 8f))

                        val originalPriceText = "¥" + shopProduct.originalPrice
                        val originalPriceFontSize = b4.L3_2.b(14)

                        O0.E6.c(
                            originalPriceText,
                            null,
                            n1.t_2.c,
                            originalPriceFontSize,
                            null,
                            null,
                            null,
                            0L,
                            c2.l_2.d,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            805331328,
                            0,
                            261610
                        )
                    }

                    // Balances the c0 call above before the spacer and the sold count text are
                    // added to the still-open price row.
                    impl.q(false)

                    // The weight used for the spacer below is 1.0f, so this check passes. If the
                    // weight is changed to zero or less, the message is passed to p0.a_2.a. The
                    // literal here and the one in the spacer call must be changed together.
                    if (!(1.0f > 0.0)) {
                        p0.a_2.a("invalid weight; must be greater than zero")
                    }

                    // Weighted spacer pushes the sales count to the end of the row
                    o0.b_2.h(composer, o0.l0_2(b4.Q3_2.c(1.0f, Float.MAX_VALUE), true))

                    // l3.c_2.v combines soldCount with "已售" into the text. Because the weighted
                    // spacer comes before it, this text is the last item in the price row.
                    val soldCountText = l3.c_2.v(shopProduct.soldCount, "已售")
                    val soldCountFontSize = b4.L3_2.b(12)
                    val secondaryColor = n1.t_2.c

                    // The sold count uses the grey n1.t_2.c at size 12. The local secondaryColor
                    // is kept for the description text below.
                    O0.E6.c(
                        soldCountText,
                        null,
                        secondaryColor,
                        soldCountFontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24960,
                        0,
                        262122
                    )

                    // Closes the price row opened with g0. This must happen before the name is
                    // drawn so that the name belongs to the outer column and not to the row.
                    impl.q(true)

                    // An 8f spacer separates the price row from the name.
                    o0.b_2.h(composer, o0.H0_2.g(modifier, 8f))

                    // The name uses size 16 with weight V1.k.M and b4.L3_2.b(22) in the line
                    // height position. It passes 0 in the maxLines position, unlike the cards.
                    O0.E6.c(
                        shopProduct.name,
                        null,
                        0L,
                        b4.L3_2.b(16),
                        null,
                        V1.k.M,
                        null,
                        0L,
                        null,
                        null,
                        b4.L3_2.b(22),
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597440,
                        48,
                        260014
                    )

                    // The fixed key encloses the optional description and is balanced by the
                    // q(false) after the if.
                    impl.c0(1516335416)
                    val productDesc = shopProduct.description

                    // The description is drawn only when it is non-null and g5.m_2.C returns false
                    // for it. When it is not drawn, the 4f spacer before it is left out as well.
                    if (productDesc != null && !g5.m_2.C(productDesc)) {
                        o0.b_2.h(composer, o0.H0_2.g(modifier, 4f))

                        // The description passes 3 in the maxLines position used by the review
                        // text, and is drawn at size 13 in the grey secondaryColor.
                        O0.E6.c(
                            shopProduct.description,
                            null,
                            secondaryColor,
                            b4.L3_2.b(13),
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            3,
                            0,
                            null,
                            null,
                            composer,
                            24960,
                            24576,
                            245738
                        )
                    }

                    // q(false) balances the c0 above, and q(true) closes the outer column.
                    // Together with the earlier q(true) for the price row, this matches the two g0
                    // calls of the branch.
                    impl.q(false)
                    impl.q(true)
                } else {
                    impl.W()
                }
                return Unit
            }

            4 -> { // Review count, rating and shipping
                val composer = p2 as S0.o_2
                val changed = (p3 as Number).toInt()
                val impl = composer as S0.t_2

                if ((changed and 17) != 16 || !impl.F()) {
                    val modifier = g1.o_2.a
                    // l3.c_2.l combines the base modifier, 8f, the composer and 1.0f into the
                    // starting modifier. The reviews branch makes the same call with its gap of
                    // 8f, before the background and 16f padding are added.
                    val spacedModifier = l3.c_2.l(modifier, 8f, composer, modifier, 1.0f)
                    val backgroundModifier = i0.A_2.g(spacedModifier, o3.a_2.b(composer), n1.C_2.b)
                    val paddingModifier = o0.b_2.A(backgroundModifier, 16f)

                    // Outer column node
                    val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                    // The outer column uses the padded modifier; the row inside it materializes
                    // the bare base modifier.
                    val hash = impl.T.hashCode()
                    val compositionLocals = impl.m()
                    val materializeResult = g1.a_2.d(composer, paddingModifier)
                    val constructor = G1.g_2.b
                    impl.g0()

                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }

                    val setMeasurePolicy = G1.g_2.f
                    S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
                    val setCompositionLocals = G1.g_2.e
                    S0.i_2.H(composer, setCompositionLocals, compositionLocals)
                    val setKeyHash = G1.g_2.g
                    S0.i_2.x(composer, hash, setKeyHash)
                    val nodeUpdate = G1.g_2.h
                    S0.i_2.D(composer, nodeUpdate)
                    val setModifier = G1.g_2.d
                    S0.i_2.H(composer, setModifier, materializeResult)

                    // Row with review count and rating
                    val rowPolicy = o0.C0_2.a(o0.m_2.a, g1.c_2.S, composer, 0)
                    // The review count and rating row uses g1.c_2.S and passes 0, like the bottom
                    // row of slot 1.
                    val hash2 = impl.T.hashCode()
                    val compositionLocals2 = impl.m()
                    val materializeResult2 = g1.a_2.d(composer, modifier)
                    impl.g0()

                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }

                    S0.i_2.H(composer, setMeasurePolicy, rowPolicy)
                    S0.i_2.H(composer, setCompositionLocals, compositionLocals2)
                    androidx.media3.common.util.c_2.s(hash2, composer, setKeyHash, composer, nodeUpdate)
                    S0.i_2.H(composer, setModifier, materializeResult2)

                    // l3.c_2.v combines reviewCount with "评价 " to produce the heading text. It is
                    // drawn at size 14 with weight V1.k.L.
                    val ratingCount = l3.c_2.v(shopProduct.reviewCount, "评价 ")

                    O0.E6.c(
                        ratingCount,
                        null,
                        0L,
                        b4.L3_2.b(14),
                        null,
                        V1.k.L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597440,
                        0,
                        262062
                    )

                    // The weight below is 1.0f, so this check passes. A change to zero or less
                    // passes the message to p0.a_2.a, so both literals must be changed together.
                    if (!(1.0f > 0.0)) {
                        p0.a_2.a("invalid weight; must be greater than zero")
                    }

                    // Weighted spacer pushes the rating to the end of the row
                    o0.b_2.h(composer, o0.l0_2(b4.Q3_2.c(1.0f, Float.MAX_VALUE), true))

                    // A space follows the star. A rating of 4.8 gives "⭐ 4.8", which is drawn in
                    // ShopScreensKt.accentColor at size 14.
                    val ratingText = "⭐ " + shopProduct.rating
                    val ratingFontSize = b4.L3_2.b(14)

                    O0.E6.c(
                        ratingText,
                        null,
                        ShopScreensKt.accentColor,
                        ratingFontSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        24960,
                        0,
                        262122
                    )

                    // Closes the row so that the shipping line below belongs to the outer column,
                    // under the row.
                    impl.q(true)

                    // Only a fee above zero shows the fee text. A fee of 8.0 gives "运费：¥8.0". A
                    // fee of 0.0, a negative fee and NaN all compare false, so they show "包邮".
                    if (shopProduct.freightFee > 0.0) {
                        // Each branch opens its own fixed key (-237383596 here, -237188482 in the
                        // else) and closes it with q(false). The two outcomes stay separate
                        // groups.
                        impl.c0(-237383596)
                        // A 4f spacer puts the fee text below the row. The else branch gets its
                        // spacer from androidx.media3.common.util.c_2.f.
                        o0.b_2.h(composer, o0.H0_2.g(modifier, 4f))

                        val freightFeeText = "运费：¥" + shopProduct.freightFee
                        val freightFeeFontSize = b4.L3_2.b(12)

                        O0.E6.c(
                            freightFeeText,
                            null,
                            n1.t_2.c,
                            freightFeeFontSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            24960,
                            0,
                            262122
                        )

                        impl.q(false)
                    } else {
                        // The key differs from the paid-shipping branch. It is closed by the
                        // q(false) after the text, like its counterpart.
                        impl.c0(-237188482)
                        // Adds the top spacer and yields the font size
                        val freeShippingFontSize = androidx.media3.common.util.c_2.f(modifier, 4f, composer, 12)

                        // The label colour comes from n1.C_2.d with a fixed numeric value, and the
                        // flags are 24966, 0 and 262122. The size is the one returned by the call
                        // above.
                        O0.E6.c(
                            "包邮",
                            null,
                            n1.C_2.d(4283215696L),
                            freeShippingFontSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            24966,
                            0,
                            262122
                        )

                        impl.q(false)
                    }

                    // Closes the outer column. It matches the second g0 of this branch; the first
                    // was closed by the q(true) after the row.
                    impl.q(true)
                } else {
                    impl.W()
                }
                return Unit
            }

            else -> { // Up to three user reviews
                // Every slot value other than 0 to 4 leads here.
                val composer = p2 as S0.o_2
                val changed = (p3 as Number).toInt()
                val impl = composer as S0.t_2

                // The same flag test as the other branches; the reviews are skipped only when the
                // masked flags are 16 and F returns true.
                if ((changed and 17) != 16 || !impl.F()) {
                    val modifier = g1.o_2.a
                    // gap (8f) is used three times: in the starting modifier, for the spacer under
                    // the title, and for the o0.H0_2.s spacer between each avatar and its text
                    // column.
                    val gap = 8f
                    val spacedModifier = l3.c_2.l(modifier, gap, composer, modifier, 1.0f)
                    val backgroundModifier = i0.A_2.g(spacedModifier, o3.a_2.b(composer), n1.C_2.b)
                    val paddingModifier = o0.b_2.A(backgroundModifier, 16f)
                    // columnAlignment is shared by the outer column and each review's text column.
                    val columnAlignment = g1.c_2.V

                    // Outer column node
                    val columnPolicy = o0.z.a(o0.m_2.c, columnAlignment, composer, 0)
                    val hash = impl.T.hashCode()
                    val compositionLocals = impl.m()
                    val materializeResult = g1.a_2.d(composer, paddingModifier)
                    val constructor = G1.g_2.b
                    impl.g0()

                    if (impl.S) {
                        impl.l(constructor)
                    } else {
                        impl.q0()
                    }

                    // The G1.g_2 values are passed directly here instead of through locals. They
                    // are the same values that the loop below stores in setMeasurePolicy and the
                    // other locals.
                    S0.i_2.H(composer, G1.g_2.f, columnPolicy)
                    S0.i_2.H(composer, G1.g_2.e, compositionLocals)
                    S0.i_2.x(composer, hash, G1.g_2.g)
                    S0.i_2.D(composer, G1.g_2.h)
                    S0.i_2.H(composer, G1.g_2.d, materializeResult)

                    val titleFontSize = b4.L3_2.b(14)
                    val titleFontWeight = V1.k.L

                    // The fixed title "用户评价" is drawn at size 14 with weight V1.k.L and the flags
                    // 1597446, 0 and 262062.
                    O0.E6.c(
                        "用户评价",
                        null,
                        0L,
                        titleFontSize,
                        null,
                        titleFontWeight,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer,
                        1597446,
                        0,
                        262062
                    )

                    o0.b_2.h(composer, o0.H0_2.g(modifier, gap))

                    // The fixed key is opened before the loop and balanced by the q(false) after
                    // it, so the varying number of review rows sits inside one group.
                    impl.c0(1516393281)
                    val reviews = shopProduct.reviews
                    // reviews must be non-null whenever this branch runs, because !! throws
                    // NullPointerException on null. N4.m_2.S receives the list and 3. An empty
                    // list produces only the title and the spacer.
                    val reviewsList = N4.m_2.S(reviews!!, 3)
                    // The size is read once before the loop, so the loop runs exactly reviewCount
                    // times over indices 0 to reviewCount minus one.
                    val reviewCount = reviewsList.size

                    for (idx in 0 until reviewCount) {
                        // Each element is cast to ShopReview. An element of another type throws
                        // ClassCastException partway through the rows.
                        val review = reviewsList.get(idx) as ShopReview
                        // Each row's modifier comes from o0.b_2.C with 0.0f, 4f and 1 applied to
                        // the base modifier.
                        val reviewRowModifier = o0.b_2.C(modifier, 0.0f, 4f, 1)

                        // Review row: avatar and texts
                        val rowPolicy = o0.C0_2.a(o0.m_2.a, g1.c_2.S, composer, 0)
                        val hash2 = impl.T.hashCode()
                        val compositionLocals2 = impl.m()
                        val materializeResult2 = g1.a_2.d(composer, reviewRowModifier)
                        // The constructor value is read again on each pass. It is the same
                        // G1.g_2.b that the outer column used.
                        val rowConstructor = G1.g_2.b
                        impl.g0()

                        if (impl.S) {
                            impl.l(rowConstructor)
                        } else {
                            impl.q0()
                        }

                        // The helper values are stored in locals inside the loop and are shared by
                        // the row and the text column of each review.
                        val setMeasurePolicy = G1.g_2.f
                        S0.i_2.H(composer, setMeasurePolicy, rowPolicy)
                        val setCompositionLocals = G1.g_2.e
                        S0.i_2.H(composer, setCompositionLocals, compositionLocals2)
                        val setKeyHash = G1.g_2.g
                        S0.i_2.x(composer, hash2, setKeyHash)
                        val nodeUpdate = G1.g_2.h
                        S0.i_2.D(composer, nodeUpdate)
                        val setModifier = G1.g_2.d
                        S0.i_2.H(composer, setModifier, materializeResult2)

                        // avatarUrl is null when the review has no author, and null is still
                        // passed to AsyncImage as the model.
                        val avatarUrl = review.author?.avatar
                        // The avatar is sized with o0.H0_2.o and 28f and clipped with x0.e_2.a.
                        val avatarModifier = k1.h_2.b(o0.H0_2.o(modifier, 28f), x0.e_2.a)

                        // Unlike the product images, this call passes null in the seventh position
                        // and the flags 48, 0 and 4088.
                        SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                            avatarUrl,
                            null,
                            avatarModifier,
                            null,
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            0,
                            false,
                            null,
                            composer,
                            48,
                            0,
                            4088
                        )

                        // The gap of 8f separates the avatar from the text column inside the row.
                        o0.b_2.h(composer, o0.H0_2.s(modifier, gap))

                        // Column with nickname and review text
                        val columnPolicy2 = o0.z.a(o0.m_2.c, columnAlignment, composer, 0)
                        val hash3 = impl.T.hashCode()
                        val compositionLocals3 = impl.m()
                        // The text column materializes the bare base modifier; the row around it
                        // carries the 4f modifier.
                        val materializeResult3 = g1.a_2.d(composer, modifier)
                        impl.g0()

                        if (impl.S) {
                            impl.l(rowConstructor)
                        } else {
                            impl.q0()
                        }

                        S0.i_2.H(composer, setMeasurePolicy, columnPolicy2)
                        S0.i_2.H(composer, setCompositionLocals, compositionLocals3)
                        androidx.media3.common.util.c_2.s(hash3, composer, setKeyHash, composer, nodeUpdate)
                        S0.i_2.H(composer, setModifier, materializeResult3)

                        // The nickname falls back to "用户" when either author or its nickname is
                        // null. It is drawn in grey n1.t_2.c at size 12.
                        val nickname = review.author?.nickname ?: "用户"
                        val nicknameFontSize = b4.L3_2.b(12)

                        O0.E6.c(
                            nickname,
                            null,
                            n1.t_2.c,
                            nicknameFontSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            24960,
                            0,
                            262122
                        )

                        // g5.t_2.i receives review.rating and "⭐". A.3.c_2.h receives that result,
                        // a single space and the review content. A null content becomes "", so the
                        // text still holds the rating part and the space.
                        val ratingText = g5.t_2.i(review.rating, "⭐")
                        val commentText = review.content ?: ""
                        val ratingCommentText = A3.c_2.h(ratingText, " ", commentText)
                        val ratingCommentFontSize = b4.L3_2.b(13)
                        val maxLinesRating = 2

                        // maxLinesRating (2) sits in the 14th position. This is the same position
                        // that the cards and the description use for their line values.
                        O0.E6.c(
                            ratingCommentText,
                            null,
                            0L,
                            ratingCommentFontSize,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            maxLinesRating,
                            0,
                            null,
                            null,
                            composer,
                            24576,
                            24576,
                            245742
                        )

                        // Closes the text column and then the row, matching the two g0 calls of
                        // each review. Every pass leaves the outer column as it found it.
                        impl.q(true)
                        impl.q(true)
                    }

                    // q(false) balances the c0 opened before the loop, and q(true) closes the
                    // outer column opened at the start of this branch.
                    impl.q(false)
                    impl.q(true)
                } else {
                    impl.W()
                }
                return Unit
            }
        }
    }
}
