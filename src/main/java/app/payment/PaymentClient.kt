package app.payment

import app.network.ApiService
import app.network.SessionManager

/** The API the open-pay checkout talks to (the signed-in session's). */
fun paymentClient(): ApiService = SessionManager.createAuthApi()
