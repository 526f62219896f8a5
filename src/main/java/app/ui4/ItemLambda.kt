/*
 * ItemLambda is a single no-argument function object whose index picks one of many bodies, each of
 * which casts the untyped first and second values to the types that body expects. Most bodies pass
 * a field of a data item to a callback held in first or second, or write into a Compose state.
 * Others call helpers named by short letters. The callers must pair each index with matching
 * values, because every cast is unchecked until the body runs.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui4

import android.net.Uri
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.api.Product
import app.api.ProductCategory
import app.network.SessionManager
import app.ui.FriendsScreen
import app.ui.selectedWalletTransaction
import com.belleno.app.data.model.BlockListEntry
import com.belleno.app.data.model.GroupMember
import com.belleno.app.data.model.Job
import com.belleno.app.data.model.Moment
import com.belleno.app.data.model.ShopAddress
import com.belleno.app.data.model.User
import com.belleno.app.data.model.VideoItem
import com.belleno.app.data.model.WalletTransaction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import e1.B
import e1.c
import r0.d
import r0.f
import t0.c
import t0.h
import u0.d
import u0.f
import u5.e
import u5.f
import u5.g
import W1.b
import W1.c
import w5.a
import w5.j
import x5.a
import x5.m
import y0.b
import y0.c

/**
 * Shared no-argument lambda; [index] selects which body runs on [first] and [second].
 */
