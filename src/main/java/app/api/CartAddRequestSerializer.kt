// Uses the serialization plugin's internal helpers, as generated serializers do.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Maps CartAddRequest to an object whose keys are product_id, merchant_id and quantity rather than
 * the Kotlin property names.
 */
object CartAddRequestSerializer : GeneratedSerializer<CartAddRequest> {
    /**
     * Every element is marked required, which matches the missing-field check in deserialize.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                            "com.belleno.sdk.api.CartAddRequest",
                            this,
                            3,
                    )
                    .apply {
                        addElement("product_id", isOptional = false)
                        addElement("merchant_id", isOptional = false)
                        addElement("quantity", isOptional = false)
                    }

    override fun serialize(encoder: Encoder, value: CartAddRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // All three integers are always written, in index order, because none has a default that
        // could be skipped.
        compositeEncoder.encodeIntElement(descriptor, 0, value.productId)
        compositeEncoder.encodeIntElement(descriptor, 1, value.merchantId)
        compositeEncoder.encodeIntElement(descriptor, 2, value.quantity)
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): CartAddRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var local0: Int? = null
        var local1: Int? = null
        var local2: Int? = null
        var loop = true
        // Loops until the decoder reports -1; each recognised index stores its value and sets its
        // own bit (0x1, 0x2 or 0x4) in bitField0, and any other index throws
        // UnknownFieldException.
        while (loop) {
            when (val index =
                            compositeDecoder.decodeElementIndex(
                                    descriptor,
                            )
            ) {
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
                    local2 = compositeDecoder.decodeIntElement(descriptor, 2)
                    bitField0 = bitField0 or 0x00000004
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // A field missing from the input raises, based on bitField0.
        // Example: {"product_id":5,"quantity":2} fails because merchant_id is absent.
        if ((bitField0 and 0x00000007) != 0x00000007) {
            // With only product_id and merchant_id present, bitField0 is 0x3 and 0x3 and 0x7
            // leaves 0x3, so this throws, and the helper reports the fields whose bits are clear,
            // here quantity.
            throwMissingFieldException(bitField0, 0x00000007, descriptor)
        }
        // Once the check passes, all three locals hold decoded values, so the ?: 0 fallbacks only
        // convert the nullable locals to Int.
        val decoded0 = local0 ?: 0
        val decoded1 = local1 ?: 0
        val decoded2 = local2 ?: 0
        val decoded = CartAddRequest(decoded0, decoded1, decoded2)
        return decoded
    }

    /**
     * One Int serializer per element, listed in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(Int.serializer(), Int.serializer(), Int.serializer())
}
