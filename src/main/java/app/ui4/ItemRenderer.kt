/*
 * Renders one row of a lazily composed list in whichever of six layouts kind selects, reading the
 * row's data from items at the given index rather than from the item argument. extra and handler
 * are captured values whose expected types change with kind: click callbacks, MutableState holders
 * or, for the tab chip, a contact list. Each click callback is cached in the composer through a Q
 * read and an n0 write. It is rebuilt only when the compared inputs report a change or the slot
 * holds the S0.n_2.a sentinel. Every c0 call and every node opened with g0 is closed by a matching
 * q call before the method returns.
 */
package app.ui4

import actions.BoundAction
import com.belleno.app.data.model.Car
import com.belleno.app.data.model.HotelOrder
import com.belleno.app.data.model.Moment
import com.belleno.app.data.model.NearbyUser
import components.CarItem
import components.NearbyUserItem
import components.SelectableItemRow
import theme.AppColors
import app.theme.packed
import uiutil.ComposeHelpers
import uiutil.TripleAction
import S0.*
import androidx.compose.runtime.MutableState

/**
 * Invoked with item, index, composer and flags; the index and flags must be Numbers and the
 * composer an S0.t_2, or the casts throw.
 */
class ItemRenderer : Function4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * Selects the layout: 0 car, 1 selectable entry, 2 moment, 3 hotel order, 4 nearby user, and
     * any other value the work tab chip.
     */
    val kind: Int
    /**
     * Indexed by position for every kind, so the index passed to invoke must lie within its
     * bounds.
     */
    val items: List<*>
    /**
     * Cast to Function1 for kinds 0, 3 and 4, and to MutableState for kinds 1 and 2 and for the
     * tab chip.
     */
    val extra: Any?
    val handler: Any?

    constructor(items: List<*>, extra: Any?, handler: Any?, kind: Int) {
        this.kind = kind
        this.items = items
        this.extra = extra
        // handler goes uncast into the callbacks for kinds 0 and 1, and is cast to MutableState
        // for kind 2, Function1 for kind 3, Function3 for kind 4 and ArrayList for the tab chip's
        // badge.
        this.handler = handler
    }

    // Same fields, with the two captured values passed in the other order.
    constructor(items: List<*>, handler: Any?, extra: Any?, kind: Int, well: Boolean) {
        // Assigns the same four fields; the Boolean is not stored, so both constructors yield
        // identical renderers for matching arguments.
        this.kind = kind
        this.items = items
        this.handler = handler
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(
        item: Any?,
        index: Any?,
        composer: Any?,
        rawFlags: Any?
    ): Any? {
        // The Int value both picks the row from items and feeds the e check below.
        val position = (index as Number).toInt()
        val composerImpl = composer as S0.t_2
        val flags = (rawFlags as Number).toInt()
        // Fill in the "changed" bits for the item scope and the index when the caller left them unset
        var dirty = flags
        if ((flags and 6) == 0) {
            // With flags 0, the bits in 6 are clear, so dirty becomes 4 when g(item) is true and 2
            // otherwise.
            dirty = (if (composerImpl.g(item)) 4 else 2) or flags
        }
        if ((flags and 0x30) == 0) {
            // Continuing with flags 0 and dirty 2, the bits in 0x30 are clear, so dirty becomes 34
            // when e(position) is true, else 18.
            dirty = dirty or (if (composerImpl.e(position)) 32 else 16)
        }
        // With dirty 18, dirty and 1 is 0 and 18 and 0x93 is 18, which differs from 146, so T
        // receives 0 and true; a dirty of 146 gives false instead. When T returns false the body
        // is skipped and W runs.
        if (composerImpl.T(dirty and 1, (dirty and 0x93) != 146)) {
            when (kind) {
                0 -> {
                    val car = items[position] as Car
                    // This c0 is closed by the last q(false) of the branch, and the c0 below it by
                    // the q(false) after the first callback.
                    composerImpl.c0(-207377458)
                    composerImpl.c0(547500482)
                    val onCarClick = extra as Function1<*, *>
                    // Either check reporting a change forces a fresh BoundAction, so the callback
                    // does not keep an earlier car or onCarClick.
                    val changed = composerImpl.g(onCarClick) or composerImpl.i(car)
                    var onClick = composerImpl.Q()
                    val empty = S0.n_2.a
                    // On first composition Q returns the sentinel, so the callback is built and
                    // stored even without a reported change.
                    if (changed || onClick === empty) {
                        // Tag 3 selects how BoundAction applies onCarClick to car; the secondary
                        // callback uses tag 4 with handler.
                        onClick = BoundAction(onCarClick, 3, car)
                        composerImpl.n0(onClick)
                    }
                    composerImpl.q(false)
                    composerImpl.c0(547501902)
                    val target = handler
                    val changed2 = composerImpl.i(target) or composerImpl.i(car)
                    var onSecondary = composerImpl.Q()
                    if (changed2 || onSecondary === empty) {
                        onSecondary = BoundAction(target, 4, car)
                        composerImpl.n0(onSecondary)
                    }
                    composerImpl.q(false)
                    CarItem.render(car, onClick as () -> Unit, onSecondary as () -> Unit, composerImpl, 0)
                    composerImpl.q(false)
                }

                1 -> {
                    // items must be an ArrayList for this kind, while the other kinds index the
                    // plain List.
                    val entry = (items as ArrayList<*>)[position] as SelectableItem
                    composerImpl.c0(-312698141)
                    val selection = extra as MutableState<Any?>
                    // selection.value must be a Set; the row counts as selected when it holds
                    // entry.id, and the same state goes into the TripleAction tagged 1.
                    val contains = (selection.value as Set<*>).contains(entry.id)
                    composerImpl.c0(959749195)
                    val target = handler
                    val changed = composerImpl.i(target) or composerImpl.g(entry)
                    var onToggle = composerImpl.Q()
                    if (changed || onToggle === S0.n_2.a) {
                        onToggle = TripleAction(entry, target, selection, 1)
                        composerImpl.n0(onToggle)
                    }
                    composerImpl.q(false)
                    SelectableItemRow.render(entry, contains, onToggle as () -> Unit, composerImpl, 0)
                    composerImpl.q(false)
                }

                2 -> {
                    val moment = items[position] as Moment
                    composerImpl.c0(-1868132524)
                    composerImpl.c0(-1584280058)
                    var onLike = composerImpl.Q()
                    val empty = S0.n_2.a
                    // Only the sentinel check applies here and no inputs are compared, so the
                    // StateSetter built on first composition is kept on later passes.
                    if (onLike === empty) {
                        // extra must be a MutableState; tag 2 is used here and tag 3 for the
                        // handler setter below.
                        onLike = StateSetter(extra as MutableState<Any?>, 2)
                        composerImpl.n0(onLike)
                    }
                    // The second cached value is fetched through ComposeHelpers.nextGroupValue
                    // under its own key and is filled under the same sentinel rule.
                    var onShare = ComposeHelpers.nextGroupValue(composerImpl, false, -1584277622)
                    if (onShare === empty) {
                        onShare = StateSetter(handler as MutableState<Any?>, 3)
                        composerImpl.n0(onShare)
                    }
                    composerImpl.q(false)
                    MomentCard.render(
                        moment,
                        onLike as Function1<Any?, Unit>,
                        onShare as Function1<Any?, Unit>,
                        composerImpl,
                        432
                    )
                    val divider = AppColors.dividerColor(composerImpl)
                    // A 0.5f line in the theme divider color is drawn after each card, with 16f as
                    // the first float passed to o0.b_2.E.
                    O0.E4.g(
                        o0.b_2.E(g1.o_2.a, 16f, 0.0f, 0.0f, 0.0f, 14),
                        0.5f,
                        divider.packed,
                        composerImpl,
                        54,
                        0
                    )
                    composerImpl.q(false)
                }

                3 -> {
                    val order = items[position] as HotelOrder
                    // Closed by the last q(false) of the branch; the two inner groups each close
                    // right after their callback is stored.
                    composerImpl.c0(652951178)
                    composerImpl.c0(-117481906)
                    val onOrder = extra as Function1<*, *>
                    val changed = composerImpl.g(onOrder) or composerImpl.i(order)
                    var onClick = composerImpl.Q()
                    val empty = S0.n_2.a
                    if (changed || onClick === empty) {
                        onClick = BoundAction(onOrder, 9, order)
                        composerImpl.n0(onClick)
                    }
                    composerImpl.q(false)
                    composerImpl.c0(-117479457)
                    // The action callback depends on order, onOrder and onPay, so a change in any
                    // of the three rebuilds the TripleAction tagged 3.
                    val orderChanged = composerImpl.i(order) or composerImpl.g(onOrder)
                    val onPay = handler as Function1<*, *>
                    val changed2 = orderChanged or composerImpl.g(onPay)
                    var onAction = composerImpl.Q()
                    if (changed2 || onAction === empty) {
                        onAction = TripleAction(order, onOrder, onPay, 3)
                        composerImpl.n0(onAction)
                    }
                    composerImpl.q(false)
                    HotelOrderCard.render(order, onClick as () -> Unit, onAction as () -> Unit, composerImpl, 0)
                    composerImpl.q(false)
                }

                4 -> {
                    val user = items[position] as NearbyUser
                    composerImpl.c0(1469581457)
                    // isFriend is read once per pass and passed alongside user, so the row shows
                    // the value current at this composition.
                    val friend = user.isFriend
                    composerImpl.c0(740146943)
                    // handler must be a Function3 and extra a Function1 for this kind; both are
                    // bound to user, with tags 12 and 13.
                    val onFriendClick = handler as Function3<*, *, *, *>
                    val changed = composerImpl.g(onFriendClick) or composerImpl.i(user)
                    var onFriendAction = composerImpl.Q()
                    val empty = S0.n_2.a
                    if (changed || onFriendAction === empty) {
                        onFriendAction = BoundAction(onFriendClick, 12, user)
                        composerImpl.n0(onFriendAction)
                    }
                    composerImpl.q(false)
                    composerImpl.c0(740152663)
                    val onMessageClick = extra as Function1<*, *>
                    val changed2 = composerImpl.g(onMessageClick) or composerImpl.i(user)
                    var onMessage = composerImpl.Q()
                    if (changed2 || onMessage === empty) {
                        onMessage = BoundAction(onMessageClick, 13, user)
                        composerImpl.n0(onMessage)
                    }
                    composerImpl.q(false)
                    NearbyUserItem.render(
                        user,
                        friend,
                        onFriendAction as () -> Unit,
                        onMessage as () -> Unit,
                        composerImpl,
                        0
                    )
                    // A 12f spacer follows each user row before the branch's group closes.
                    o0.b_2.h(composerImpl, o0.H0_2.g(g1.o_2.a, 12f))
                    composerImpl.q(false)
                }

                else -> {
                    val work = items[position] as WorkTab
                    composerImpl.c0(1087159571)
                    val selectedTab = extra as MutableState<Any?>
                    // A tab is selected when the state's String value equals work.id, so a null
                    // state value matches no tab with a non-null id.
                    val selected = (selectedTab.value as String?) == work.id
                    val modifier = g1.o_2.a
                    val clipped = k1.h_2.b(modifier, x0.e_2.b(12))
                    // Selected and unselected chips each get a two-stop brush; the unselected
                    // brush repeats one color for both stops.
                    val brush = if (selected) {
                        androidx.lifecycle.b0_2.f(
                            listOf(n1.t_2(n1.C_2.d(4289222135L)), n1.t_2(n1.C_2.d(4293675161L)))
                        )
                    } else {
                        androidx.lifecycle.b0_2.f(
                            listOf(n1.t_2(n1.C_2.d(4294178038L)), n1.t_2(n1.C_2.d(4294178038L)))
                        )
                    }
                    val background = i0.A_2.f(clipped, brush, null, 6)
                    composerImpl.c0(589272733)
                    // Only work is compared, so the callback binding selectedTab is rebuilt when
                    // work changes or the slot is empty.
                    val changed = composerImpl.g(work)
                    var onSelect = composerImpl.Q()
                    if (changed || onSelect === S0.n_2.a) {
                        onSelect = BoundAction(work, 18, selectedTab)
                        composerImpl.n0(onSelect)
                    }
                    composerImpl.q(false)
                    val clickable = i0.A_2.o(background, false, null, onSelect as () -> Unit, 15)
                    val iconSize = 14f
                    // 14f is passed here to o0.b_2.B and is reused as the icon size further down.
                    val padded = o0.b_2.B(clickable, iconSize, 8)

                    // Box node
                    val boxAlignment = g1.c_2.A
                    val boxPolicy = o0.s_2.d(boxAlignment, false)
                    val boxKeyHash = composerImpl.T.hashCode()
                    val boxLocals = composerImpl.m()
                    val boxModifier = g1.a_2.d(composerImpl, padded)
                    val factory = G1.g_2.b
                    // Each node opens the same way: g0, then l(factory) when S is set or q0
                    // otherwise, followed by measure policy, locals, key hash, update and modifier
                    // in that order. The Row and the badge repeat this sequence.
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.q0()
                    }
                    val setMeasurePolicy = G1.g_2.f
                    S0.i_2.H(composerImpl, setMeasurePolicy, boxPolicy)
                    val setLocals = G1.g_2.e
                    S0.i_2.H(composerImpl, setLocals, boxLocals)
                    val setKeyHash = G1.g_2.g
                    S0.i_2.x(composerImpl, boxKeyHash, setKeyHash)
                    val updateNode = G1.g_2.h
                    S0.i_2.D(composerImpl, updateNode)
                    val setModifier = G1.g_2.d
                    S0.i_2.H(composerImpl, setModifier, boxModifier)

                    // Row node
                    val rowPolicy = o0.C0_2.a(o0.m_2.a, g1.c_2.T, composerImpl, 48)
                    val rowKeyHash = composerImpl.T.hashCode()
                    val rowLocals = composerImpl.m()
                    val rowModifier = g1.a_2.d(composerImpl, modifier)
                    composerImpl.g0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.q0()
                    }
                    S0.i_2.H(composerImpl, setMeasurePolicy, rowPolicy)
                    S0.i_2.H(composerImpl, setLocals, rowLocals)
                    // c_2.t performs the key-hash and update steps in one call, where the Box used
                    // two separate calls.
                    androidx.media3.common.util.c_2.t(rowKeyHash, composerImpl, setKeyHash, composerImpl, updateNode)
                    S0.i_2.H(composerImpl, setModifier, rowModifier)

                    val iconColor = if (selected) n1.t_2.d else n1.C_2.d(4285231744L)
                    val iconModifier = o0.H0_2.o(modifier, iconSize)
                    O0.L2_2.a(work.icon, null, iconModifier, iconColor, composerImpl, 432, 0)
                    val spacing = 6f
                    val fontSize = ComposeHelpers.spacedFontSize(modifier, spacing, composerImpl, 12)
                    val weight = V1.k.L
                    val textColor = if (selected) n1.t_2.d else n1.C_2.d(4285231744L)
                    O0.E6.c(
                        work.label, null, textColor, fontSize, null, weight, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, null, composerImpl, 1597440, 0, 262058
                    )
                    composerImpl.c0(1326489070)
                    // The count badge appears only on the tab whose id is "contacts", and only
                    // when handler, which must then be an ArrayList, is non-empty.
                    if (work.id == "contacts") {
                        val contacts = handler as ArrayList<*>
                        if (!contacts.isEmpty()) {
                            o0.b_2.h(composerImpl, o0.H0_2.s(modifier, spacing))
                            val badgeModifier = o0.b_2.B(
                                i0.A_2.g(
                                    k1.h_2.b(modifier, x0.e_2.a()),
                                    if (selected) n1.t_2.c(0.3f, AppColors.primary) else n1.C_2.d(4294174975L),
                                    n1.C_2.b
                                ),
                                spacing,
                                2
                            )

                            // Badge box node
                            val badgePolicy = o0.s_2.d(boxAlignment, false)
                            val badgeKeyHash = composerImpl.T.hashCode()
                            val badgeLocals = composerImpl.m()
                            val badgeNodeModifier = g1.a_2.d(composerImpl, badgeModifier)
                            composerImpl.g0()
                            if (composerImpl.S) {
                                composerImpl.l(factory)
                            } else {
                                composerImpl.q0()
                            }
                            S0.i_2.H(composerImpl, setMeasurePolicy, badgePolicy)
                            S0.i_2.H(composerImpl, setLocals, badgeLocals)
                            androidx.media3.common.util.c_2.t(
                                badgeKeyHash, composerImpl, setKeyHash, composerImpl, updateNode
                            )
                            S0.i_2.H(composerImpl, setModifier, badgeNodeModifier)
                            // The badge text is the list size, so three contacts show "3".
                            val count = contacts.size.toString()
                            val badgeFontSize = b4.L3_2.b(10)
                            O0.E6.c(
                                count, null, (if (selected) AppColors.primary else AppColors.mutedText).packed, badgeFontSize,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
                                24576, 0, 262122
                            )
                            // Closes the badge node; the four q calls that follow close the badge
                            // group, the Row, the Box and the branch group, in that order.
                            composerImpl.q(true)
                        }
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                    composerImpl.q(true)
                    composerImpl.q(false)
                }
            }
        } else {
            // Reached when T returns false; nothing is emitted for this row.
            composerImpl.W()
        }
        // Every kind returns Unit; the Any? type only satisfies Function4.
        return Unit
    }
}
