/*
 * Immutable holder for an OAuth client id, redirect URI and state string, with value equality and
 * copy from the data class.
 */
package app.ui4

data class OAuthQRData(val clientId: String, val redirectUri: String, val state: String)
