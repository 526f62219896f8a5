/*
 * Renders one of two composable bodies, picked by which constructor built the object. The
 * four-argument constructor sets branch 0 and stores two click callbacks with their flags; the
 * other sets branch 1 and stores a label, its SelectionColors and two flags. invoke casts its
 * first argument to S0.t_2 and, only when that object's T check passes, runs the same setup
 * sequence in both bodies (measure policy, local map, hash step, modifier). It then adds the
 * children and closes with q(true); if the check fails it calls W instead. Branch 0 adds two icon
 * buttons whose arrow vectors are cached in P0.k, and branch 1 adds a text with an animated color.
 */
package app.ui.compose

import S0.*

/**
 * Composable content with two variants: branch 0 lays out the left/right arrow
 * buttons, any other branch shows a text whose color follows the two flags.
 */
class ArrowIconContent : (S0.o_2, Int) -> Unit {
    // Only the first constructor sets 0 and only the text constructor sets 1; invoke sends every
    // nonzero value to the text body.
    val branch: Int
    // Holds the left click callback in branch 0 and the label String in branch 1, and is cast to
    // whichever type the running branch expects.
    val startArg: Any?
    val layoutId: Boolean
    // Holds the right click callback in branch 0 and the SelectionColors in branch 1.
    val endArg: Any?
    val layoutId2: Boolean

    // onLeft is stored in layoutId and onRight in layoutId2, and each flag goes to the iconButton
    // call of its own side.
    constructor(
        btnLeft: () -> Unit,
        onLeft: Boolean,
        btnRight: () -> Unit,
        onRight: Boolean
    ) {
        branch = 0
        startArg = btnLeft
        layoutId = onLeft
        endArg = btnRight
        layoutId2 = onRight
    }

