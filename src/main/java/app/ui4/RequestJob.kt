/*
 * Fetches app config through a fresh authenticated API.
 */
package app.ui4

import app.network.SessionManager

/**
 * 调用接口获取应用配置并返回结果的协程体。
 */
internal class RequestJob {
    suspend operator fun invoke(): AppConfigResponse = SessionManager.createAuthApi().getAppConfig()
}
