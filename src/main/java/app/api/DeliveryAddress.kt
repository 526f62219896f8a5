/*
 * Holds one address record for DeliveryAddressSerializer. Only isDefault may be absent, and it
 * then defaults to false.
 */
package app.api

import kotlinx.serialization.Serializable

@Serializable(with = DeliveryAddressSerializer::class)
data class DeliveryAddress(
    val id: Int,
    val contactName: String,
    val contactPhone: String,
    val detail: String,
    val isDefault: Boolean = false
)
