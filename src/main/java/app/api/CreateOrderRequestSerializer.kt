// Uses the serialization plugin's internal helpers, as generated serializers do.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Encodes CreateOrderRequest with the keys merchant_id, address_id, remark and items, where items
 * is a list whose elements go through CreateOrderItem's serializer.
 */
object CreateOrderRequestSerializer : GeneratedSerializer<CreateOrderRequest> {
    /**
     * Only remark is optional; the other three must appear in the input, which deserialize
     * enforces field by field rather than with a bit mask.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                            "com.belleno.sdk.api.CreateOrderRequest",
                            this,
                            4,
                    )
                    .apply {
                        addElement("merchant_id", isOptional = false)
                        addElement("address_id", isOptional = false)
                        addElement("remark", isOptional = true)
                        addElement("items", isOptional = false)
                    }

    override fun serialize(encoder: Encoder, value: CreateOrderRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeIntElement(descriptor, 0, value.merchantId)
        compositeEncoder.encodeIntElement(descriptor, 1, value.addressId)
        // remark is left out when it equals the empty-string default unless the encoder asks for
        // defaults, so CreateOrderRequest(1, 2, "", items) writes merchant_id, address_id and
        // items only.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.remark != "") {
            compositeEncoder.encodeStringElement(descriptor, 2, value.remark)
        }
        // items has no default, so the list is always written, even when it is empty.
        compositeEncoder.encodeSerializableElement(
                descriptor,
                3,
                ListSerializer(CreateOrderItem.serializer()),
                value.items,
        )
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): CreateOrderRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Built once per call, before the loop, so the items element is decoded with this single
        // list serializer.
        val itemsSerializer = ListSerializer(CreateOrderItem.serializer())
        var bitField0 = 0
        var local0: Int? = null
        var local1: Int? = null
        var local2: String? = null
        var local3: List<CreateOrderItem>? = null
        var loop = true
        while (loop) {
            // Consumes elements until -1, in any order the input gives; indices 0..3 each store a
            // value and set one bit in bitField0, and any other index throws
            // UnknownFieldException.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    local0 = compositeDecoder.decodeIntElement(descriptor, 0)
                    bitField0 = bitField0 or 0x00000001
                }

                1 -> {
                    local1 = compositeDecoder.decodeIntElement(descriptor, 1)
                    bitField0 = bitField0 or 0x00000002
                }

                2 -> {
                    local2 = compositeDecoder.decodeStringElement(descriptor, 2)
                    bitField0 = bitField0 or 0x00000004
                }

                3 -> {
                    local3 = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            3,
                            itemsSerializer,
                            local3,
                    )
                    bitField0 = bitField0 or 0x00000008
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs before the required-field checks, so the whole object is consumed
        // first and a missing field is reported only afterwards.
        compositeDecoder.endStructure(descriptor)
        // merchant_id, address_id and items are enforced. A missing remark becomes "".
        val decoded0 = local0 ?: throw MissingFieldException(
                "merchant_id",
                descriptor.serialName,
        )
        // The checks run in declaration order, so input that lacks both merchant_id and items
        // reports only merchant_id.
        val decoded1 = local1 ?: throw MissingFieldException(
                "address_id",
                descriptor.serialName,
        )
        val decoded2 = local2 ?: ""
        val decoded3 = local3 ?: throw MissingFieldException(
                "items",
                descriptor.serialName,
        )
        // Example: {"merchant_id":1,"address_id":2,"items":[]} has no remark and decodes to a
        // request with remark "" and an empty items list.
        val decoded = CreateOrderRequest(decoded0, decoded1, decoded2, decoded3)
        return decoded
    }

    /**
     * Serializers listed in descriptor index order; remark uses the plain String serializer
     * because the field is non-null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Int.serializer(),
            Int.serializer(),
            String.serializer(),
            ListSerializer(CreateOrderItem.serializer()),
    )
}
