/*
 * Holds a merchant list and a total, both optional on decode, for MerchantListDataSerializer.
 */
package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = MerchantListDataSerializer::class)
data class MerchantListData(
    val items: List<Merchant> = emptyList(),
    val total: Int = 0
) {
    /**
     * MerchantListDataSerializer reads slot 0. The total slot is null because that serializer uses
     * IntSerializer directly.
     */
    companion object {
        // Serializers of the non-primitive fields, by field index
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(ListSerializer(MerchantSerializer), null)
    }
}
