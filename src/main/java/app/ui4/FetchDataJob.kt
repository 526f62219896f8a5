/*
 * Asks the auth API to cancel the QR login for qrId and returns the raw result.
 */
package app.ui4

import app.network.SessionManager

/**
 * <p>取消二维码登录, 返回接口结果</p>
 */
internal class FetchDataJob(
    private val qrId: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return SessionManager.createAuthApi().cancelQrLogin(this.qrId)
    }
}
