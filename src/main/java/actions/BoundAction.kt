package actions

import androidx.compose.runtime.MutableState
import app.ui4.WorkTab
import com.belleno.app.data.model.Car
import com.belleno.app.data.model.HotelOrder
import com.belleno.app.data.model.NearbyUser

/**
 * A row's tap bound to its item (app.ui4.ItemRenderer); [kind] picks what [first] and [second] are: 3 opens a car
 * ([first] the callback, by id), 4 the car's second action (the whole car), 9 a hotel order (by order number), 12 a
 * nearby user ([first] takes id, name and avatar), 13 messages a nearby user (by id), 18 selects a work tab
 * ([first] the tab, [second] the selected tab's id).
 */
@Suppress("UNCHECKED_CAST")
class BoundAction(@JvmField val first: Any?, @JvmField val kind: Int, @JvmField val second: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (first as (Any?) -> Any?).invoke((second as Car).id)
            4 -> (first as (Any?) -> Any?).invoke(second as Car)
            9 -> (first as (Any?) -> Any?).invoke((second as HotelOrder).orderNo)
            12 -> {
                val user = second as NearbyUser
                (first as (Any?, Any?, Any?) -> Any?).invoke(user.id, user.nickname ?: user.name ?: "", user.avatar ?: "")
            }
            13 -> (first as (Any?) -> Any?).invoke((second as NearbyUser).id)
            else -> (second as MutableState<Any?>).value = (first as WorkTab).id
        }
    }
}
