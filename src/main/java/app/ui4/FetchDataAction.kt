/*
 * Passes the key to the authenticated API's scanQrLogin call and returns its result.
 */
package app.ui4

import app.network.SessionManager

suspend fun fetchData(key: String)
= SessionManager.createAuthApi().scanQrLogin(key)
