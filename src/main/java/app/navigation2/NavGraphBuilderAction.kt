/*
 * Packs many small navigation lambdas into one callable class, where kind picks the branch run on
 * the argument. Most branches cast the argument to NavArgumentBuilder, NavOptionsBuilder or
 * PopUpToBuilder, set fields on it and return Unit. Kinds 6 to 9 and 13 return a value instead.
 * Each popUpTo branch creates a second instance with another kind to serve as its nested
 * PopUpToBuilder block.
 */
@file:Suppress("UNCHECKED_CAST")

package app.navigation2

import f0.a
import androidx.compose.animation.core.tween
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import g0.H0_2

// Classes: NavGraphBuilderAction

class NavGraphBuilderAction(val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            // Argument-builder kinds 0 to 5 and 10 to 12 differ only in which N2.U_2 type they set
            // and in nullability or default.
            0 -> with(arg as NavArgumentBuilder) {
                type = N2.U_2.b
            }
            1 -> with(arg as NavArgumentBuilder) {
                type = N2.U_2.j
            }
            2 -> with(arg as NavArgumentBuilder) {
                type = N2.U_2.j
            }
            3 -> with(arg as NavArgumentBuilder) {
                type = N2.U_2.b
            }
            4 -> with(arg as NavArgumentBuilder) {
                type = N2.U_2.b
            }
            5 -> with(arg as NavArgumentBuilder) {
                type = N2.U_2.j
                // A nullable argument with a null default can be left out of the route.
                nullable = true
                defaultValue = null
            }
            6 -> return f0.N_2.j(H0_2(23), tween(180)).a(f0.N_2.d(tween(180), 2))
            7 -> return f0.U_2.b
            8 -> return f0.T_2.b
            9 -> return f0.N_2.l(H0_2(23), tween(180)).a(f0.N_2.e(tween(180), 2))
            10 -> with(arg as NavArgumentBuilder) {
                type = N2.U_2.j
                nullable = true
                defaultValue = null
            }
            11 -> with(arg as NavArgumentBuilder) {
                type = N2.U_2.b
            }
            12 -> with(arg as NavArgumentBuilder) {
                type = N2.U_2.j
                // A fixed default of "search" makes the argument optional without allowing null.
                defaultValue = "search"
            }
            // Integer division truncates toward zero: 100 gives -25, 10 gives -2, and 3 gives 0.
            13 -> return -(arg as Int) / 4
            14 -> with(arg as NavOptionsBuilder) {
                popUpTo("splash", NavGraphBuilderAction(15) as PopUpToBuilder.() -> Unit)
            }
            15 -> with(arg as PopUpToBuilder) {
                inclusive = true // remove splash from back stack
            }
            16 -> with(arg as NavOptionsBuilder) {
                // Pops back to scan and removes scan too, through kind 19. Kind 17 does the same
                // through kind 18.
                popUpTo("scan", NavGraphBuilderAction(19) as PopUpToBuilder.() -> Unit)
            }
            17 -> with(arg as NavOptionsBuilder) {
                popUpTo("scan", NavGraphBuilderAction(18) as PopUpToBuilder.() -> Unit)
            }
            18 -> with(arg as PopUpToBuilder) {
                inclusive = true
            }
            19 -> with(arg as PopUpToBuilder) {
                inclusive = true
            }
            20 -> with(arg as NavOptionsBuilder) {
                launchSingleTop = true
            }
            21 -> with(arg as NavOptionsBuilder) {
                launchSingleTop = true
            }
            22 -> with(arg as NavOptionsBuilder) {
                launchSingleTop = true
            }
            23 -> with(arg as NavOptionsBuilder) {
                popUpTo("auth", NavGraphBuilderAction(24) as PopUpToBuilder.() -> Unit)
            }
            24 -> with(arg as PopUpToBuilder) {
                inclusive = true
            }
            25 -> with(arg as NavOptionsBuilder) {
                // Clears main and everything above it, and launchSingleTop stops a second copy of
                // the destination from stacking on top.
                popUpTo("main", NavGraphBuilderAction(26) as PopUpToBuilder.() -> Unit)
                launchSingleTop = true
            }
            26 -> with(arg as PopUpToBuilder) {
                inclusive = true
            }
            27 -> with(arg as NavOptionsBuilder) {
                popUpTo("main", NavGraphBuilderAction(28) as PopUpToBuilder.() -> Unit)
                launchSingleTop = true
            }
            28 -> with(arg as PopUpToBuilder) {
                inclusive = true
            }
            else -> with(arg as PopUpToBuilder) {
                // Kinds above 28 and negative kinds land here, and any argument that is not a
                // PopUpToBuilder throws ClassCastException.
                inclusive = true
            }
        }
        // Builder branches fall through to here, so callers receive Unit.
        return Unit
    }
}
