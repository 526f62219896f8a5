package app.ui4

import app.network.SessionManager

/** Fetches the wallet account. */
internal suspend fun serviceStatusCall() = SessionManager.createAuthApi().getWalletAccount()
