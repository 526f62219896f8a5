/*
 * Works as a table of lambdas indexed by id: one when either configures a NavArgumentBuilder or
 * returns a transition value built from f0 and g0. Ids 7, 18, 19, 20 and 21 ignore the argument
 * and return such a value. All others, including ids outside 0 to 28, cast the argument to
 * NavArgumentBuilder, set its type to N2.U_2.b, j or h, and return Unit. Defaults are set only for
 * ids 1 ("private"), 16 (empty string) and 5, 10 and 13 (false).
 */
package app.navigation2

import f0.a
import kotlin.jvm.functions.Function1

/** Lambdas for navArgument types and composable transitions, selected by [id]. */
class NavComposableBuilder(@JvmField val id: Int): Function1<Any?, Any?> {
    /**
     * A builder id given anything but a NavArgumentBuilder throws at the cast, null included;
     * transition ids accept any argument.
     */
    override fun invoke(navArgumentBuilder: Any?): Any? {
        var invoke: Any? = null
        when (id) {
            // Most branches differ only in which N2.U_2 member they set, so ids that name the same
            // member do identical work.
            0 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            1 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                builder.defaultValue = "private"
                invoke = Unit
            }
            2 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            3 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            4 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            5 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                // Ids 5, 10 and 13 are the only ones that use N2.U_2.h, and each pairs it with a
                // default of false.
                builder.type = N2.U_2.h
                builder.defaultValue = false
                invoke = Unit
            }
            6 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            7 -> {
                // Matches NavArgumentConfigurer id 15 except that the offset is g0.H0_2(23) rather
                // than 24, and the result is then joined through a with a second value.
                val spec = g0.e_2.r(320, 0, g0.u_2(0.32f, 0.72f, 0.0f, 1.0f), 2)
                val offset = g0.H0_2(23)
                val slide = O2.G_2(7, offset)
                // The joined value comes from f0.N_2.e applied to a g0.e_2.r call that takes 200
                // and g0.z.b in place of 320 and the g0.u_2 value.
                invoke = f0.U_2(f0.g0_2(null, f0.d0_2(slide, spec), null, null, false, null, 125)).a(f0.N_2.e(
                                g0.e_2.r(200, 0, g0.z.b, 2), 2
                ))
            }
            8 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            9 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            10 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.h
                builder.defaultValue = false
                invoke = Unit
            }
            11 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            12 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            13 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.h
                builder.defaultValue = false
                invoke = Unit
            }
            14 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            15 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            16 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                builder.defaultValue = ""
                invoke = Unit
            }
            17 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            18 -> {
                // Ids 18 and 21 mirror each other: both build two g0.e_2.r(180, 0, null, 6)
                // values, but 18 pairs f0.N_2.j with f0.N_2.d while 21 pairs f0.N_2.l with
                // f0.N_2.e.
                val spec = g0.e_2.r(180, 0, null, 6)
                invoke = f0.N_2.j(g0.H0_2(23), spec).a(f0.N_2.d(g0.e_2.r(180, 0, null, 6), 2))
            }
            19 -> {
                // Ids 19 and 20 return the stored values f0.U_2.b and f0.T_2.b without building
                // anything.
                invoke = f0.U_2.b
            }
            20 -> {
                invoke = f0.T_2.b
            }
            21 -> {
                val spec = g0.e_2.r(180, 0, null, 6)
                invoke = f0.N_2.l(g0.H0_2(23), spec).a(f0.N_2.e(g0.e_2.r(180, 0, null, 6), 2))
            }
            22 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            23 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            24 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            25 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            26 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            27 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            28 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            else -> {
                // Unlike NavArgumentConfigurer's fallback, this one sets no default, so an unknown
                // id such as 29 yields type N2.U_2.j with no default value.
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
        }
        // Returns Unit for builder ids and the transition object for ids 7, 18, 19, 20 and 21.
        return invoke
    }
}
