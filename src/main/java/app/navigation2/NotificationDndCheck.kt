/*
 * Decides whether the incoming-call ringtone plays. It plays only when a call session exists, the
 * process is at least STARTED and the system interruption filter allows it. Every other case stops
 * it.
 */
package app.navigation2

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.chat.IncomingCall
import app.notification.PaymentAlertHelper
import kotlinx.coroutines.CoroutineScope

/**
 * 免打扰检测：存在来电且应用处于前台时，读取系统 NotificationManager 勿扰
 * 模式，决定是否播放来电铃声；否则停止铃声。
 */
internal class NotificationDndCheck(
    private val session: IncomingCall?,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when {
            // The >= comparison accepts both STARTED and RESUMED.
            session != null && ProcessLifecycleOwner.get().lifecycle.currentState >= Lifecycle.State.STARTED -> {
                val nm = context.getSystemService("notification") as NotificationManager
                when (nm.getCurrentInterruptionFilter()) {
                    // Values 3 and 4 are NotificationManager's INTERRUPTION_FILTER_NONE and
                    // INTERRUPTION_FILTER_ALARMS. Any other value, including ALL, PRIORITY and
                    // UNKNOWN, plays the ringtone.
                    3, 4 -> PaymentAlertHelper.stopCallRingtone()
                    else -> PaymentAlertHelper.playCallRingtone(context, null)
                }
            }
            else -> PaymentAlertHelper.stopCallRingtone()
        }
    }
}