    override fun invoke(p1: S0.o_2, p2: Int) {
        val modifierCompanion = g1.o_2.a
        when (branch) {
            0 -> {
                val composer = p1 as S0.t_2
                // The arguments are the lowest bit of p2 and whether the two low bits differ from
                // 2: p2 = 3 gives (1, true), p2 = 2 gives (0, false) and p2 = 0 gives (0, true).
                if (composer.T(p2 and 1, (3 and p2) != 2)) {
                    val measurePolicy = o0.C0_2.a(o0.m_2.a, g1.c_2.S, composer, 0)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val modifier = g1.a_2.d(composer, modifierCompanion)
                    val nodeFactory = G1.g_2.b
                    composer.g0()
                    // composer.S chooses between l with the node factory and q0, and the same flag
                    // also forces the hash step below.
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    S0.i_2.H(composer, G1.g_2.f, measurePolicy)
                    S0.i_2.H(composer, G1.g_2.e, localMap)
                    val setHash = G1.g_2.g
                    // The hash step runs when S is set or when Q() differs from compositeKeyHash,
                    // so an unchanged hash skips it.
                    if (composer.S || composer.Q() != compositeKeyHash) {
                        N2.L_2.q(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    S0.i_2.H(composer, G1.g_2.d, modifier)

                    // Left arrow icon, built once and cached.
                    var leftArrow = P0.k.b
                    // The path list is built only while P0.k.b is null, and the result is stored
                    // back so later passes reuse it.
                    if (leftArrow == null) {
                        val builder = t1.d_2(
                            "AutoMirrored.Filled.KeyboardArrowLeft",
                            24.0f, 24.0f, 24.0f, 24.0f,
                            autoMirror = true
                        )
                        val black = n1.W_2(n1.t_2.b)
                        val nodes = ArrayList<androidx.compose.ui.graphics.vector.PathNode>(32)
                        nodes.add(t1.m_2(15.41f, 16.59f))
                        nodes.add(t1.l_2(10.83f, 12.0f))
                        nodes.add(t1.t_2(4.58f, -4.59f))
                        nodes.add(t1.l_2(14.0f, 6.0f))
                        nodes.add(t1.t_2(-6.0f, 6.0f))
                        nodes.add(t1.t_2(6.0f, 6.0f))
                        nodes.add(t1.t_2(1.41f, -1.41f))
                        nodes.add(t1.i_2.c)
                        t1.d_2.a(builder, nodes, 0, black)
                        leftArrow = builder.b()
                        P0.k.b = leftArrow
                    }
                    // The description is looked up on every pass through P0.k.n, even when the
                    // icon came from the cache.
                    val leftDescription = P0.k.n(2131821064, composer)
                    // The trailing 0 and 8 are passed as they stand, and layoutId travels with the
                    // left callback.
                    IconButtons.iconButton(
                        startArg as () -> Unit,
                        leftArrow,
                        leftDescription,
                        null,
                        layoutId,
                        composer,
                        0,
                        8
                    )

                    // Right arrow icon, built once and cached.
                    var rightArrow = P0.k.c
                    // This uses the same caching as the left icon, but each arrow has its own
                    // slot, P0.k.c.
                    if (rightArrow == null) {
                        val builder = t1.d_2(
                            "AutoMirrored.Filled.KeyboardArrowRight",
                            24.0f, 24.0f, 24.0f, 24.0f,
                            autoMirror = true
                        )
                        val black = n1.W_2(n1.t_2.b)
                        val nodes = ArrayList<androidx.compose.ui.graphics.vector.PathNode>(32)
                        nodes.add(t1.m_2(8.59f, 16.59f))
                        nodes.add(t1.l_2(13.17f, 12.0f))
                        nodes.add(t1.l_2(8.59f, 7.41f))
                        nodes.add(t1.l_2(10.0f, 6.0f))
                        nodes.add(t1.t_2(6.0f, 6.0f))
                        nodes.add(t1.t_2(-6.0f, 6.0f))
                        nodes.add(t1.t_2(-1.41f, -1.41f))
                        nodes.add(t1.i_2.c)
                        t1.d_2.a(builder, nodes, 0, black)
                        rightArrow = builder.b()
                        P0.k.c = rightArrow
                    }
                    val rightDescription = P0.k.n(2131821063, composer)
                    IconButtons.iconButton(
                        endArg as () -> Unit,
                        rightArrow,
                        rightDescription,
                        null,
                        layoutId2,
                        composer,
                        0,
                        8
                    )
                    // q(true) pairs with the g0 call above and runs only on the path where T
                    // passed.
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
            else -> {
                val composer = p1 as S0.t_2
                if (composer.T(p2 and 1, (p2 and 3) != 2)) {
                    val boxModifier = o0.H0_2.e(modifierCompanion, 1.0f)
                    val measurePolicy = o0.s_2.d(g1.c_2.L, false)
                    val compositeKeyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val modifier = g1.a_2.d(composer, boxModifier)
                    val nodeFactory = G1.g_2.b
                    composer.g0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.q0()
                    }
                    S0.i_2.H(composer, G1.g_2.f, measurePolicy)
                    S0.i_2.H(composer, G1.g_2.e, localMap)
                    val setHash = G1.g_2.g
                    if (composer.S || composer.Q() != compositeKeyHash) {
                        N2.L_2.q(compositeKeyHash, composer, compositeKeyHash, setHash)
                    }
                    S0.i_2.H(composer, G1.g_2.d, modifier)

                    // If Q() equals S0.n_2.a, a new H0.D_2(8) is created and handed to n0;
                    // otherwise the stored value is used as is.
                    var properties = composer.Q()
                    if (properties == S0.n_2.a) {
                        properties = H0.D_2(8)
                        composer.n0(properties)
                    }
                    // The stored value is cast to a one-argument function and wrapped by O1.c_2,
                    // and the result becomes the text's second argument.
                    val semantics = O1.c_2(properties as (Any?) -> Unit)
                    val colors = endArg as SelectionColors
                    // Color: active when layoutId2 is set, else marked when layoutId is set, else plain.
                    val color = f0.b0_2.a(
                        if (layoutId2) colors.activeColor else if (layoutId) colors.markedColor else colors.plainColor,
                        Motions.currentSpec(R0.H_2.DefaultEffects, composer),
                        null,
                        composer,
                        0,
                        12
                    ).value
                    // c2.k(3) supplies the alignment argument, and the other constants go to
                    // TextLabels.text unchanged.
                    val align = c2.k(3)
                    TextLabels.text(
                        startArg as String, semantics, color, 0L, null, null, null, 0L, null, align, 0L, 0, false,
                        0, 0, null, null, composer, 0, 0, 261112
                    )
                    composer.q(true)
                } else {
                    composer.W()
                }
            }
        }
    }

    // Because onClick lands in layoutId2, it outranks state when the color is chosen.
    constructor(
        msg: String,
        colors: SelectionColors,
        state: Boolean,
        onClick: Boolean
    ) {
        branch = 1
        startArg = msg
        endArg = colors
        layoutId = state
        layoutId2 = onClick
    }
}
