package app.navigation2

import android.net.Uri
import androidx.navigation.NavController
import java.net.URLEncoder

/**
 * 跳转动作：根据 [kind] 拼接对应的路由并跳转。
 *
 * - kind 0：(id, name) → `friendPermission/{id}/{encodedName}`
 * - kind 1：(id1, id2) → `hotelRoomDetail/{id1}/{id2}`
 * - kind 2：(id1, id2) → `hotelBooking/{id1}/{id2}`
 * - 其余：(id, name) → `restaurant/{id}/{name}`
 */
internal class RouteNavigationAction(
    private val kind: Int,
    private val navigator: NavController
) : (Int, Any) -> Unit {
    /** The graph's route content names the controller first. */
    constructor(navigator: NavController, kind: Int) : this(kind, navigator)

    override fun invoke(p1: Int, p2: Any) {
        when (kind) {
            0 -> {
                // Only this name is form-encoded: "A B/C" becomes "A+B%2FC", keeping it one path
                // segment.
                val encodedName = URLEncoder.encode(p2 as String, "UTF-8")
                navigator.navigate("friendPermission/$p1/$encodedName")
            }
            // Kinds 1 and 2 require an Int second argument; any other type throws
            // ClassCastException.
            1 -> navigator.navigate("hotelRoomDetail/$p1/${p2 as Int}")
            2 -> navigator.navigate("hotelBooking/$p1/${p2 as Int}")
            else -> {
                val name = p2 as String
                navigator.navigate("restaurant/$p1/${Uri.encode(name)}")
            }
        }
    }
}
