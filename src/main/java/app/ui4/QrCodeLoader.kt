package app.ui4

import app.network.SessionManager

/**
 * Failures are not caught here; the caller must handle exceptions.
 */
suspend fun loadQrCode(userId: Int): network.ChatHttpApi.UserQrResponse {
        return SessionManager.createAuthApi().getUserQrCode(userId, "qr")
    }
