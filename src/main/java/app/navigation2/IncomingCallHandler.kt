/*
 * Runs the accept side and the reject side of an incoming call in one coroutine. The two flags are
 * checked independently, so if both are true it accepts first and then rejects. Each path clears
 * its AppState request flag and stops the ringtone before any call that may throw, so the flag is
 * reset even when accepting or rejecting fails.
 */
package app.navigation2

import android.util.Log
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import app.chat.CallViewModel
import app.network.SocketManager
import app.notification.AppState
import app.notification.PaymentAlertHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 来电接听/拒接处理器：[acceptEnabled] 为真时执行接听，[rejectOnFailure] 为真时执行拒接。
 *
 * 接听路径：清除接听请求 → 停止振铃 → 调用接听 → 连接 socket → 延迟 200 毫秒 → 拼装通话路由 → 导航。
 * 拒接路径：清除拒接请求 → 停止振铃 → 调用拒接 → 连接 socket。
 */
internal class IncomingCallHandler(
    private val acceptEnabled: Boolean,
    private val callSource: CallViewModel,
    private val navigator: NavController,
    private val rejectOnFailure: Boolean
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: CoroutineScope) {
        // ===== 接听路径 =====
        if (acceptEnabled) {
            AppState.acceptRequested.value = false
            PaymentAlertHelper.stopCallRingtone()
            try {
                // A null result means there is no call to join, so the socket is not reconnected
                // and no navigation happens.
                val callInfo = callSource.acceptCall()
                if (callInfo != null) {
                    SocketManager.connect(true)
                    delay(200L)

                    val callType = callInfo.callType
                    // Only the exact string "video" picks the video route builder. Any other call
                    // type goes to the audio room route.
                    val route = if (callType == "video") {
                        TransferRouteBuilder.buildRoute(
                            callInfo.fromUserId,
                            callInfo.fromUserName,
                            callInfo.fromUserAvatar,
                            true
                        )
                    } else {
                        AudioRoomLinkBuilder.buildRoute(
                            callInfo.fromUserId,
                            callInfo.fromUserName,
                            callInfo.fromUserAvatar,
                            true
                        )
                    }
                    // A navigation failure is caught and logged here, so it is not reported as a
                    // failure of the accept flow.
                    try {
                        // NavigationActions(1) pops back to main without removing it, so the call
                        // screen is placed directly above main.
                        navigator.navigate(route, NavigationActions(1) as NavOptionsBuilder.() -> Unit)
                    } catch (e: Exception) {
                        Log.e("AppNavigation", "接听后导航失败", e)
                    }
                }
            } catch (e: Exception) {
                Log.e("AppNavigation", "接听流程异常", e)
            }
        }

        // ===== 拒接路径 =====
        if (rejectOnFailure) {
            AppState.rejectRequested.value = false
            PaymentAlertHelper.stopCallRingtone()
            try {
                // The socket is reconnected only after rejectCall returns. If rejectCall throws,
                // the reconnect is skipped and the error is logged.
                callSource.rejectCall()
                SocketManager.connect(true)
            } catch (e: Exception) {
                Log.e("AppNavigation", "拒接流程异常", e)
            }
        }
    }
}
