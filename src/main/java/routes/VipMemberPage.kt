package routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.navigation2.RoutePage
import app.network.SessionManager

/** vipMember: the signed-in user's VIP card (app.ui4 ScreenContentLambda index 22: the card with its valid-until date). */
@Composable
internal fun VipMemberPage(onBack: () -> Unit) {
    val user = remember { mutableStateOf(SessionManager.getUser()) }
    val card = remember(user) { app.ui4.ScreenContentLambda(user, 22) }
    RoutePage("VIP 会员", onBack) { card(null) }
}
