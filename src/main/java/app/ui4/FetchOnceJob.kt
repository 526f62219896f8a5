/*
 * Fetches the app configuration once; any failure propagates to the caller.
 */
package app.ui4

import app.network.SessionManager

internal class FetchOnceJob {
    suspend fun run(): Any? = SessionManager.createAuthApi().getAppConfig()
}
