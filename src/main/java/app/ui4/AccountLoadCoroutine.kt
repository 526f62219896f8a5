/*
 * Creates an auth API through SessionManager and returns its confirmQrLogin result for the given
 * string.
 */
package app.ui4

import app.network.SessionManager

suspend fun accountLoadCoroutine(lambdaArg: String): Any? =
    SessionManager.createAuthApi().confirmQrLogin(lambdaArg)
