/*
 * Holds a user's numeric id, display name and avatar string.
 */
package app.ui4

data class PaymentQRData(
    val userId: Int,
    val name: String,
    val avatar: String
)
