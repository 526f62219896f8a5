/*
 * Fetches the wallet account through SessionManager's authenticated API; errors reach the caller.
 */
package app.ui4

import app.network.SessionManager

class LoadDataCoroutine2 {
    suspend fun load() = SessionManager.createAuthApi().getWalletAccount()
}
