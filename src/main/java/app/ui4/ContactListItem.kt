/*
 * Renders one entry of a lazy list, using the variant field to decide how to read the eight
 * captured values. Each variant first folds the caller's changed bits for the item scope and index
 * into a dirty mask. It then either emits content or calls W. Friend and group rows share one
 * layout: a clickable, padded row of avatar, weighted title and, while the shared busy state is
 * set, an extra element, followed by a divider. Their click handler is a ContactItemClick built
 * from the captured values and kept until an input changes. The calendar variant instead passes
 * the values on to O0.W1_2.i, cast to other types.
 */
package app.ui4

import android.content.Context
import app.theme.AppColors
import coil.compose.SingletonAsyncImageKt
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.Group
import S0.*
import androidx.compose.runtime.MutableState

/**
 * Lazy list item content. Variant 0 draws a friend row, variant 1 a group row and any other
 * variant a calendar month; the captured values are read differently by each variant.
 */
class LazyItemContent(
    @JvmField val list: Any?,
    @JvmField val scope: Any?,
    @JvmField val firstText: Any?,
    @JvmField val secondText: Comparable<*>?,
    @JvmField val context: Any?,
    @JvmField val onDone: Any?,
    @JvmField val busyState: Any?,
    @JvmField val resultState: Any?,
    @JvmField val variant: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Called once per item with the item scope, index, composer and changed mask, and every branch
     * returns M4.B_2.a. Each captured field must hold the type the chosen variant casts it to, or
     * the cast throws ClassCastException before anything is drawn.
     */
    override fun a(itemScopeArg: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val itemScope = itemScopeArg as q0.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                // Work out which parameters changed since the last composition.
                var dirty: Int
                // Bits 6 carry the caller's information about the item scope; only when both are
                // clear does the composer's check supply 4 or 2.
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as S0.t_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                // Same for the index in bits 0x30, which get 32 or 16 from the check. Example:
                // changed = 0 with both checks false gives dirty = 2 or 16 = 18.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as S0.t_2).e(index)) 32 else 16)
                }
                // The row is skipped only when dirty masked with 0x93 is exactly 146 (128 + 16 +
                // 2): both inputs checked as 2 and 16, bit 128 set by the caller and bit 1 clear.
                // With changed = 128 and both checks false, dirty = 146 and the else branch runs;
                // with dirty = 18, the masked value is 18 and the row is drawn.
                val shouldCompose = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as S0.t_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    // The index must lie within the list and the element must be a Friend, or this
                    // line throws.
                    val friend = (list as List<*>)[index] as Friend
                    composerImpl.c0(1106222695)
                    val modifier = g1.o_2.a
                    val fullWidth = o0.H0_2.e(modifier, 1.0f)
                    composerImpl.c0(1144066737)
                    // Reuse the remembered click handler unless one of its inputs changed.
                    val invalid = composerImpl.i(scope as kotlinx.coroutines.CoroutineScope) or composerImpl.g(firstText as String) or
                        composerImpl.g(secondText as String) or composerImpl.i(context as Context) or
                        composerImpl.g(onDone as Function0<Any?>) or composerImpl.i(friend)
                    var remembered = composerImpl.Q()
                    // The six checks above are joined with or rather than ||, so all of them run
                    // on every pass whatever the earlier ones return. A new handler is built when
                    // any check reports true or when Q returns S0.n_2.a, and n0 stores it so later
                    // passes can reuse it.
                    if (invalid || remembered === S0.n_2.a) {
                        val onDoneAction = onDone as Function0<Any?>
                        val result = resultState as MutableState<Any?>
                        val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
                        val busy = busyState as MutableState<Any?>
                        val first = firstText as String
                        val second = secondText as String
                        val itemContext = context as Context
                        // The last argument is 0 here and 1 in the group row; every other argument
                        // is passed in the same order.
                        val clickAction = ContactItemClick(friend, coroutineScope, busy, first, second, itemContext, onDoneAction, result, 0)
                        composerImpl.n0(clickAction)
                        remembered = clickAction
                    }
                    val onClick = remembered as Function0<Any?>
                    composerImpl.q(false)
                    val clickable = i0.A_2.o(fullWidth, false, null, onClick, 15)
                    val horizontalPadding = 16f
                    // horizontalPadding (16) is also used below as the size of the busy element,
                    // so changing it changes both.
                    val padded = o0.b_2.B(clickable, horizontalPadding, 10f)
                    val verticalCenter = g1.c_2.T
                    val rowPolicy = o0.C0_2.a(o0.m_2.i(12f), verticalCenter, composerImpl, 54)
                    val keyHash = java.lang.Long.hashCode(composerImpl.T)
                    val locals = composerImpl.m()
                    val materialized = g1.a_2.d(composerImpl, padded)
                    val nodeFactory = G1.g_2.b
                    composerImpl.g0()
                    // When S is set, l is called with nodeFactory, otherwise q0; the five setter
                    // calls that follow run in both cases.
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    S0.i_2.H(composerImpl, G1.g_2.f, rowPolicy)
                    S0.i_2.H(composerImpl, G1.g_2.e, locals)
                    S0.i_2.x(composerImpl, keyHash, G1.g_2.g)
                    S0.i_2.D(composerImpl, G1.g_2.h)
                    S0.i_2.H(composerImpl, G1.g_2.d, materialized)
                    // friend.avatar goes to the image loader at size 40 with the avatarBackground
                    // color; the shape argument x0.e_2.a differs from the group row's
                    // x0.e_2.b(8f).
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        friend.avatar, null,
                        i0.A_2.g(k1.h_2.b(o0.H0_2.o(modifier, 40f), x0.e_2.a), AppColors.avatarBackground(composerImpl), n1.C_2.b),
                        null, null, null, E1.h_2.a, 0.0f, null, 0, false, null, composerImpl, 1572912, 0, 4024,
                    )
                    val nickname = friend.nickname
                    // A null nickname falls back to a fixed title string, so a friend row never
                    // gets a null title.
                    val title = nickname ?: "\u597d\u53cb"
                    val titleSize = b4.L3_2.b(15)
                    val titleColor = AppColors.textPrimary(composerImpl)
                    if (!(1.0f > 0.0)) {
                        p0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = b4.Q3_2.c(1.0f, Float.MAX_VALUE)
                    O0.E6.c(
                        title, o0.l0_2(weight, true), titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 24576, 0, 262120,
                    )
                    composerImpl.c0(-1427036970)
                    // The extra element is drawn only while isBusy reports the busy state as set.
                    // That state is shared by every row this instance draws, and the click handler
                    // receives the same state.
                    if (ContactListScreen.isBusy(busyState as MutableState<Any?>)) {
                        O0.z4_2.a(o0.H0_2.o(modifier, horizontalPadding), 0L, 2f, 0L, 0, 0.0f, composerImpl, 390, 58)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                    // The divider offset 68 equals 16 + 40 + 12, the padding, avatar size and
                    // spacing values used above; its thickness is 0.5 and its color is
                    // AppColors.divider.
                    O0.E4.g(o0.b_2.E(modifier, 68f, 0.0f, 0.0f, 0.0f, 14), 0.5f, AppColors.divider(composerImpl), composerImpl, 54, 0)
                    composerImpl.q(false)
                } else {
                    // Reached when T returns false for the flags above; no row content is emitted
                    // on this pass.
                    composerImpl.W()
                }
                return M4.B_2.a
            }
            1 -> {
                val itemScope = itemScopeArg as q0.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as S0.t_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as S0.t_2).e(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as S0.t_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    // Same steps as the friend row, but the element at index must be a Group.
                    val group = (list as List<*>)[index] as Group
                    composerImpl.c0(1107727218)
                    val modifier = g1.o_2.a
                    val fullWidth = o0.H0_2.e(modifier, 1.0f)
                    composerImpl.c0(1144115269)
                    // The same six checks, with the group in place of the friend, so a different
                    // group at this index rebuilds the handler.
                    val invalid = composerImpl.i(scope as kotlinx.coroutines.CoroutineScope) or composerImpl.g(firstText as String) or
                        composerImpl.g(secondText as String) or composerImpl.i(context as Context) or
                        composerImpl.g(onDone as Function0<Any?>) or composerImpl.i(group)
                    var remembered = composerImpl.Q()
                    if (invalid || remembered === S0.n_2.a) {
                        val onDoneAction = onDone as Function0<Any?>
                        val result = resultState as MutableState<Any?>
                        val coroutineScope = scope as kotlinx.coroutines.CoroutineScope
                        val busy = busyState as MutableState<Any?>
                        val first = firstText as String
                        val second = secondText as String
                        val itemContext = context as Context
                        // Differs from the friend row only in the group argument and the last
                        // argument, 1.
                        val clickAction = ContactItemClick(group, coroutineScope, busy, first, second, itemContext, onDoneAction, result, 1)
                        composerImpl.n0(clickAction)
                        remembered = clickAction
                    }
                    val onClick = remembered as Function0<Any?>
                    composerImpl.q(false)
                    val clickable = i0.A_2.o(fullWidth, false, null, onClick, 15)
                    val horizontalPadding = 16f
                    val padded = o0.b_2.B(clickable, horizontalPadding, 10f)
                    val verticalCenter = g1.c_2.T
                    val rowPolicy = o0.C0_2.a(o0.m_2.i(12f), verticalCenter, composerImpl, 54)
                    val keyHash = java.lang.Long.hashCode(composerImpl.T)
                    val locals = composerImpl.m()
                    val materialized = g1.a_2.d(composerImpl, padded)
                    val nodeFactory = G1.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    S0.i_2.H(composerImpl, G1.g_2.f, rowPolicy)
                    S0.i_2.H(composerImpl, G1.g_2.e, locals)
                    S0.i_2.x(composerImpl, keyHash, G1.g_2.g)
                    S0.i_2.D(composerImpl, G1.g_2.h)
                    S0.i_2.H(composerImpl, G1.g_2.d, materialized)
                    // The group avatar gets x0.e_2.b(8f) as its shape argument where the friend
                    // row uses x0.e_2.a.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        group.avatar, null,
                        i0.A_2.g(k1.h_2.b(o0.H0_2.o(modifier, 40f), x0.e_2.b(8f)), AppColors.avatarBackground(composerImpl), n1.C_2.b),
                        null, null, null, E1.h_2.a, 0.0f, null, 0, false, null, composerImpl, 1572912, 0, 4024,
                    )
                    // group.name is shown as it is, without the fallback the friend row applies to
                    // a null nickname.
                    val name = group.name
                    val titleSize = b4.L3_2.b(15)
                    val titleColor = AppColors.textPrimary(composerImpl)
                    if (!(1.0f > 0.0)) {
                        p0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = b4.Q3_2.c(1.0f, Float.MAX_VALUE)
                    O0.E6.c(
                        name, o0.l0_2(weight, true), titleColor, titleSize, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composerImpl, 24576, 0, 262120,
                    )
                    composerImpl.c0(-1426988778)
                    // As in the friend row, the extra element appears only while the shared busy
                    // state is set.
                    if (ContactListScreen.isBusy(busyState as MutableState<Any?>)) {
                        O0.z4_2.a(o0.H0_2.o(modifier, horizontalPadding), 0L, 2f, 0L, 0, 0.0f, composerImpl, 390, 58)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                    O0.E4.g(o0.b_2.E(modifier, 68f, 0.0f, 0.0f, 0.0f, 14), 0.5f, AppColors.divider(composerImpl), composerImpl, 54, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.W()
                }
                return M4.B_2.a
            }
            else -> {
                val itemScope = itemScopeArg as q0.d_2
                val index = (indexArg as Number).toInt()
                val composer = composerArg as S0.o_2
                val changed = (changedArg as Number).toInt()
                var dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if ((composer as S0.t_2).g(itemScope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if ((composer as S0.t_2).e(index)) 32 else 16)
                }
                val shouldCompose = (dirty and 0x93) != 146
                val forceFlag = dirty and 1
                val composerImpl = composer as S0.t_2
                if (composerImpl.T(forceFlag, shouldCompose)) {
                    // Here the fields carry different data. scope is the start month and list the
                    // calendar. firstText is a Function1, secondText supplies its H field, and
                    // context is a nullable Long. The last three fields become further arguments
                    // for O0.W1_2.i.
                    val startMonth = scope as P0.P_2
                    val calendar = list as P0.L_2
                    // Month shown at this index, counted from the start month.
                    val month = calendar.k(startMonth, index)
                    // The box's modifier comes from the item scope, not from a fixed full-width
                    // modifier as in the rows.
                    val itemModifier = q0.d_2.a(itemScope)
                    val boxPolicy = o0.s_2.d(g1.c_2.A, false)
                    val keyHash = java.lang.Long.hashCode(composerImpl.T)
                    val locals = composerImpl.m()
                    val materialized = g1.a_2.d(composerImpl, itemModifier)
                    val nodeFactory = G1.g_2.b
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    S0.i_2.H(composerImpl, G1.g_2.f, boxPolicy)
                    S0.i_2.H(composerImpl, G1.g_2.e, locals)
                    val setKeyHash = G1.g_2.g
                    // Unlike the two rows, the key hash is written here only when S is set or Q
                    // returns a different value, through N2.L_2.q.
                    if (composerImpl.S || composerImpl.Q() != keyHash) {
                        N2.L_2.q(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    S0.i_2.H(composerImpl, G1.g_2.d, materialized)
                    val dateValue = (secondText as P0.K_2).H
                    // The calendar's a field is passed as the last value argument, after the month
                    // and the re-cast captured fields.
                    val locale = calendar.a
                    O0.W1_2.i(
                        month, firstText as Function1<Any?, Any?>, dateValue, context as Long?, onDone as O0.g1_2,
                        busyState as O0.S4_2, resultState as O0.Y0_2, locale, composerImpl, 221184,
                    )
                    // One q(true) closes the single g0 block opened above.
                    composerImpl.q(true)
                } else {
                    composerImpl.W()
                }
                return M4.B_2.a
            }
        }
    }
}
