/*
 * Draws one of five UI pieces on each invoke call, picked by the integer stored at construction: a
 * tabbed home scaffold with a confirm dialog, a friend row, a profile row, a three-row cache card,
 * and a search pane with loading, error and result states. All inputs live in untyped fields that
 * each branch casts back to the type it needs, so the constructor and arguments must match the
 * branch, or a cast fails inside invoke. Each branch builds callback objects and keeps the one
 * read back from Q() unless it equals empty or a change check fires, then passes them to page or
 * row components. Several MutableState values are shared between those callbacks and the displayed
 * values, so one state object can feed both what a callback receives and what the next invoke
 * draws.
 */
package app.navigation2

import o0.a
import O0.B0_2
import O0.C0_2
import O0.E4
import O0.E6
import O0.p4_2
import O0.z4_2
import S0.k1_2
import actions.SelectLambda
import android.content.Context
import common.ComposerSteps
import common.ListContentLambda
import components.ChatsPage
import app.ui4.WalletSyncAction as ClearCacheLambda
import components.FriendItem
import components.ItemClickLambda
import components.ProfileRow
import components.TextChangeLambda
import components.ToggleLambda
import dialog.DialogConfirmLambda
import dialog.DialogStateLambda
import kotlin.reflect.KFunction
import model.AppState
import model.DialogActions
import model.ExpansionState
import model.expanded
import components.enabled
import O0.w
import app.navigation2.FriendsRoute as NavigationLambda
import app.navigation2.MenuRoute as NavigationActionLambda
import app.navigation2.RouteHandler as RouteLambda
import model.SessionState
import model.SettingsState
import o0.H0_2
import search.RetryReference
import search.SearchSingletons
import theme.AppColors
import ui.CacheRow
import ui.ChatIcons
import ui.ConfirmDialog
import ui.DiscoverPage
import ui.FileIcons
import ui.FriendRow
import ui.FriendsPage
import ui.ImageIcons
import ui.ProfilePage
import ui.ResultList
import ui.StateHost
import S0.*
import androidx.compose.runtime.MutableState

/**
 * Several composable lambda bodies sharing one class; [kind] selects the body that runs.
 */
class CacheScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branch selector read on every invoke: 0 is the home tabs, 1 the friend row, 2 the profile
     * row, 3 the cache card, and any other value, negative ones included, falls to the search
     * pane. The two secondary constructors set it to 1 and 0; the primary one takes it from the
     * caller unchecked.
     */
    val kind: Int
    /**
     * Payload slots whose meaning depends on kind: first is the AppState in kind 0, the
     * ExpansionState in kind 1, a String in kind 2, a CoroutineScope in kind 3 and the result List
     * in the search pane.
     */
    val first: Any?
    val second: Any?
    val state: MutableState<Any?>
    /**
     * Holds DialogActions in kind 0, the Function1 select callback in kind 1, and a MutableState
     * in kinds 2, 3 and the search pane (the second text, the progress state and the loading flag
     * respectively).
     */
    val third: Any?
    val fourth: Any?
    val fifth: Any?
    val sixth: Any?

    constructor(
        first: Any?,
        second: Any?,
        state: MutableState<Any?>,
        third: MutableState<Any?>,
        fourth: MutableState<Any?>,
        fifth: Any?,
        sixth: k1_2,
        kind: Int
    ) {
        // Primary constructor, used for kinds 2, 3 and the search pane; kinds 0 and 1 have their
        // own constructors, since kind 0 casts third to DialogActions and fourth to HomeTab while
        // this signature types both as MutableState. No check ties kind to the payload, so a
        // mismatch shows up only as a failed cast inside invoke.
        this.kind = kind
        this.first = first
        this.second = second
        this.state = state
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
        // sixth is typed k1_2 here; kind 2 reads its value through a k1_2 cast, while kind 3 and
        // the search pane cast the same slot to MutableState.
        this.sixth = sixth
    }

    /**
     * receiver is used only by kind 0 and the search pane, which cast it to o0.w0_2 and turn it
     * into padding; composerArg is cast to S0.o_2 and flags to Number in every branch. Every
     * branch returns Unit, except that kind 0 throws NoWhenBranchMatchedException for a tab
     * ordinal above 3.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flags: Any?): Any? {
        val modifier = g1.o_2.a
        // empty is the sentinel every Q() result below is compared against; equality means a new
        // callback is built and passed to n0, otherwise the object read back is reused.
        val empty = S0.n_2.a
        when (kind) {
            0 -> {
                val paddingValues = receiver as o0.w0_2
                val composer = composerArg as S0.o_2
                val changed = (flags as Number).toInt()
                // Skip test with worked numbers: flags 0 becomes 0 or 4 when g(paddingValues) is
                // true, else 2; 2 and 0x13 is 2 and 4 and 0x13 is 0, so the body runs. Flags 18
                // already has bit 2 inside the mask 6, stays 18, and 18 and 0x13 is 18, so when
                // F() is true the branch calls W() and returns without drawing.
                if (((if ((changed and 6) == 0) changed or (if ((composer as S0.t_2).g(paddingValues)) 4 else 2) else changed) and 0x13) == 18) {
                    val composerImpl = composer as S0.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                // Outer modifier: o0.b_2.E on H0_2.c with the padding's a() value in the fourth
                // float slot, then i0.A_2.g with the theme background colour and n1.C_2.b.
                val background = i0.A_2.g(
                    o0.b_2.E(H0_2.c, 0.0f, 0.0f, 0.0f, paddingValues.a(), 7),
                    AppColors.background(composer),
                    n1.C_2.b
                )
                val alignment = g1.c_2.A
                // Node emission sequence used for every container in this class: take keyHash and
                // the local map, build the materialized modifier, call g0, then l(constructor)
                // when S is true or q0 otherwise, then set policy, local map, key hash, the h
                // entry and the modifier in that order. New containers should follow the same
                // sequence.
                val measurePolicy = o0.s_2.d(alignment, false)
                val composerImpl = composer as S0.t_2
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = g1.a_2.d(composer, background)
                val constructor = G1.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, G1.g_2.f, measurePolicy)
                S0.i_2.H(composer, G1.g_2.e, localMap)
                S0.i_2.x(composer, keyHash, G1.g_2.g)
                S0.i_2.D(composer, G1.g_2.h)
                S0.i_2.H(composer, G1.g_2.d, materialized)
                // This c0 is matched by the q(false) right after the tab loop; inside the loop
                // each tab begins with a0 keyed by the tab and ends with q(true) then q(false).
                composerImpl.c0(-938272358)
                val iterator = HomeTab.entries.iterator()
                // These lateinit locals are assigned at the top of every pass, before the hasNext
                // check, so they hold first and second even when HomeTab.entries is empty; the
                // dialog and StateHost code after the loop reads both, and an unassigned lateinit
                // would throw UninitializedPropertyAccessException there.
                lateinit var homeState: AppState
                lateinit var navController: androidx.navigation.NavHostController
                while (true) {
                    val hasNext = iterator.hasNext()
                    homeState = first as AppState
                    navController = second as androidx.navigation.NavHostController
                    if (!hasNext) {
                        break
                    }
                    val tab = iterator.next()
                    val selected: Boolean
                    // Only the tab equal to fourth, the current HomeTab, is selected, yet every
                    // entry of HomeTab is drawn on each pass; the flag changes the tab's modifier
                    // and, for the chats and friends pages, the value passed to the page.
                    if (tab == (fourth as HomeTab)) {
                        selected = true
                    } else {
                        selected = false
                    }
                    composerImpl.a0(-2032189866, tab)
                    val tabModifier: g1.r_2
                    // The selected tab uses H0_2.c; the others use H0_2.o(modifier, 1) followed by
                    // n1.C_2.x with a LayerLambda(12) block. That block takes no inputs, so it is
                    // built only on an empty read, with no change check.
                    if (selected) {
                        tabModifier = H0_2.c
                    } else {
                        val fill = H0_2.o(modifier, 1)
                        composerImpl.c0(-2032186334)
                        var rememberedLayer: Any? = composerImpl.Q()
                        if (rememberedLayer == empty) {
                            rememberedLayer = LayerLambda(12)
                            composerImpl.n0(rememberedLayer)
                        }
                        val layerBlock = rememberedLayer as Function1<*, *>
                        composerImpl.q(false)
                        tabModifier = n1.C_2.x(fill, layerBlock)
                    }
                    // Each tab gets its own container node, emitted in the same sequence as the
                    // outer one and with the same alignment.
                    val tabPolicy = o0.s_2.d(alignment, false)
                    val tabKeyHash = composerImpl.T.hashCode()
                    val tabLocalMap = composerImpl.m()
                    val tabMaterialized = g1.a_2.d(composer, tabModifier)
                    val tabConstructor = G1.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(tabConstructor)
                    } else {
                        composerImpl.q0()
                    }
                    S0.i_2.H(composer, G1.g_2.f, tabPolicy)
                    S0.i_2.H(composer, G1.g_2.e, tabLocalMap)
                    S0.i_2.x(composer, tabKeyHash, G1.g_2.g)
                    S0.i_2.D(composer, G1.g_2.h)
                    S0.i_2.H(composer, G1.g_2.d, tabMaterialized)
                    // Tab dispatch by ordinal: 0 chats, 1 friends, 2 discover, 3 profile. A fifth
                    // HomeTab entry would reach the innermost branch, which calls c0 and q(false)
                    // and then throws NoWhenBranchMatchedException, ending the whole invoke.
                    val ordinal = tab.ordinal
                    val session = fifth as SessionState
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    composerImpl.c0(-1410789658)
                                    composerImpl.q(false)
                                    throw NoWhenBranchMatchedException()
                                }
                                // Profile tab: two c0 calls open here; one q(false) closes the
                                // inner one before ProfilePage.Content and another closes the
                                // outer one after it, the same shape as the other three tabs.
                                composerImpl.c0(-1410674891)
                                composerImpl.c0(-1410672403)
                                val sessionChanged = composerImpl.i(session) or composerImpl.i(homeState)
                                val settings = sixth as SettingsState
                                // The tab action is rebuilt when i() reports a change for session,
                                // homeState, settings or navController. Because the results are
                                // joined with `or`, not `||`, i() runs for all four inputs on
                                // every pass, even after an earlier one already reported a change.
                                val actionChanged = sessionChanged or composerImpl.i(settings) or composerImpl.i(navController)
                                var rememberedAction: Any? = composerImpl.Q()
                                if (actionChanged || rememberedAction == empty) {
                                    rememberedAction = TabActionLambda(3, navController, settings, session, homeState)
                                    composerImpl.n0(rememberedAction)
                                }
                                val tabAction = rememberedAction as () -> Unit
                                // Every navigation callback below follows one pattern:
                                // ComposerSteps.nextGroupChanged with a distinct constant and
                                // navController, then a Q() read, and a new NavigationLambda or
                                // NavigationActionLambda only when that call returns true or the
                                // read equals empty. The integer passed (12, 13, 14, 21 to 29,
                                // then 1) is what tells the callbacks apart.
                                val changed12 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410653061, navController)
                                var remembered12: Any? = composerImpl.Q()
                                if (changed12 || remembered12 == empty) {
                                    remembered12 = NavigationLambda(navController, 12)
                                    composerImpl.n0(remembered12)
                                }
                                val navigate12 = remembered12 as () -> Unit
                                val changed13 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410650303, navController)
                                var remembered13: Any? = composerImpl.Q()
                                if (changed13 || remembered13 == empty) {
                                    remembered13 = NavigationLambda(navController, 13)
                                    composerImpl.n0(remembered13)
                                }
                                val navigate13 = remembered13 as () -> Unit
                                val changed14 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410647232, navController)
                                var remembered14: Any? = composerImpl.Q()
                                if (changed14 || remembered14 == empty) {
                                    remembered14 = NavigationLambda(navController, 14)
                                    composerImpl.n0(remembered14)
                                }
                                val navigate14 = remembered14 as () -> Unit
                                val changed21 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410644000, navController)
                                var remembered21: Any? = composerImpl.Q()
                                if (changed21 || remembered21 == empty) {
                                    remembered21 = NavigationActionLambda(navController, 21)
                                    composerImpl.n0(remembered21)
                                }
                                val action21 = remembered21 as () -> Unit
                                val changed22 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410640999, navController)
                                var remembered22: Any? = composerImpl.Q()
                                if (changed22 || remembered22 == empty) {
                                    remembered22 = NavigationActionLambda(navController, 22)
                                    composerImpl.n0(remembered22)
                                }
                                val action22 = remembered22 as () -> Unit
                                val changed23 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410637852, navController)
                                var remembered23: Any? = composerImpl.Q()
                                if (changed23 || remembered23 == empty) {
                                    remembered23 = NavigationActionLambda(navController, 23)
                                    composerImpl.n0(remembered23)
                                }
                                val action23 = remembered23 as () -> Unit
                                val changed24 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410634529, navController)
                                var remembered24: Any? = composerImpl.Q()
                                if (changed24 || remembered24 == empty) {
                                    remembered24 = NavigationActionLambda(navController, 24)
                                    composerImpl.n0(remembered24)
                                }
                                val action24 = remembered24 as () -> Unit
                                val changed25 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410631691, navController)
                                var remembered25: Any? = composerImpl.Q()
                                if (changed25 || remembered25 == empty) {
                                    remembered25 = NavigationActionLambda(navController, 25)
                                    composerImpl.n0(remembered25)
                                }
                                val action25 = remembered25 as () -> Unit
                                val changed26 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410628822, navController)
                                var remembered26: Any? = composerImpl.Q()
                                if (changed26 || remembered26 == empty) {
                                    remembered26 = NavigationActionLambda(navController, 26)
                                    composerImpl.n0(remembered26)
                                }
                                val action26 = remembered26 as () -> Unit
                                val changed27 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410625368, navController)
                                var remembered27: Any? = composerImpl.Q()
                                if (changed27 || remembered27 == empty) {
                                    remembered27 = NavigationActionLambda(navController, 27)
                                    composerImpl.n0(remembered27)
                                }
                                val action27 = remembered27 as () -> Unit
                                val changed28 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410622207, navController)
                                var remembered28: Any? = composerImpl.Q()
                                if (changed28 || remembered28 == empty) {
                                    remembered28 = NavigationActionLambda(navController, 28)
                                    composerImpl.n0(remembered28)
                                }
                                val action28 = remembered28 as () -> Unit
                                val changed29 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410619175, navController)
                                var remembered29: Any? = composerImpl.Q()
                                if (changed29 || remembered29 == empty) {
                                    remembered29 = NavigationActionLambda(navController, 29)
                                    composerImpl.n0(remembered29)
                                }
                                val action29 = remembered29 as () -> Unit
                                val changed1 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410616548, navController)
                                var remembered1: Any? = composerImpl.Q()
                                if (changed1 || remembered1 == empty) {
                                    remembered1 = NavigationLambda(navController, 1)
                                    composerImpl.n0(remembered1)
                                }
                                val navigate1 = remembered1 as () -> Unit
                                composerImpl.q(false)
                                // ProfilePage.Content takes its callbacks positionally: settings,
                                // the tab action, targets 12, 13 and 14, action targets 21 to 29,
                                // then target 1. Reordering these locals would hand each callback
                                // to a different parameter.
                                ProfilePage.Content(
                                    settings, tabAction, navigate12, navigate13, navigate14, action21, action22,
                                    action23, action24, action25, action26, action27, action28, action29, navigate1,
                                    composer, 0, 0
                                )
                                composerImpl.q(false)
                            } else {
                                // Discover tab: only a route callback, RouteLambda(navController,
                                // 29), rebuilt when i(navController) reports a change;
                                // DiscoverPage gets no selected flag.
                                composerImpl.c0(-1410714936)
                                composerImpl.c0(-1410714038)
                                val navChanged = composerImpl.i(navController)
                                var rememberedRoute: Any? = composerImpl.Q()
                                if (navChanged || rememberedRoute == empty) {
                                    rememberedRoute = RouteLambda(navController, 29)
                                    composerImpl.n0(rememberedRoute)
                                }
                                val route29 = rememberedRoute as Function1<*, *>
                                composerImpl.q(false)
                                DiscoverPage.Content(route29, composer, 0)
                                composerImpl.q(false)
                            }
                        } else {
                            // Friends tab: route callback RouteLambda(navController, 28) plus
                            // navigation targets 8, 0, 7, 10 and 11, each rebuilt only on a
                            // navController change or an empty read.
                            composerImpl.c0(-1410746606)
                            composerImpl.c0(-1410742892)
                            val navChanged = composerImpl.i(navController)
                            var rememberedRoute: Any? = composerImpl.Q()
                            if (navChanged || rememberedRoute == empty) {
                                rememberedRoute = RouteLambda(navController, 28)
                                composerImpl.n0(rememberedRoute)
                            }
                            val route28 = rememberedRoute as Function1<*, *>
                            val changed8 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410733308, navController)
                            var remembered8: Any? = composerImpl.Q()
                            if (changed8 || remembered8 == empty) {
                                remembered8 = NavigationLambda(navController, 8)
                                composerImpl.n0(remembered8)
                            }
                            val navigate8 = remembered8 as () -> Unit
                            val changed0 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410730150, navController)
                            var remembered0: Any? = composerImpl.Q()
                            if (changed0 || remembered0 == empty) {
                                remembered0 = NavigationLambda(navController, 0)
                                composerImpl.n0(remembered0)
                            }
                            val navigate0 = remembered0 as () -> Unit
                            val changed7 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410727335, navController)
                            var remembered7: Any? = composerImpl.Q()
                            if (changed7 || remembered7 == empty) {
                                remembered7 = NavigationLambda(navController, 7)
                                composerImpl.n0(remembered7)
                            }
                            val navigate7 = remembered7 as () -> Unit
                            val changed10 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410724716, navController)
                            var remembered10: Any? = composerImpl.Q()
                            if (changed10 || remembered10 == empty) {
                                remembered10 = NavigationLambda(navController, 10)
                                composerImpl.n0(remembered10)
                            }
                            val navigate10 = remembered10 as () -> Unit
                            val changed11 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410721922, navController)
                            var remembered11: Any? = composerImpl.Q()
                            if (changed11 || remembered11 == empty) {
                                remembered11 = NavigationLambda(navController, 11)
                                composerImpl.n0(remembered11)
                            }
                            val navigate11 = remembered11 as () -> Unit
                            composerImpl.q(false)
                            // FriendsPage.Content gets session first and the selected flag just
                            // before the composer.
                            FriendsPage.Content(session, route28, navigate8, navigate0, navigate7, navigate10, navigate11, selected, composer, 0)
                            composerImpl.q(false)
                        }
                    } else {
                        // Chats tab: route callback 27, an openDialog callback and navigation
                        // targets 2 through 6, with selected passed through.
                        composerImpl.c0(-1410791856)
                        composerImpl.c0(-1410788316)
                        val navChanged = composerImpl.i(navController)
                        var rememberedRoute: Any? = composerImpl.Q()
                        if (navChanged || rememberedRoute == empty) {
                            rememberedRoute = RouteLambda(navController, 27)
                            composerImpl.n0(rememberedRoute)
                        }
                        val route27 = rememberedRoute as Function1<*, *>
                        // openDialog is DialogStateLambda(state, 12), built only on an empty read
                        // with no change check; state is a val, so the object it holds is the same
                        // one whose Boolean value sets showDialog after the loop.
                        var rememberedDialog: Any? = ComposerSteps.nextGroupRemembered(composerImpl, false, -1410768336)
                        if (rememberedDialog == empty) {
                            rememberedDialog = DialogStateLambda(state, 12)
                            composerImpl.n0(rememberedDialog)
                        }
                        val openDialog = rememberedDialog as () -> Unit
                        val changed2 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410765765, navController)
                        var remembered2: Any? = composerImpl.Q()
                        if (changed2 || remembered2 == empty) {
                            remembered2 = NavigationLambda(navController, 2)
                            composerImpl.n0(remembered2)
                        }
                        val navigate2 = remembered2 as () -> Unit
                        val changed3 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410762908, navController)
                        var remembered3: Any? = composerImpl.Q()
                        if (changed3 || remembered3 == empty) {
                            remembered3 = NavigationLambda(navController, 3)
                            composerImpl.n0(remembered3)
                        }
                        val navigate3 = remembered3 as () -> Unit
                        val changed4 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410759937, navController)
                        var remembered4: Any? = composerImpl.Q()
                        if (changed4 || remembered4 == empty) {
                            remembered4 = NavigationLambda(navController, 4)
                            composerImpl.n0(remembered4)
                        }
                        val navigate4 = remembered4 as () -> Unit
                        val changed5 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410757055, navController)
                        var remembered5: Any? = composerImpl.Q()
                        if (changed5 || remembered5 == empty) {
                            remembered5 = NavigationLambda(navController, 5)
                            composerImpl.n0(remembered5)
                        }
                        val navigate5 = remembered5 as () -> Unit
                        val changed6 = ComposerSteps.nextGroupChanged(composerImpl, false, -1410753532, navController)
                        var remembered6: Any? = composerImpl.Q()
                        if (changed6 || remembered6 == empty) {
                            remembered6 = NavigationLambda(navController, 6)
                            composerImpl.n0(remembered6)
                        }
                        val navigate6 = remembered6 as () -> Unit
                        composerImpl.q(false)
                        ChatsPage.Content(session, route27, openDialog, navigate2, navigate3, navigate4, navigate5, navigate6, selected, composer, 384)
                        composerImpl.q(false)
                    }
                    // These two calls end each pass, pairing with the a0 call and the tab
                    // container begun at its start; the q(false) after the loop pairs with the c0
                    // before it.
                    composerImpl.q(true)
                    composerImpl.q(false)
                }
                composerImpl.q(false)
                // The cast requires state.value to be a non-null Boolean, so kind 0's state must
                // hold true or false before the first invoke; null fails the cast.
                val showDialog = state.value as Boolean
                composerImpl.c0(-938075468)
                var rememberedDismiss: Any? = composerImpl.Q()
                if (rememberedDismiss == empty) {
                    // onDismiss is DialogStateLambda(state, 11), built once on an empty read,
                    // unlike onConfirm below.
                    rememberedDismiss = DialogStateLambda(state, 11)
                    composerImpl.n0(rememberedDismiss)
                }
                val onDismiss = rememberedDismiss as () -> Unit
                // navController here is the value last assigned in the loop, which is always
                // second cast to NavHostController.
                val navChanged = ComposerSteps.nextGroupChanged(composerImpl, false, -938072510, navController)
                val dialogActions = third as DialogActions
                val confirmChanged = navChanged or composerImpl.i(dialogActions)
                var rememberedConfirm: Any? = composerImpl.Q()
                // onConfirm is rebuilt when navController or dialogActions report a change, and it
                // receives navController, dialogActions and the dialog state, so it has all three
                // at hand.
                if (confirmChanged || rememberedConfirm == empty) {
                    rememberedConfirm = DialogConfirmLambda(navController, dialogActions, state, 16)
                    composerImpl.n0(rememberedConfirm)
                }
                val onConfirm = rememberedConfirm as Function1<*, *>
                composerImpl.q(false)
                // ConfirmDialog.Show takes 48 first and the composer second, unlike the page
                // calls, which end with composer and flags.
                ConfirmDialog.Show(48, composer, onDismiss, onConfirm, showDialog)
                composerImpl.q(true)
                // StateHost.Content is drawn after the q(true) that follows the dialog and
                // receives homeState only.
                StateHost.Content(homeState, composer, 0)
                return Unit
            }
            // Friend row: unlike the other branches, this one has no early-return test on flags,
            // so it draws on every invoke.
            1 -> {
                val composer = composerArg as S0.o_2
                (flags as Number).toInt()
                val item = second as FriendItem
                val id = item.id
                // expanded comes from the ExpansionState map keyed by item.id; a missing key
                // yields null, treated as false. Example: a map holding 7 to true and an item with
                // id 9 gives false.
                val expandedFlag = (first as ExpansionState).expanded.get(id) as Boolean?
                val expanded = if (expandedFlag != null) expandedFlag else false
                // selected needs state.value to be an Int equal to item.id; null means no row is
                // selected, so every row draws unselected.
                val selectedId = state.value as Int?
                val selected = selectedId != null && selectedId == item.id
                val composerImpl = composer as S0.t_2
                composerImpl.c0(1369014203)
                val onSelect = third as Function1<*, *>
                // The g() checks on onSelect and item decide whether SelectLambda(onSelect, 2,
                // item) is rebuilt; while neither changes, the same object is passed as onClick.
                val selectChanged = composerImpl.g(onSelect) or composerImpl.g(item)
                var rememberedSelect: Any? = composerImpl.Q()
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = SelectLambda(onSelect, 2, item)
                    composerImpl.n0(rememberedSelect)
                }
                val onClick = rememberedSelect as () -> Unit
                composerImpl.q(false)
                composerImpl.c0(1369017154)
                val enabled = item.enabled
                // onItemClick is rebuilt when h(enabled), g on the fourth callback or g(item)
                // reports a change; it receives enabled, the callback, the item and the fifth and
                // sixth MutableStates.
                val clickChanged = composerImpl.h(enabled) or composerImpl.g(fourth as Function3<*, *, *, *>) or composerImpl.g(item)
                var rememberedClick: Any? = composerImpl.Q()
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = ItemClickLambda(
                        enabled,
                        fourth as Function3<*, *, *, *>,
                        second as FriendItem,
                        fifth as MutableState<Any?>,
                        sixth as MutableState<Any?>
                    )
                    composerImpl.n0(rememberedClick)
                }
                val onItemClick = rememberedClick as () -> Unit
                composerImpl.q(false)
                // FriendRow gets item, selected, expanded and enabled, then both callbacks;
                // enabled is also captured inside ItemClickLambda, and the rebuild test on enabled
                // keeps the two in step.
                FriendRow.Content(item, selected, expanded, enabled, onClick, onItemClick, composerImpl, 0)
                return Unit
            }
            // Profile row skip test: flags 16 masked with 0x11 gives 16, so the branch calls W()
            // and returns when F() is true; flags 17 gives 17 and always draws.
            2 -> {
                val composer = composerArg as S0.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as S0.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val brush = ProfileRow.brush
                // Three MutableStates are read here; their values must be String, String and
                // Boolean, and a null in any of them fails the non-null cast.
                val value = state.value as String
                val secondValue = (third as MutableState<Any?>).value as String
                val checked = (fourth as MutableState<Any?>).value as Boolean
                val composerImpl = composer as S0.t_2
                composerImpl.c0(1898951242)
                var rememberedToggle: Any? = composerImpl.Q()
                if (rememberedToggle == empty) {
                    // ToggleLambda(fifth, 9) is built only on an empty read, with no change check,
                    // so it keeps the fifth state object it first received.
                    rememberedToggle = ToggleLambda(fifth as MutableState<Any?>, 9)
                    composerImpl.n0(rememberedToggle)
                }
                val onToggle = rememberedToggle as () -> Unit
                composerImpl.q(false)
                // progress is sixth's value converted through Number to Float, so any numeric type
                // works: an Int 3 becomes 3.0f.
                val progress = ((sixth as k1_2).value as Number).toFloat()
                // first and second are cast to String and passed ahead of the two state strings,
                // followed by the checked flag, toggle callback and progress.
                ProfileRow.Item(first as String, second as String, value, secondValue, checked, onToggle, progress, composerImpl, 196608)
                return Unit
            }
            // Cache card: a column of three rows built from ImageIcons, ChatIcons and FileIcons
            // with the image, chat and file size states, with a divider between each pair of rows.
            3 -> {
                val composer = composerArg as S0.o_2
                val changed = (flags as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as S0.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                val cardModifier = g1.o_2.a
                // Column policy comes from o0.z.a with o0.m_2.c and g1.c_2.V; the container node
                // follows the same emission sequence as kind 0's.
                val columnPolicy = o0.z.a(o0.m_2.c, g1.c_2.V, composer, 0)
                val composerImpl = composer as S0.t_2
                val keyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materialized = g1.a_2.d(composer, cardModifier)
                val constructor = G1.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                S0.i_2.H(composer, G1.g_2.f, columnPolicy)
                S0.i_2.H(composer, G1.g_2.e, localMap)
                S0.i_2.x(composer, keyHash, G1.g_2.g)
                S0.i_2.D(composer, G1.g_2.h)
                S0.i_2.H(composer, G1.g_2.d, materialized)
                val imageIcon = ImageIcons.image()
                val imageColor = n1.C_2.d(4282090230L)
                val imageSizeState = state
                val imageSize = imageSizeState.value as String
                // "计算中…" is shown while the size is still unknown
                val imageText = if (imageSize.length == 0) "\u8ba1\u7b97\u4e2d\u2026" else imageSize
                composerImpl.c0(-349577701)
                val scope = first as kotlinx.coroutines.CoroutineScope
                // The clear callbacks for all three rows are rebuilt only when i() reports a
                // change for scope or context.
                val scopeChanged = composerImpl.i(scope)
                val context = second as Context
                val imageChanged = scopeChanged or composerImpl.i(context)
                var rememberedImage: Any? = composerImpl.Q()
                val progressState = third as MutableState<Any?>
                val chatSizeState = fourth as MutableState<Any?>
                val fileSizeState = fifth as MutableState<Any?>
                val messageState = sixth as MutableState<Any?>
                if (imageChanged || rememberedImage == empty) {
                    // ClearCacheLambda receives a row selector (1 images, 2 chats, 3 files) plus
                    // every state of the card, including the other rows' size states and the
                    // progress and message states, and the context and scope.
                    rememberedImage = ClearCacheLambda(1, progressState, imageSizeState, chatSizeState, fileSizeState, messageState, context, scope)
                    composerImpl.n0(rememberedImage)
                }
                val clearImages = rememberedImage as () -> Unit
                composerImpl.q(false)
                // CacheRow.Item takes 432, the colour, the composer, the clear callback, the
                // escaped label, the size text and the icon, in that order.
                CacheRow.Item(432, imageColor, composer, clearImages, "\u56fe\u7247\u7f13\u5b58", imageText, imageIcon)
                // The indent of 52 goes into o0.b_2.E's first float slot with 14 as the last
                // argument; both dividers use the same values and AppColors.divider's value
                // converted to Long for E4.g.
                val indent = 52f
                E4.g(o0.b_2.E(cardModifier, indent, 0.0f, 0.0f, 0.0f, 14), 0.0f, AppColors.divider(composer).value.toLong(), composer, 6, 2)
                val chatIcon = ChatIcons.history()
                val chatColor = n1.C_2.d(4280468830L)
                val chatSize = chatSizeState.value as String
                val chatText = if (chatSize.length == 0) "\u8ba1\u7b97\u4e2d\u2026" else chatSize
                composerImpl.c0(-349561569)
                val chatChanged = composerImpl.i(scope) or composerImpl.i(context)
                var rememberedChat: Any? = composerImpl.Q()
                if (chatChanged || rememberedChat == empty) {
                    rememberedChat = ClearCacheLambda(2, progressState, imageSizeState, chatSizeState, fileSizeState, messageState, context, scope)
                    composerImpl.n0(rememberedChat)
                }
                val clearChats = rememberedChat as () -> Unit
                composerImpl.q(false)
                CacheRow.Item(432, chatColor, composer, clearChats, "\u804a\u5929\u8bb0\u5f55\u7f13\u5b58", chatText, chatIcon)
                E4.g(o0.b_2.E(cardModifier, indent, 0.0f, 0.0f, 0.0f, 14), 0.0f, AppColors.divider(composer).value.toLong(), composer, 6, 2)
                val fileIcon = FileIcons.file()
                val fileColor = n1.C_2.d(4294286859L)
                val fileSize = fileSizeState.value as String
                val fileText = if (fileSize.length == 0) "\u8ba1\u7b97\u4e2d\u2026" else fileSize
                composerImpl.c0(-349544998)
                val fileChanged = composerImpl.i(scope) or composerImpl.i(context)
                var rememberedFile: Any? = composerImpl.Q()
                if (fileChanged || rememberedFile == empty) {
                    rememberedFile = ClearCacheLambda(3, progressState, imageSizeState, chatSizeState, fileSizeState, messageState, context, scope)
                    composerImpl.n0(rememberedFile)
                }
                val clearFiles = rememberedFile as () -> Unit
                composerImpl.q(false)
                CacheRow.Item(432, fileColor, composer, clearFiles, "\u6587\u4ef6\u7f13\u5b58", fileText, fileIcon)
                // This q(true) pairs with the card's container emitted at the top of the branch,
                // after the third row.
                composerImpl.q(true)
                return Unit
            }
            else -> {
                // Search pane, taken for any kind other than 0 to 3: a padded column with a query
                // field above one of three states, checked in order loading, error, results.
                // Example: loading true with an error message present still shows only the loading
                // box.
                val padding = receiver as o0.w0_2
                val composer = composerArg as S0.o_2
                val changed = (flags as Number).toInt()
                if (((if ((changed and 6) == 0) changed or (if ((composer as S0.t_2).g(padding)) 4 else 2) else changed) and 0x13) == 18) {
                    val composerImpl = composer as S0.t_2
                    if (composerImpl.F()) {
                        composerImpl.W()
                        return Unit
                    }
                }
                // The column is padded by the receiver's padding values through o0.b_2.z.
                val paddedModifier = o0.b_2.z(modifier, padding)
                val arrangement = o0.m_2.c
                val columnPolicy = o0.z.a(arrangement, g1.c_2.V, composer, 0)
                // This branch takes keyHash from S0.i_2.u and writes it through N2.L_2.q only when
                // S is true or Q() differs from it, whereas the other branches pass T.hashCode()
                // to S0.i_2.x every time.
                val keyHash = S0.i_2.u(composer)
                val composerImpl = composer as S0.t_2
                val localMap = composerImpl.m()
                val materialized = g1.a_2.d(composer, paddedModifier)
                val constructor = G1.g_2.b
                composerImpl.g0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.q0()
                }
                // The setter objects are kept in locals because the nested loading and error
                // containers reuse them, together with constructor.
                val setMeasurePolicy = G1.g_2.f
                S0.i_2.H(composer, setMeasurePolicy, columnPolicy)
                val setLocalMap = G1.g_2.e
                S0.i_2.H(composer, setLocalMap, localMap)
                val setKeyHash = G1.g_2.g
                if (composerImpl.S || composerImpl.Q() != keyHash) {
                    N2.L_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                }
                val setModifier = G1.g_2.d
                S0.i_2.H(composer, setModifier, materialized)
                // query must be a non-null String; TextChangeLambda(state, 16) is built once on an
                // empty read and handed the same state the field reads.
                val query = state.value as String
                val fullWidth = H0_2.e(modifier, 1.0f)
                val spacing = 8f
                // The field spans full width through H0_2.e(modifier, 1.0f), and o0.b_2.B gets 16
                // and spacing, which is 8.
                val fieldModifier = o0.b_2.B(fullWidth, 16f, spacing)
                composerImpl.c0(-480395523)
                var rememberedQuery: Any? = composerImpl.Q()
                if (rememberedQuery == empty) {
                    rememberedQuery = TextChangeLambda(state, 16)
                    composerImpl.n0(rememberedQuery)
                }
                val onQueryChange = rememberedQuery as Function1<*, *>
                composerImpl.q(false)
                // p4_2.b takes query, callback and modifier positionally, followed by many
                // defaults; SearchSingletons.placeholder sits in the eighth argument and true in
                // the eighteenth.
                p4_2.b(
                    query, onQueryChange, fieldModifier, false, false, null, null, SearchSingletons.placeholder, null, null,
                    null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 12583344,
                    12582912, 0, 8257400
                )
                // loading requires third's value to be a non-null Boolean; the same loading state
                // is also handed to RetryReference in the error case.
                val loadingState = third as MutableState<Any?>
                val loading = loadingState.value as Boolean
                val center = g1.c_2.L
                // Loading box: a centered container holding z4_2.b with its defaults, emitted with
                // the shared constructor and setters.
                if (loading) {
                    composerImpl.c0(-480386962)
                    val boxModifier = H0_2.c
                    val boxPolicy = o0.s_2.d(center, false)
                    val boxKeyHash = S0.i_2.u(composer)
                    val boxLocalMap = composerImpl.m()
                    val boxMaterialized = g1.a_2.d(composer, boxModifier)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.q0()
                    }
                    S0.i_2.H(composer, setMeasurePolicy, boxPolicy)
                    S0.i_2.H(composer, setLocalMap, boxLocalMap)
                    if (composerImpl.S || composerImpl.Q() != boxKeyHash) {
                        N2.L_2.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    S0.i_2.H(composer, setModifier, boxMaterialized)
                    z4_2.b(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    val errorState = fourth as MutableState<Any?>
                    // Error case: any non-null string, even an empty one, picks this branch. The
                    // message is read again below and asserted with !!, and H0_2.g(modifier,
                    // spacing) goes to o0.b_2.h before the retry button.
                    if ((errorState.value as String?) != null) {
                        composerImpl.c0(-480381299)
                        val boxModifier = H0_2.c
                        val boxPolicy = o0.s_2.d(center, false)
                        val boxKeyHash = S0.i_2.u(composer)
                        val boxLocalMap = composerImpl.m()
                        val boxMaterialized = g1.a_2.d(composer, boxModifier)
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.q0()
                        }
                        S0.i_2.H(composer, setMeasurePolicy, boxPolicy)
                        S0.i_2.H(composer, setLocalMap, boxLocalMap)
                        if (composerImpl.S || composerImpl.Q() != boxKeyHash) {
                            N2.L_2.q(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                        }
                        S0.i_2.H(composer, setModifier, boxMaterialized)
                        // Error content sits in a column inside the centered box, using g1.c_2.W
                        // and flag 48 rather than the outer column's V and 0.
                        val errorColumnPolicy = o0.z.a(arrangement, g1.c_2.W, composer, 48)
                        val errorKeyHash = S0.i_2.u(composer)
                        val errorLocalMap = composerImpl.m()
                        val errorMaterialized = g1.a_2.d(composer, modifier)
                        composerImpl.g0()
                        if (composerImpl.S) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.q0()
                        }
                        S0.i_2.H(composer, setMeasurePolicy, errorColumnPolicy)
                        S0.i_2.H(composer, setLocalMap, errorLocalMap)
                        if (composerImpl.S || composerImpl.Q() != errorKeyHash) {
                            N2.L_2.q(errorKeyHash, composerImpl, errorKeyHash, setKeyHash)
                        }
                        S0.i_2.H(composer, setModifier, errorMaterialized)
                        val error = errorState.value as String?
                        E6.b(
                            error!!, null, (composerImpl.k(C0_2.a) as B0_2).w.value.toLong(), 0L, null, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066
                        )
                        o0.b_2.h(composer, H0_2.g(modifier, spacing))
                        composerImpl.c0(-1881572050)
                        val scope = fifth as kotlinx.coroutines.CoroutineScope
                        val scopeChanged = composerImpl.i(scope)
                        var rememberedRetry: Any? = composerImpl.Q()
                        if (scopeChanged || rememberedRetry == empty) {
                            // RetryReference gets scope, the loading and error states and sixth as
                            // a MutableState, and is rebuilt only when i(scope) reports a change.
                            // The result is cast to KFunction and then to () -> Unit for E4.b, so
                            // the object must satisfy both casts.
                            rememberedRetry = RetryReference(scope, loadingState, errorState, sixth as MutableState<Any?>, 0)
                            composerImpl.n0(rememberedRetry)
                        }
                        val retry = rememberedRetry as KFunction<*>
                        composerImpl.q(false)
                        E4.b(
                            retry as () -> Unit, null, false, null, null, null, null, null, null,
                            SearchSingletons.retryLabel, composer, 805306368, 510
                        )
                        N2.L_2.t(composerImpl, true, true, false)
                    } else {
                        composerImpl.c0(-480368140)
                        composerImpl.c0(-480367799)
                        // Results case: first must be a List and second a Function2;
                        // ListContentLambda(results, 22, onResult) is rebuilt when i(results) or
                        // g(onResult) reports a change.
                        val results = first as List<*>
                        val resultsChanged = composerImpl.i(results)
                        val onResult = second as Function2<*, *, *>
                        val contentChanged = resultsChanged or composerImpl.g(onResult)
                        var rememberedContent: Any? = composerImpl.Q()
                        if (contentChanged || rememberedContent == empty) {
                            rememberedContent = ListContentLambda(results, 22, onResult)
                            composerImpl.n0(rememberedContent)
                        }
                        val content = rememberedContent as Function1<*, *>
                        composerImpl.q(false)
                        // ResultList.Content receives only the content lambda, with null or false
                        // in the other slots and 255 as its last argument.
                        ResultList.Content(null, null, null, false, null, null, null, false, content, composer, 0, 255)
                        composerImpl.q(false)
                    }
                }
                // This q(true) is reached on every path of the three-way choice and pairs with the
                // column container emitted at the top of the branch.
                composerImpl.q(true)
                return Unit
            }
        }
    }

    /**
     * Kind 1 constructor: sets kind to 1 and stores the expansion state, item, onSelect and
     * onItemClick in first to fourth; state carries the selected id, and fifth and sixth go only
     * into ItemClickLambda.
     */
    constructor(
        expansionState: ExpansionState,
        item: FriendItem,
        onSelect: Function1<*, *>,
        onItemClick: Function3<*, *, *, *>,
        state: MutableState<Any?>,
        fifth: MutableState<Any?>,
        sixth: MutableState<Any?>
    ) {
        this.kind = 1
        this.first = expansionState
        this.second = item
        this.third = onSelect
        this.fourth = onItemClick
        this.state = state
        this.fifth = fifth
        this.sixth = sixth
    }

    /**
     * Kind 0 constructor: sets kind to 0 and stores the AppState, NavHostController,
     * DialogActions, current HomeTab, SessionState and SettingsState in first to sixth, with state
     * holding the dialog's Boolean flag.
     */
    constructor(
        homeState: AppState,
        navController: androidx.navigation.NavHostController,
        dialogActions: DialogActions,
        currentTab: HomeTab,
        session: SessionState,
        settings: SettingsState,
        state: MutableState<Any?>
    ) {
        this.kind = 0
        this.first = homeState
        this.second = navController
        this.third = dialogActions
        this.fourth = currentTab
        this.fifth = session
        this.sixth = settings
        this.state = state
    }
}
