/*
 * Fetches a user by id through the authenticated API and returns the raw response.
 */
package app.ui4

import app.network.SessionManager

suspend fun loadQrCode(userId: Int): com.belleno.app.data.model.ApiResponse<com.belleno.app.data.model.User> {
        return SessionManager.createAuthApi().getUserById(userId, "qr")
    }
