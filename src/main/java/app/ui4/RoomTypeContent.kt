/*
 * Builds lazy list, staggered grid and placement content from one class, and invoke reads its
 * single argument according to the constructor that was used. Each of the five constructors fixes
 * label at a value from 0 to 4 and stores its arguments in slots p1 to p6 in its own order. invoke
 * casts the slots back to those types, so a constructor's slot order and its branch's casts must
 * change together.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import app.navigation2.NavigationActions
import app.ui3.HomeCardContent
import app.ui3.LazyItemKeyFunction
import app.ui3.SettingsContent
import com.belleno.app.data.model.HotelRoomType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Lambda body shared by several screens; [label] selects which body runs.
class RoomTypeContent : (Any?) -> Any? {
    /**
     * Set once by each constructor. Only 0 to 4 are ever assigned, and any value other than 0 to 3
     * reaches the placement branch.
     */
    val label: Int
    val p1: Any?
    val p2: Any?
    val p3: Any?
    val p4: Any?
    val p5: Any?
    val p6: Any?

    constructor(mutableState: MutableState<*>, mutableState2: MutableState<*>, mutableState3: MutableState<*>, coroutineScope: CoroutineScope, list: List<*>, itemStore: q0.x_2) {
        this.label = 0
        this.p1 = mutableState
        this.p2 = mutableState2
        this.p3 = mutableState3
        this.p4 = coroutineScope
        this.p5 = list
        this.p6 = itemStore
    }

    /**
     * Returns Unit for every label. obj must be the receiver that the label expects, or the cast
     * at the top of the branch throws ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        when (this.label) {
            0 -> {
                val LazyColumn = obj as LazyListScope
                val mutableState = this.p1 as MutableState<*>
                val list2 = mutableState.value as List<*>
                val navigationActions = NavigationActions(17)
                LazyColumn.items(list2.size, S0.V_2(navigationActions, 4, list2), LazyItemKeyFunction(list2, 4), a1.e_2(802480018, LazyItemContent(list2, 0), true))
                // The state is read again here, and the settings item is added only for short
                // lists: for example, two entries add it and three do not.
                if ((mutableState.value as List<*>).size <= 2) {
                    LazyColumn.item(null, null, a1.e_2(1826690093, SettingsContent(this.p2 as MutableState<*>, this.p3 as MutableState<*>, mutableState, this.p4 as CoroutineScope, this.p5 as List<*>, this.p6 as q0.x_2), true))
                }
                // p3 holds a Boolean state, and when it is true a trailing item is appended after
                // everything else.
                if ((this.p3 as MutableState<*>).value as Boolean) {
                    LazyColumn.item(null, null, ThemeLambdas.primaryLambda)
                }
            }
            // Room type detail: a header and the room type item come first, then optional sections
            // each guarded by its data, then the footer.
            1 -> {
                val LazyColumn2 = obj as LazyListScope
                LazyColumn2.item(null, null, a1.e_2(-653045804, HomeCardContent(this.p5 as u0.b_2, this.p4 as O4.b_2, this.p6 as S0.k1_2, 2), true))
                val hotelRoomType = this.p3 as HotelRoomType
                LazyColumn2.item(null, null, a1.e_2(2097059339, RoomTypeItem(hotelRoomType, 0), true))
                val hotel = hotelRoomType.hotel
                if (hotel != null) {
                    LazyColumn2.item(null, null, a1.e_2(612215395, HotelDetailSections(hotel, 11), true))
                }
                val description = hotelRoomType.description
                if (description != null && !description.isBlank()) {
                    LazyColumn2.item(null, null, a1.e_2(-90696657, RoomTypeItem(hotelRoomType, 2), true))
                }
                val amenities = hotelRoomType.amenities
                if (amenities != null && !amenities.isEmpty()) {
                    LazyColumn2.item(null, null, a1.e_2(1348710310, RoomTypeItem(hotelRoomType, 3), true))
                }
                val priceCalendar = hotelRoomType.priceCalendar
                if (priceCalendar != null && !priceCalendar.isEmpty()) {
                    LazyColumn2.item(null, null, a1.e_2(-1720591193, PriceCalendarLambda(hotelRoomType, this.p1 as MutableState<String>, this.p2 as MutableState<String>, 1), true))
                }
                LazyColumn2.item(null, null, ComposeSingletons.footerItem)
            }
            2 -> {
                // Each call launches a new coroutine in the scope from p4. Entering a password
                // twice therefore starts two independent tasks, each using the string in p5.
                val pwd = obj as String
                val submitPayPasswordTask = SubmitPayPasswordTask(this.p5 as String, pwd, this.p1 as MutableState<*>, this.p2 as MutableState<*>, this.p3 as MutableState<*>, this.p6 as MutableState<*>)
                (this.p4 as CoroutineScope).launch(block = submitPayPasswordTask)
            }
            3 -> {
                val LazyVerticalStaggeredGrid = obj as LazyStaggeredGridScope
                LazyVerticalStaggeredGrid.item(content = ThemeTokens.outlineStyle)
                // p5 is the callback for this first section, while p4 serves the second section
                // and the list items below.
                LazyVerticalStaggeredGrid.item(content = a1.e_2(-88461112, FlashSaleSection(this.p5 as (Int) -> Unit, this.p1 as MutableState<Any?>, 0), true))
                // The second section is added only when the list in p2 is non-empty.
                if (!((this.p2 as MutableState<*>).value as List<*>).isEmpty()) {
                    LazyVerticalStaggeredGrid.item(content = a1.e_2(-185287444, FlashSaleSection(this.p4 as (Int) -> Unit, this.p2 as MutableState<Any?>, 1), true))
                }
                LazyVerticalStaggeredGrid.item(content = a1.e_2(1053886473, ScreenSlotLambda(this.p6 as () -> Unit, 2), true))
                val list3 = (this.p3 as MutableState<*>).value as List<*>
                LazyVerticalStaggeredGrid.items(list3.size, null, ListIndexLambda(list3, 19), null, a1.e_2(-334987442, ItemContentLambda(8, this.p4 as (Any?) -> Any?, list3), true))
            }
            else -> {
                val placementScope = obj as Placeable.PlacementScope
                val placeableArr = this.p1 as Array<Placeable?>
                // i indexes the list in p5 alongside the array, so that list needs at least as
                // many entries as the array has placeables.
                var i = 0
                for (placeable in placeableArr) {
                    o0.s_2.b(
                        placementScope,
                        placeable as Placeable,
                        (this.p5 as List<*>)[i] as E1.U_2,
                        (this.p2 as E1.X_2).layoutDirection,
                        (this.p3 as kotlin.jvm.internal.A_2).A,
                        (this.p4 as kotlin.jvm.internal.A_2).A,
                        (this.p6 as o0.u_2).a
                    )
                    i++
                }
            }
        }
        return Unit
    }

    /**
     * Label 1: the room type goes to p3, the two String states go to p1 and p2, and the header's
     * holders go to p4 to p6.
     */
    constructor(hotelRoomType: HotelRoomType, pagerStateHolder: u0.b_2, scrollPosition: O4.b_2, state: S0.k1_2, mutableState: MutableState<*>, mutableState2: MutableState<*>) {
        this.label = 1
        this.p3 = hotelRoomType
        this.p5 = pagerStateHolder
        this.p4 = scrollPosition
        this.p6 = state
        this.p1 = mutableState
        this.p2 = mutableState2
    }

    /**
     * Label 2: the scope goes to p4 and the string to p5, and the four states go to p1, p2, p3 and
     * p6.
     */
    constructor(coroutineScope: CoroutineScope, str: String, mutableState: MutableState<*>, mutableState2: MutableState<*>, mutableState3: MutableState<*>, mutableState4: MutableState<*>) {
        this.label = 2
        this.p4 = coroutineScope
        this.p5 = str
        this.p1 = mutableState
        this.p2 = mutableState2
        this.p3 = mutableState3
        this.p6 = mutableState4
    }

    /**
     * Label 3: function1 goes to p5 and function12 to p4, so the two flash sale sections get
     * different callbacks.
     */
    constructor(function1: (Any?) -> Any?, mutableState: MutableState<*>, mutableState2: MutableState<*>, function12: (Any?) -> Any?, function0: () -> Any?, mutableState3: MutableState<*>) {
        this.label = 3
        this.p5 = function1
        this.p1 = mutableState
        this.p2 = mutableState2
        this.p4 = function12
        this.p6 = function0
        this.p3 = mutableState3
    }

    /**
     * Label 4: the placeables go to p1, and the list matched to them by index goes to p5.
     */
    constructor(placeableArr: Array<Placeable?>, list: List<*>, measureScope: E1.X_2, intRef: kotlin.jvm.internal.A_2, intRef2: kotlin.jvm.internal.A_2, alignment: o0.u_2) {
        this.label = 4
        this.p1 = placeableArr
        this.p5 = list
        this.p2 = measureScope
        this.p3 = intRef
        this.p4 = intRef2
        this.p6 = alignment
    }
}
