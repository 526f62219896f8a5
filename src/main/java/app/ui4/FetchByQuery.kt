/*
 * Builds an authenticated API client and returns whatever joinGroupByInvite gives for the query.
 */
package app.ui4

import app.network.SessionManager

suspend fun fetchByQuery(query: String): Any? {
    val api = SessionManager.createAuthApi()
    return api.joinGroupByInvite(query)
}
