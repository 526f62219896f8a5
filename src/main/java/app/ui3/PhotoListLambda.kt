/*
 * Serves many callbacks from one class, choosing by case. Cases 0, 1, 3, 9 and 10 fill a lazy list
 * from the list in stateHolder, and cases 5, 7, 8 and 11 do the same through t0.e_2 and r0.j_2.
 * Case 2 clears a flag, case 4 builds a six-entry code and case 6 forwards a string. Case 12
 * stores an R1.M_2, which every higher case reads back. Because stateHolder is read as a List, a
 * String or an R1.M_2 depending on case, a mismatched value makes the cast throw. The second
 * constructor only reorders the arguments.
 */
package app.ui3

import app.ui4.ComposeSingletons
import app.navigation2.screens.HotelScreensKt
import app.ui4.ItemContentLambda
import app.ui4.LambdaBlock
import app.ui4.ListIndexLambda
import app.ui4.RoomComposableLambdas
import app.ui4.ShopScreensKt
import q0.s
import r0.r
import t0.s

class PhotoListLambda(val callback: (Any?) -> Any?, val stateHolder: S0.d0_2<Any?>, val case: Int) : Function1<Any?, Any?> {

    constructor(stateHolder: S0.d0_2<Any?>, callback: (Any?) -> Any?, case: Int) : this(callback, stateHolder, case)

    override fun invoke(it: Any?): Any? {
        when (case) {
            0 -> {
                val listScope = it as androidx.compose.foundation.lazy.LazyListScope
                val value = stateHolder.value as List<Any?>
                val keyFactory = R1.A_2(29)
                val size = value.size
                // Only cases 0 and 3 derive item keys through S0.V_2 over the same list; the other
                // list cases pass null instead.
                val key = S0.V_2(keyFactory, 3, value)
                val contentType = ContentTypeLambda(value, 1)
                val content = ListItemContent(value, callback, stateHolder, 0)
                listScope.s(size, key, contentType, a1.e_2(2039820996, content, true))
                return Unit
            }
            1 -> {
                val listScope = it as androidx.compose.foundation.lazy.LazyListScope
                val items = HotelScreensKt.items
                val value = stateHolder.value as List<Any?>
                val size = value.size
                val contentType = ContentTypeLambda(value, 25)
                val content = ItemContentLambda(3, callback, value)
                listScope.s(size, null, contentType, a1.e_2(802480018, content, true))
                // Cases 1 and 3 add a footer after the items, taken from ComposeSingletons and
                // RoomComposableLambdas respectively.
                q0.h_2.r(listScope, null, ComposeSingletons.listFooter, 3)
                return Unit
            }
            2 -> {
                val index = it as Int
                // stateHolder is set to false before the callback runs, so the callback already
                // sees the cleared value.
                stateHolder.value = false
                callback(index)
                return Unit
            }
            3 -> {
                val listScope = it as androidx.compose.foundation.lazy.LazyListScope
                val value = stateHolder.value as List<Any?>
                val keyFactory = LambdaBlock(16)
                val size = value.size
                val key = S0.V_2(keyFactory, 17, value)
                val contentType = ListIndexLambda(value, 1)
                val content = ItemContentLambda(4, callback, value)
                listScope.s(size, key, contentType, a1.e_2(802480018, content, true))
                q0.h_2.r(listScope, null, RoomComposableLambdas.listFooter, 3)
                return Unit
            }
            4 -> {
                val key = it as String
                // The backspace key removes the last entered digit
                if (key == "⌫") {
                    if ((stateHolder.value as List<Any?>).isNotEmpty()) {
                        stateHolder.value = N4.m_2.B(stateHolder.value as List<Any?>)
                    }
                } else {
                    // Once six entries are held, further keys are ignored; key.toInt() throws
                    // NumberFormatException for a non-numeric key.
                    if ((stateHolder.value as List<Any?>).size < 6) {
                        val newState = (stateHolder.value as List<Any?>) + key.toInt()
                        stateHolder.value = newState
                        // On the sixth entry the callback receives the entries joined with no
                        // separator, for example [1, 2, 3, 4, 5, 6] becomes "123456".
                        if (newState.size == 6) {
                            callback((stateHolder.value as List<Any?>).joinToString(""))
                        }
                    }
                }
                return Unit
            }
            5 -> {
                val channel = it as t0.e_2
                val value = stateHolder.value as List<Any?>
                val size = value.size
                val contentType = ListIndexLambda(value, 15)
                val content = ItemContentLambda(5, callback, value)
                // Unlike the lazy-list cases, t0.e_2.s takes an extra null between contentType and
                // content, and r0.j_2.r in case 11 takes two nulls before contentType.
                channel.s(size, null, contentType, null, a1.e_2(-334987442, content, true))
                return Unit
            }
            6 -> {
                it as y0.W_2
                val value = stateHolder.value as String
                // The string is forwarded only when g5.m_2.C returns false; this case then reaches
                // the shared return at the end.
                if (!g5.m_2.C(value)) {
                    callback(value)
                }
            }
            7 -> {
                val channel = it as t0.e_2
                val value = stateHolder.value as List<Any?>
                val size = value.size
                val contentType = ListIndexLambda(value, 21)
                val content = ItemContentLambda(9, callback, value)
                channel.s(size, null, contentType, null, a1.e_2(-334987442, content, true))
                return Unit
            }
            8 -> {
                val channel = it as t0.e_2
                val value = stateHolder.value as List<Any?>
                val size = value.size
                val contentType = ListIndexLambda(value, 22)
                val content = ItemContentLambda(10, callback, value)
                channel.s(size, null, contentType, null, a1.e_2(-334987442, content, true))
                return Unit
            }
            9 -> {
                val listScope = it as androidx.compose.foundation.lazy.LazyListScope
                val itemCount = ShopScreensKt.itemCount
                val value = stateHolder.value as List<Any?>
                val size = value.size
                val contentType = ListIndexLambda(value, 17)
                val content = ItemContentLambda(6, callback, value)
                listScope.s(size, null, contentType, a1.e_2(802480018, content, true))
                return Unit
            }
            10 -> {
                val listScope = it as androidx.compose.foundation.lazy.LazyListScope
                val itemCount = ShopScreensKt.itemCount
                val value = stateHolder.value as List<Any?>
                val size = value.size
                val contentType = ListIndexLambda(value, 18)
                val content = ItemContentLambda(7, callback, value)
                listScope.s(size, null, contentType, a1.e_2(802480018, content, true))
                return Unit
            }
            11 -> {
                val contentResolver = it as r0.j_2
                val value = stateHolder.value as List<Any?>
                val size = value.size
                val contentType = ListIndexLambda(value, 27)
                val content = ItemContentLambda(12, callback, value)
                contentResolver.r(size, null, null, contentType, a1.e_2(-1117249557, content, true))
                return Unit
            }
            12 -> {
                val layoutResult = it as R1.M_2
                // The layout result is stored before the callback runs, so later calls that reach
                // the last branch can map positions against it.
                stateHolder.value = layoutResult
                callback(layoutResult)
                return Unit
            }
            else -> {
                // Every case number above 12 lands here. With a stored R1.M_2, the callback gets
                // getOffsetForPosition for the given m1.e_2. With null in stateHolder the call
                // does nothing.
                val position = it as m1.e_2
                val value = stateHolder.value as R1.M_2?
                if (value != null) {
                    val offset = position
                    callback(value.getOffsetForPosition(offset))
                }
            }
        }
        return Unit
    }
}
