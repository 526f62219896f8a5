/*
 * Collects OAuth authorization requests from AuthFlows.requests for as long as the calling
 * coroutine runs, and navigates to the oauthAuthorize route built from each request's three
 * fields.
 */
package app.navigation2

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.notification.AuthFlows
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * 授权流程监听器：监听 [AuthFlows.requests]，
 * 当 OAuth 授权信息到达时执行带 singleTop 的授权导航。
 */
internal class AuthFlowObserver(
    private val navigator: NavController
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        // collect only returns when the flow completes or the coroutine is cancelled, and
        // collectLatest cancels an unfinished block when a newer request arrives.
        AuthFlows.requests.collectLatest { auth ->
            val encodedClientId = URLEncoder.encode(auth.clientId, "UTF-8")
            val encodedRedirectUri = URLEncoder.encode(auth.redirectUri, "UTF-8")
            val encodedState = URLEncoder.encode(auth.state, "UTF-8")
            val url = "oauthAuthorize/$encodedClientId/$encodedRedirectUri/$encodedState"
            // NavigationActions(5) only sets launchSingleTop.
            navigator.navigate(url, NavigationActions(5) as NavOptionsBuilder.() -> Unit)
        }
    }
}
