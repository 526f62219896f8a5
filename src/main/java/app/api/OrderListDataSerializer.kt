// Uses the serialization plugin's internal helpers, as generated serializers do.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object OrderListDataSerializer : GeneratedSerializer<OrderListData> {
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                            "com.belleno.sdk.api.OrderListData",
                            this,
                            2,
                    )
                    .apply {
                        addElement("items", isOptional = true)
                        addElement("total", isOptional = true)
                    }

    override fun serialize(encoder: Encoder, value: OrderListData) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The list is compared to an empty list by equality, so any empty items list counts as the
        // default and is left out unless the encoder asks for defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) ||
                        value.items != emptyList<Order>()
        ) {
            compositeEncoder.encodeSerializableElement(
                    descriptor,
                    0,
                    ListSerializer(OrderSerializer),
                    value.items,
            )
        }
        // Likewise, total is skipped when it is 0; OrderListData(emptyList(), 0) therefore encodes
        // as an empty object under a format that declines defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.total != 0) {
            compositeEncoder.encodeIntElement(descriptor, 1, value.total)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): OrderListData {
        // A new ListSerializer(OrderSerializer) is built in serialize, deserialize and
        // childSerializers; all three must use the same element serializer so that encoded and
        // decoded orders agree.
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var local0: List<Order>? = null
        var local1: Int? = null
        var loop = true
        // Reads elements until -1; index 0 decodes the list through OrderSerializer and index 1
        // the total, and any other index throws UnknownFieldException.
        while (loop) {
            when (val index =
                            compositeDecoder.decodeElementIndex(
                                    descriptor,
                            )
            ) {
                -1 -> loop = false
                0 -> {
                    local0 = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            0,
                            ListSerializer(OrderSerializer),
                            local0,
                    )
                    bitField0 = bitField0 or 0x00000001
                }

                1 -> {
                    local1 = compositeDecoder.decodeIntElement(descriptor, 1)
                    bitField0 = bitField0 or 0x00000002
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Both elements are optional, so no missing-field check follows, and absent elements fall
        // back to the constructor defaults.
        compositeDecoder.endStructure(descriptor)
        // Example: {"total":7} yields an empty order list with total 7, and {} yields an empty
        // list and 0.
        val decoded0 = local0 ?: emptyList()
        val decoded1 = local1 ?: 0
        val decoded = OrderListData(decoded0, decoded1)
        return decoded
    }

    /**
     * Element serializers in descriptor order: the order list, then the Int total.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(ListSerializer(OrderSerializer), Int.serializer())
}
