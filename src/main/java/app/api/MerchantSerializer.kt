// Uses the serialization plugin's internal helpers, as generated serializers do.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes Merchant as nine elements, of which only id and name are required. Each
 * optional element is written only when it differs from the Merchant constructor default or the
 * format asks for defaults, and an absent key decodes to that same default.
 */
object MerchantSerializer : GeneratedSerializer<Merchant> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.example.sdk.api.Merchant", this, 9).apply {
            addElement("id", false)
            addElement("name", false)
            addElement("logo", true)
            addElement("address", true)
            addElement("rating", true)
            // Kotlin's deliveryFee travels under delivery_fee, and deliveryTime under the next
            // key. Renaming a property does not change its key.
            addElement("delivery_fee", true)
            addElement("estimated_delivery_minutes", true)
            addElement("is_open", true)
            addElement("announcement", true)
        }

    /**
     * These also give the descriptor's element descriptors. logo, address and announcement are
     * nullable and the rest are not, which decides how Json's coerceInputValues treats a null
     * input.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            IntSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            DoubleSerializer,
            IntSerializer,
            IntSerializer,
            BooleanSerializer,
            StringSerializer.nullable)

    override fun serialize(encoder: Encoder, value: Merchant) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.name)

        val shouldEncode2 = output.shouldEncodeElementDefault(descriptor, 2)
        val value2 = value.logo
        // Example: Merchant(1, "A") with encodeDefaults off writes only id and name, since logo is
        // null and every other value equals its default.
        if (shouldEncode2 || value2 != null) {
            // The nullable variant takes the plain StringSerializer and writes null itself when
            // value2 is null.
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value2)
        }

        val shouldEncode3 = output.shouldEncodeElementDefault(descriptor, 3)
        val value3 = value.address
        if (shouldEncode3 || value3 != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value3)
        }

        val shouldEncode4 = output.shouldEncodeElementDefault(descriptor, 4)
        val value4 = value.rating
        // The comparison is exact, so a rating of 4.99 or 5.01 is written, while exactly 5.0 is
        // dropped.
        if (shouldEncode4 || value4 != 5.0) {
            output.encodeDoubleElement(descriptor, 4, value4)
        }

        val shouldEncode5 = output.shouldEncodeElementDefault(descriptor, 5)
        val value5 = value.deliveryFee
        if (shouldEncode5 || value5 != 0) {
            output.encodeIntElement(descriptor, 5, value5)
        }

        val shouldEncode6 = output.shouldEncodeElementDefault(descriptor, 6)
        val value6 = value.deliveryTime
        // A value of 45 is written as estimated_delivery_minutes, while 30 is dropped as the
        // default.
        if (shouldEncode6 || value6 != 30) {
            output.encodeIntElement(descriptor, 6, value6)
        }

        val shouldEncode7 = output.shouldEncodeElementDefault(descriptor, 7)
        val value7 = value.isOpen
        // isOpen defaults to true, so only a closed merchant is written when defaults are off.
        if (shouldEncode7 || !value7) {
            output.encodeBooleanElement(descriptor, 7, value7)
        }

        val shouldEncode8 = output.shouldEncodeElementDefault(descriptor, 8)
        val value8 = value.announcement
        if (shouldEncode8 || value8 != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value8)
        }

        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): Merchant {
        var id: Int
        var name: String
        var logo: String?
        var address: String?
        var rating: Double
        var deliveryFee: Int
        var deliveryTime: Int
        var isOpen: Boolean
        var announcement: String?
        var seen1: Int
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Locals start at the constructor defaults so absent optional keys keep them. The empty
        // string for name is only a placeholder, since the mask check below throws if name never
        // arrived.
        id = 0
        name = ""
        logo = null
        address = null
        rating = 5.0
        deliveryFee = 0
        deliveryTime = 30
        isOpen = true
        announcement = null
        seen1 = 0
        var loop = true
        while (loop) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                // DECODE_DONE is the same -1 that the other serializers test as a literal.
                CompositeDecoder.DECODE_DONE -> {
                    loop = false
                }
                0 -> {
                    id = input.decodeIntElement(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    name = input.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    // An explicit JSON null is kept as null here, since this element's serializer
                    // is nullable.
                    logo =
                        input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, logo)
                    seen1 = seen1 or 4
                }
                3 -> {
                    address =
                        input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, address)
                    seen1 = seen1 or 8
                }
                4 -> {
                    // When decoded with ApiProvider.json, coerceInputValues skips a null for this
                    // non-nullable optional element, so rating keeps 5.0 instead of failing.
                    rating = input.decodeDoubleElement(descriptor, 4)
                    seen1 = seen1 or 16
                }
                5 -> {
                    deliveryFee = input.decodeIntElement(descriptor, 5)
                    seen1 = seen1 or 32
                }
                6 -> {
                    deliveryTime = input.decodeIntElement(descriptor, 6)
                    seen1 = seen1 or 64
                }
                7 -> {
                    isOpen = input.decodeBooleanElement(descriptor, 7)
                    seen1 = seen1 or 128
                }
                8 -> {
                    announcement = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, announcement)
                    seen1 = seen1 or 256
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // id and name are required
        if (3 != (seen1 and 3)) {
            // Example: {"name":"A"} sets seen1 to 2. Since 2 and 3 = 2, not 3, decoding fails for
            // the missing id.
            throwMissingFieldException(seen1, 3, descriptor)
        }
        // Every optional field arrives here either decoded or still at its default, in constructor
        // order.
        return Merchant(
            id,
            name,
            logo,
            address,
            rating,
            deliveryFee,
            deliveryTime,
            isOpen,
            announcement
        )
    }
}