@Suppress("UNCHECKED_CAST")
class ItemLambda(
    @JvmField val first: Any?,
    @JvmField val index: Int,
    @JvmField val second: Any?,
) : Function0<Any?> {
    /**
     * A wrong type for first or second throws ClassCastException only when that index runs. Bodies
     * that only pass values on return Unit. Index 20 returns an Int total, 22 returns a
     * descriptor, 24 returns text, and the else branch returns a map. Indexes 16 to 19 return
     * whatever their helper call returns.
     */
    override fun invoke(): Any? {
        // One empty map serves as the else branch's fallback result and as the argument in index
        // 17.
        val map = emptyMap<Any?, Any?>()
        return when (index) {
            0 -> {
                // The callback gets the member id and a Boolean that is true only when role is
                // exactly "admin".
                val member = second as GroupMember
                (first as (Any?, Any?) -> Any?).invoke(
                    member.id,
                    member.role == "admin"
                )
                Unit
            }
            1 -> {
                FriendsScreen(second as MutableState<Int>, (first as FriendItem).id)
                Unit
            }
            2 -> {
                (first as (Any?) -> Any?).invoke((second as Job).id)
                Unit
            }
            3 -> {
                (second as MutableState<Moment?>).value = first as Moment?
                Unit
            }
            4 -> {
                val uris = second as MutableState<List<Uri>>
                // Builds a new list instead of mutating the old one, so the state receives a
                // changed value. A Uri already in the list is appended again.
                uris.value = uris.value + (first as Uri)
                Unit
            }
            5 -> {
                (second as MutableState<String?>).value = (first as TextChoice).text
                Unit
            }
            6 -> {
                (first as (Any?) -> Any?).invoke(second as InvitableFriend?)
                Unit
            }
            7 -> {
                val data = second as PaymentQRData
                (first as (Any?, Any?, Any?) -> Any?).invoke(
                    data.id,
                    data.label,
                    data.value
                )
                Unit
            }
            8 -> {
                val data = second as OAuthQrData
                (first as (Any?, Any?, Any?) -> Any?).invoke(
                    data.code,
                    data.label,
                    data.value
                )
                Unit
            }
            9 -> {
                val userState = second as MutableState<User?>
                // The user state must be non-null here, or the !! throws. A null or blank nickname
                // falls back to username, and a null username gives "".
                val id = userState.value!!.id
                var nickname = userState.value!!.nickname ?: ""
                // Fall back to the username when no nickname is set
                if (nickname.isBlank()) {
                    nickname = userState.value!!.username ?: ""
                }
                // The avatar goes through SessionManager.resolveImageUrl before it reaches the
                // callback.
                val avatar = SessionManager.resolveImageUrl(userState.value!!.avatar)
                (first as (Any?, Any?, Any?) -> Any?).invoke(id, nickname, avatar)
                Unit
            }
            10 -> {
                (first as (Any?) -> Any?).invoke((second as BlockListEntry).id)
                Unit
            }
            11 -> {
                val id = (first as ShopAddress).id
                (second as MutableIntState).intValue = id
                Unit
            }
            12 -> {
                (first as CoroutineScope).launch { ScrollToLatest(second as i0.T0_2) }
                Unit
            }
            13 -> {
                (first as CoroutineScope).launch(block = DeleteVideoItem(second as VideoItem))
                Unit
            }
            14 -> {
                // The callback runs only when both the author and its id are non-null; otherwise
                // nothing happens.
                val author = (first as VideoItem).author
                if (author != null) {
                    val id = author.id
                    if (id != null) {
                        (second as (Any?) -> Any?).invoke(id.toInt())
                    }
                }
                Unit
            }
            15 -> {
                val transaction = first as WalletTransaction
                // The global is set before the callback, so it already holds this transaction when
                // the callback runs. For id 7 the route is "walletTxDetail/7".
                selectedWalletTransaction = transaction
                (second as (Any?) -> Any?).invoke("walletTxDetail/" + transaction.id)
                Unit
            }
            16 -> {
                // Indexes 16, 18 and 19 share one pattern. Each reads the current content from a
                // State, reads a range from the second object, builds a key-to-index map with
                // D3.h_2, and hands all three to a helper.
                val content = (first as State<*>).value as r0.j_2
                val listState = second as r0.x_2
                val range = listState.d.f.value as e5.d_2
                val keyIndexMap = D3.h_2(range, content)
                r0.k(listState, content, keyIndexMap)
            }
            17 -> {
                s0.Z_2(first as d1.g_2, map, second as d1.d_2)
            }
            18 -> {
                val content = (first as State<*>).value as t0.e_2
                val gridState = second as t0.x_2
                val range = (gridState.c.h as s0.G_2).value as e5.d_2
                val keyIndexMap = D3.h_2(range, content)
                t0.f_2(gridState, content, keyIndexMap)
            }
            19 -> {
                val content = (first as State<*>).value as u0.s_2
                val staggeredState = second as u0.b_2
                val range = (staggeredState.d.f as s0.G_2).value as e5.d_2
                val keyIndexMap = D3.h_2(range, content)
                u0.t_2(staggeredState, content, keyIndexMap)
            }
            20 -> {
                // Sum of price * quantity over the product id -> quantity entries
                var total = 0
                for (entry in (first as e1.u_2<*, *>).B) {
                    entry as Map.Entry<*, *>
                    val productId = (entry.key as Number).toInt()
                    val quantity = (entry.value as Number).toInt()
                    val categories = (second as MutableState<List<ProductCategory>>).value
                    // The flat product list is rebuilt from the categories for every entry.
                    val products = ArrayList<Product>()
                    for (category in categories) {
                        products.addAll(category.products)
                    }
                    val product = products.firstOrNull { it.id == productId }
                    total += (product?.price ?: 0) * quantity
                }
                total
            }
            21 -> {
                (first as (Any?) -> Any?).invoke((second as e1.u_2<*, *>).c().c)
                Unit
            }
            22 -> {
                val serializer = first as w5.u_2<*>
                val values = serializer.a
                // The descriptor is created with the given name and the value count. Then each
                // value's name is added in order with the flag false.
                val descriptor: w5.V_2 = w5.t_2(second as String, values.size)
                for (value in values) {
                    descriptor.j(value.name, false)
                }
                descriptor
            }
            23 -> {
                val newValue = first as W1.y_2
                val valueState = second as MutableState<W1.y_2>
                // The state is written only when the new value differs in either b or c. This
                // skips assigning a value equal to the current one.
                val unchanged = R1.O_2.b(newValue.b, valueState.value.b) &&
                    newValue.c == valueState.value.c
                if (!unchanged) {
                    valueState.value = newValue
                }
                Unit
            }
            24 -> {
                // Each transform runs in turn on a scope built from the current text, and the
                // result is stored back into linkState.b. With no transforms, the text stays as it
                // was. When linkState or the resulting text is null, second is returned instead.
                val linkState = first as y0.C0_2?
                if (linkState != null) {
                    val transforms = linkState.c
                    val text: R1.g_2?
                    if (transforms.isEmpty()) {
                        text = linkState.b
                    } else {
                        val scope = y0.g0_2(linkState.b)
                        for (i in 0 until transforms.size) {
                            (transforms.get(i) as (Any?) -> Any?).invoke(scope)
                        }
                        text = scope.b
                    }
                    linkState.b = text
                    if (text != null) {
                        return text
                    }
                }
                second as R1.g_2
            }
            else -> {
                // Builds a map from name to element index. Case-insensitive mode applies only when
                // json.a.m is true and the descriptor kind is u5.i_2.d.
                val namesMap = LinkedHashMap<String, Int>()
                val json = second as x5.c_2
                val descriptor = first as u5.g_2
                val caseInsensitive = json.a.m && descriptor.kind == u5.i_2.d
                y5.j_2.k(descriptor, json)
                val count = descriptor.e()
                for (elementIndex in 0 until count) {
                    val annotations = descriptor.g(elementIndex) as Iterable<*>
                    val jsonNamesList = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is x5.s_2) {
                            jsonNamesList.add(annotation)
                        }
                    }
                    // Alternative names are used only when exactly one x5.s_2 annotation is
                    // present; zero or several give null.
                    val jsonNames = (if (jsonNamesList.size == 1) jsonNamesList[0] else null) as x5.s_2?
                    val alternativeNames = jsonNames?.names
                    if (alternativeNames != null) {
                        for (name in alternativeNames) {
                            var key = name
                            if (caseInsensitive) {
                                // Locale.ROOT makes the lowercase keys the same on every device
                                // locale.
                                key = key.lowercase(Locale.ROOT)
                            }
                            y5.j_2.c(namesMap, descriptor, key, elementIndex)
                        }
                    }
                    // The element's own name is added to the map only in case-insensitive mode.
                    val elementName = if (caseInsensitive) {
                        descriptor.f(elementIndex).lowercase(Locale.ROOT)
                    } else {
                        null
                    }
                    if (elementName != null) {
                        y5.j_2.c(namesMap, descriptor, elementName, elementIndex)
                    }
                }
                // When no name was added, the shared empty map is returned instead of the new
                // LinkedHashMap.
                if (namesMap.isNotEmpty()) namesMap else map
            }
        }
    }
}
