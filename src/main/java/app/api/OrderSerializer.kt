// Uses the serialization plugin's internal helpers, as generated serializers do.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes Order as six elements. id, order_no and status are required, while
 * total_amount, merchant_name and created_at are optional, with defaults of 0, the string "商家" and
 * an empty string.
 */
object OrderSerializer : GeneratedSerializer<Order> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.example.sdk.api.Order", this, 6).apply {
            addElement("id", false)
            addElement("order_no", false)
            addElement("status", false)
            addElement("total_amount", true)
            addElement("merchant_name", true)
            addElement("created_at", true)
        }

    /**
     * These element types also back the descriptor. All six are non-nullable, so with
     * coerceInputValues a JSON null in an optional element is skipped and its default applies.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            IntSerializer,
            StringSerializer,
            StringSerializer,
            IntSerializer,
            StringSerializer,
            StringSerializer)

    override fun serialize(encoder: Encoder, value: Order) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.orderNo)
        output.encodeStringElement(descriptor, 2, value.status)

        val shouldEncode3 = output.shouldEncodeElementDefault(descriptor, 3)
        val value3 = value.totalAmount
        // totalAmount is omitted at 0 unless the format asks for defaults.
        if (shouldEncode3 || value3 != 0) {
            output.encodeIntElement(descriptor, 3, value3)
        }

        val shouldEncode4 = output.shouldEncodeElementDefault(descriptor, 4)
        val value4 = value.merchantName
        // merchantName is omitted when it equals "商家", the same value the decoder falls back to,
        // so an omitted name reads back unchanged.
        if (shouldEncode4 || value4 != "商家") {
            output.encodeStringElement(descriptor, 4, value4)
        }

        val shouldEncode5 = output.shouldEncodeElementDefault(descriptor, 5)
        val value5 = value.createdAt
        // createdAt is omitted when empty, matching the empty-string fallback used in decoding.
        if (shouldEncode5 || value5 != "") {
            output.encodeStringElement(descriptor, 5, value5)
        }

        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): Order {
        var id: Int
        var orderNo: String?
        var status: String?
        var totalAmount: Int
        var merchantName: String?
        var createdAt: String?
        var seen1: Int
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Unlike in MerchantSerializer, the optional strings start null here and receive their
        // defaults only when the Order is built below.
        id = 0
        orderNo = null
        status = null
        totalAmount = 0
        merchantName = null
        createdAt = null
        seen1 = 0
        var loop = true
        while (loop) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }
                0 -> {
                    id = input.decodeIntElement(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    orderNo = input.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    status = input.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    totalAmount = input.decodeIntElement(descriptor, 3)
                    seen1 = seen1 or 8
                }
                4 -> {
                    merchantName = input.decodeStringElement(descriptor, 4)
                    seen1 = seen1 or 16
                }
                5 -> {
                    createdAt = input.decodeStringElement(descriptor, 5)
                    seen1 = seen1 or 32
                }
                else -> {
                    // Indices outside 0 to 5 are not in the descriptor and are rejected.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // id, order_no and status are required
        if (7 != (seen1 and 7)) {
            // Example: an order with id and order_no but no status gives seen1 = 1 or 2 = 3. Since
            // 3 and 7 = 3, not 7, this throws and names status.
            throwMissingFieldException(seen1, 7, descriptor)
        }
        // orderNo and status are non-null after the mask check. merchantName and createdAt fall
        // back to "商家" and "" when their keys were absent, so {"id":1,"order_no":"x","status":"y"}
        // yields totalAmount 0, merchantName "商家" and createdAt "".
        return Order(
            id,
            orderNo!!,
            status!!,
            totalAmount,
            merchantName ?: "商家",
            createdAt ?: ""
        )
    }
}
