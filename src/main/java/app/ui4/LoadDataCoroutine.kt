/*
 * Fetches the wallet account through a freshly created authenticated API and returns it untyped.
 */
package app.ui4

import app.network.SessionManager

class LoadDataCoroutine {
    suspend fun run(): Any? {
        return SessionManager.createAuthApi().getWalletAccount()
    }
}
