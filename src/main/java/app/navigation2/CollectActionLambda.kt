/*
 * Opens the payment screen for a pay link's order number when a session token exists; without a
 * token the order is dropped.
 */
package app.navigation2

import androidx.navigation.NavHostController
import app.network.SessionManager
import java.net.URLEncoder
import kotlin.coroutines.Continuation

/** A pay link's order (PaymentRouter.events, CollectingSuspendLambda): openPay/{orderNo} when signed in. */
class CollectActionLambda(private val navController: NavHostController, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (String) -> Unit {
    override suspend fun invoke(orderNo: String) {
        // URL-encoding keeps characters such as '/' in orderNo inside one route segment.
        if (SessionManager.getToken() != null) navController.navigate("openPay/" + URLEncoder.encode(orderNo, "UTF-8")) { launchSingleTop = true }
    }
}
