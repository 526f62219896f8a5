/*
 * Returns one lambda whose behaviour is picked by id in a single when, so one class can stand in
 * for many navigation lambdas. For ids 4, 15 and 26 it ignores its argument and builds a
 * transition value from g0, O2 and f0 helpers. For every other id, including any id outside 0 to
 * 28, it casts the argument to NavArgumentBuilder, sets its type to N2.U_2.b or N2.U_2.j and
 * sometimes a default value, then returns Unit. Each id must be paired with the matching use,
 * because a builder id given a non-builder argument fails at the cast.
 */
package app.navigation2

import kotlin.jvm.functions.Function1

/** Lambdas for navArgument types and NavHost transitions, selected by [id]. */
class NavArgumentConfigurer(@JvmField val id: Int): Function1<Any?, Any?> {
    /**
     * The parameter is named for the builder case, but the transition branches never read it, so
     * there it may be anything, even null.
     */
    override fun invoke(navArgumentBuilder: Any?): Any? {
        // Holds the branch result: Unit for builder branches and the built value for transition
        // branches, returned unchanged.
        var invoke: Any? = null
        when (id) {
            0 -> {
                // The cast throws ClassCastException for a non-builder argument, and a null
                // argument also fails here, before any type is set.
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            1 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            2 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            3 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            4 -> {
                // The three transition branches pass the same values to g0.e_2.r. They differ only
                // in the offset, in the first number given to O2.G_2, and in whether f0.T_2 or
                // f0.U_2 wraps the result: id 4 uses H0_2(23), 5 and T_2; id 15 uses H0_2(24), 7
                // and U_2.
                val spec = g0.e_2.r(320, 0, g0.u_2(0.32f, 0.72f, 0.0f, 1.0f), 2)
                val offset = g0.H0_2(23)
                val slide = O2.G_2(5, offset)
                // f0.g0_2 takes the f0.d0_2 result as its second argument, with its remaining
                // arguments fixed at null, false and 125.
                invoke = f0.T_2(f0.g0_2(null, f0.d0_2(slide, spec), null, null, false, null, 125))
            }
            5 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            6 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            7 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            8 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            9 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                // Among the numbered branches only id 9 gives a default, "private"; under
                // Navigation's rules an argument with a default may be left off the route.
                builder.defaultValue = "private"
                invoke = Unit
            }
            10 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            11 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            12 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            13 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            14 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            15 -> {
                val spec = g0.e_2.r(320, 0, g0.u_2(0.32f, 0.72f, 0.0f, 1.0f), 2)
                val offset = g0.H0_2(24)
                val slide = O2.G_2(7, offset)
                invoke = f0.U_2(f0.g0_2(null, f0.d0_2(slide, spec), null, null, false, null, 125))
            }
            16 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            17 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            18 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            19 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            20 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            21 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            22 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            23 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.b
                invoke = Unit
            }
            24 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            25 -> {
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                invoke = Unit
            }
            26 -> {
                val spec = g0.e_2.r(320, 0, g0.u_2(0.32f, 0.72f, 0.0f, 1.0f), 2)
                // Unlike ids 4 and 15, the offset here is a NavLambdaGroup built with 13 rather
                // than a g0.H0_2 value.
                val offset = NavLambdaGroup(13)
                val slide = O2.G_2(5, offset)
                invoke = f0.T_2(f0.g0_2(null, f0.d0_2(slide, spec), null, null, false, null, 125))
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
                val builder = navArgumentBuilder as androidx.navigation.NavArgumentBuilder
                builder.type = N2.U_2.j
                // The fallback catches every unlisted id, for example 29 or -1. It sets type
                // N2.U_2.j with an empty-string default and so differs from id 9 only in the
                // default.
                builder.defaultValue = ""
                invoke = Unit
            }
        }
        // Returning Unit from the builder branches lets this fit where a configuring lambda
        // returning Unit is expected.
        return invoke
    }
}
