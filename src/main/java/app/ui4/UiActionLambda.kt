/*
 * Acts as one Compose content lambda whose body is picked by kind, with every branch reading or
 * acting on the one MutableState it was built with. Text branches read the state as a Boolean or
 * String and pass a string on. Action branches pass an object holding the same state, fetched
 * through rememberedOrCreate so it is created only on its group's first pass and reused on later
 * recompositions. Kinds 10, 12 and 14 nest another UiActionLambda over the same state as their
 * content. The state's value must have the type the chosen kind casts it to, or the cast throws.
 */
package app.ui4

import app.theme.ChatTexts
import S0.*
import app.theme.packed
import androidx.compose.runtime.MutableState

/**
 * kind fixes the branch for the life of the instance: kinds 0 to 25 each have a branch, and any
 * other value falls to the else branch.
 */
class UiActionLambda(val state: MutableState<Any?>, val kind: Int) : Function2<S0.o_2, Int, Unit> {
    /**
     * Only the low two bits of changed are tested: changed = 6 gives 6 and 3 = 2, so skipping then
     * depends on F(), while changed = 0 always runs a branch.
     */
    override fun invoke(composer: S0.o_2, changed: Int) {
        // Nothing changed since the last composition: let the composer skip this group.
        if ((changed and 3) == 2 && (composer as S0.t_2).F()) {
            (composer as S0.t_2).W()
            return
        }
        when (kind) {
            0 -> {
                // The state must hold a Boolean here; true selects "取消收藏" and false selects
                // "添加到我的小程序", and a null or String value fails the cast first.
                O0.E6.c(
                    if (state.value as Boolean) "取消收藏" else "添加到我的小程序",
                    null, 0L, b4.L3_2.b(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24576, 0, 262126,
                )
            }
            // Every rememberedOrCreate call in this class uses its own key, so the
            // StateResetAction cached for kind 1 is never mixed up with those for kinds 3, 5 and
            // 6.
            1 -> O0.E4.p(
                rememberedOrCreate(composer as S0.t_2, -538055545) { StateResetAction(state, 6) } as () -> Unit,
                null, false, null, null, null, null, null, null, LiveLiterals.key3, composer, 805306374, 510,
            )
            2 -> {
                val value = state.value as String
                // The size comes from b4.L3_2.b(14), and a second value from b4.L3_2.b(20) goes
                // further down the argument list; kind 4 uses 14 with no second value.
                val fontSize = b4.L3_2.b(14)
                O0.E6.c(
                    value, null, ChatTexts.contentColor(composer).packed, fontSize, null, null, null, 0L, null, null,
                    b4.L3_2.b(20), 0, false, 0, 0, null, null, composer, 24576, 48, 260074,
                )
            }
            3 -> O0.E4.p(
                rememberedOrCreate(composer as S0.t_2, -538043323) { StateResetAction(state, 7) } as () -> Unit,
                null, false, null, null, null, null, null, null, LiveLiterals.key1, composer, 805306374, 510,
            )
            4 -> {
                O0.E6.c(
                    state.value as String, null, 0L, b4.L3_2.b(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 24576, 0, 262126,
                )
            }
            5 -> O0.E4.p(
                rememberedOrCreate(composer as S0.t_2, -1087222811) { StateResetAction(state, 8) } as () -> Unit,
                null, false, null, null, null, null, null, null, LiveLiterals.key2, composer, 805306374, 510,
            )
            6 -> O0.E4.p(
                rememberedOrCreate(composer as S0.t_2, -1087396857) { StateResetAction(state, 10) } as () -> Unit,
                null, false, null, null, null, null, null, null, LiveLiterals.key0, composer, 805306374, 510,
            )
            7 -> O0.E4.p(
                rememberedOrCreate(composer as S0.t_2, 1614847528) { StateResetAction(state, 27) } as () -> Unit,
                null, false, null, null, null, null, null, null, ComposableLambdas.firstIcon, composer, 805306374, 510,
            )
            8 -> O0.E4.p(
                rememberedOrCreate(composer as S0.t_2, 1614828744) { StateResetAction(state, 28) } as () -> Unit,
                null, false, null, null, null, null, null, null, ComposableLambdas.secondIcon, composer, 805306374, 510,
            )
            // Kinds 9, 11 and 13 share this body: a true state selects app.icons.W5_2.a() and a
            // false one app.icons.X5.a().
            9 -> {
                O0.L2_2.a(
                    if (state.value as Boolean) app.icons.W5_2.a() else app.icons.X5.a(), null,
                    o0.H0_2.o(g1.o_2.a, 20), 0L, composer, 432, 8,
                )
            }
            // A fresh UiActionLambda of kind 9 over the same state is the content here, so the
            // icon inside follows the same Boolean that StateSetterAction(state, 18) is built
            // with; kinds 12 and 14 repeat this with kinds 11 and 13.
            10 -> O0.E4.i(
                rememberedOrCreate(composer as S0.t_2, 1238140907) { StateSetterAction(state, 18) } as () -> Unit,
                null, false, null, null, null,
                a1.f_2.d(-1130760775, UiActionLambda(state, 9), composer), composer, 1572870, 62,
            )
            11 -> {
                O0.L2_2.a(
                    if (state.value as Boolean) app.icons.W5_2.a() else app.icons.X5.a(), null,
                    o0.H0_2.o(g1.o_2.a, 20), 0L, composer, 432, 8,
                )
            }
            12 -> O0.E4.i(
                rememberedOrCreate(composer as S0.t_2, 1238093003) { StateSetterAction(state, 19) } as () -> Unit,
                null, false, null, null, null,
                a1.f_2.d(-482744009, UiActionLambda(state, 11), composer), composer, 1572870, 62,
            )
            13 -> {
                O0.L2_2.a(
                    if (state.value as Boolean) app.icons.W5_2.a() else app.icons.X5.a(), null,
                    o0.H0_2.o(g1.o_2.a, 20), 0L, composer, 432, 8,
                )
            }
            14 -> O0.E4.i(
                rememberedOrCreate(composer as S0.t_2, 1238116963) { StateSetterAction(state, 20) } as () -> Unit,
                null, false, null, null, null,
                a1.f_2.d(-806752392, UiActionLambda(state, 13), composer), composer, 1572870, 62,
            )
            // Kind 15 uses a StateSetterAction like kinds 10 to 14 but passes TypeStyles.menuStyle
            // as its content instead of a nested UiActionLambda.
            15 -> O0.E4.p(
                rememberedOrCreate(composer as S0.t_2, -883161390) { StateSetterAction(state, 21) } as () -> Unit,
                null, false, null, null, null, null, null, null, TypeStyles.menuStyle, composer, 805306374, 510,
            )
            16 -> {
                val value = state.value as String
                val modifier = o0.H0_2.e(g1.o_2.a, 1.0f)
                // A new PasswordVisualTransformation is built on every pass; it masks the shown
                // characters while the state still holds the plain text.
                val transformation = androidx.compose.ui.text.input.PasswordVisualTransformation()
                // The (String) -> Unit handler is a StateUpdater3 created only on this group's
                // first pass, so every edit goes through the same object built with the state.
                val onValueChange =
                    rememberedOrCreate(composer as S0.t_2, -883177973) { StateUpdater3(state, 9) } as (String) -> Unit
                O0.p4_2.b(
                    value, onValueChange, modifier, false, false, null, TypeStyles.fieldLabel, null, null, null, null,
                    null, null, false, transformation, null, null, true, 0, 0, null, null, null, composer,
                    1573296, 12582912, 0, 8241080,
                )
            }
            // Both branches bracket their content with c0 and q(false), each with its own key,
            // following the same pairing that rememberedOrCreate keeps.
            17 -> {
                val composerImpl = composer as S0.t_2
                if (state.value as Boolean) {
                    composerImpl.c0(-1990907943)
                    O0.z4_2.a(o0.H0_2.o(g1.o_2.a, 20), ChatTexts.indicatorColor.packed, 2f, 0L, 0, 0.0f, composerImpl, 438, 56)
                    composerImpl.q(false)
                } else {
                    composerImpl.c0(-1990767203)
                    O0.L2_2.a(
                        app.icons.P4_2.a(), app.icons.V6.a(2131821025, composerImpl), o0.H0_2.o(g1.o_2.a, 20),
                        ChatTexts.iconTint.packed, composerImpl, 3456, 0,
                    )
                    composerImpl.q(false)
                }
            }
            18 -> {
                // The counter is the current length over a fixed 100: a 37-character string gives
                // "37/100". Length counts UTF-16 units, so one emoji can count as 2.
                val counter = "${(state.value as String).length}/100"
                val fontSize = b4.L3_2.b(12)
                val color = ChatTexts.hintColor.packed
                O0.E6.c(
                    counter, o0.H0_2.e(g1.o_2.a, 1.0f), color, fontSize, null, null, null, 0L, null, c2.k(6), 0L, 0,
                    false, 0, 0, null, null, composer, 25008, 0, 261096,
                )
            }
            // Kinds 19 to 24 each pass an InputLambda1 built with the same state and a number of
            // its own, each cached under a distinct key.
            19 -> O0.E4.p(
                rememberedOrCreate(composer as S0.t_2, 632592531) { InputLambda1(state, 12) } as () -> Unit,
                null, false, null, null, null, null, null, null, ComposableLambdaSet.firstIcon, composer, 805306374, 510,
            )
            20 -> O0.E4.p(
                rememberedOrCreate(composer as S0.t_2, 632603825) { InputLambda1(state, 13) } as () -> Unit,
                null, false, null, null, null, null, null, null, ComposableLambdaSet.secondIcon, composer, 805306374, 510,
            )
            21 -> O0.E4.p(
                rememberedOrCreate(composer as S0.t_2, 632609105) { InputLambda1(state, 14) } as () -> Unit,
                null, false, null, null, null, null, null, null, ComposableLambdaSet.thirdIcon, composer, 805306374, 510,
            )
            22 -> O0.E4.p(
                rememberedOrCreate(composer as S0.t_2, -799661667) { InputLambda1(state, 18) } as () -> Unit,
                null, false, null, null, null, null, null, null, ScreenLambdaCache.firstIcon, composer, 805306374, 510,
            )
            23 -> O0.E4.p(
                rememberedOrCreate(composer as S0.t_2, -799680419) { InputLambda1(state, 19) } as () -> Unit,
                null, false, null, null, null, null, null, null, ScreenLambdaCache.secondIcon, composer, 805306374, 510,
            )
            24 -> O0.E4.p(
                rememberedOrCreate(composer as S0.t_2, 19222245) { InputLambda1(state, 29) } as () -> Unit,
                null, false, null, null, null, null, null, null, ButtonLambdas.icon, composer, 805306374, 510,
            )
            // Kind 25 picks "充值成功" for true and "提交失败" for false and, unlike kinds 0, 2 and 4,
            // passes 0L where those pass a size.
            25 -> {
                O0.E6.c(
                    if (state.value as Boolean) "充值成功" else "提交失败",
                    null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262142,
                )
            }
            else -> {
                // Any unlisted kind, negatives included, lands here and needs a String state.
                O0.E6.c(
                    state.value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 262142,
                )
            }
        }
    }

    // Returns the value remembered in the replace group [key], creating and storing it on first use.
    private inline fun rememberedOrCreate(composer: S0.t_2, key: Int, create: () -> Any): Any? {
        composer.c0(key)
        var value = composer.Q()
        // Only an identity match with S0.n_2.a counts as empty, so a stored null is returned as
        // null instead of being created again.
        if (value === S0.n_2.a) {
            value = create()
            composer.n0(value)
        }
        // q(false) runs on both paths, so the c0 above is closed whether or not create ran.
        composer.q(false)
        return value
    }
}
