// Uses the serialization plugin's internal helpers, as generated serializers do.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Reads and writes DeliveryAddress as a five-element structure with snake_case keys. Index i means
 * the same field in the descriptor, childSerializers, serialize and deserialize, so reordering one
 * requires reordering all.
 */
object DeliveryAddressSerializer : GeneratedSerializer<DeliveryAddress> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.example.sdk.api.DeliveryAddress", this, 5).apply {
            // The second argument marks an element optional. Only is_default is optional, so the
            // other four must be present when decoding.
            addElement("id", false)
            addElement("contact_name", false)
            addElement("contact_phone", false)
            addElement("detail", false)
            addElement("is_default", true)
        }

    /**
     * These also supply the element descriptors for the descriptor above, so each entry's type
     * must match the field at that index.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            IntSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            BooleanSerializer)

    override fun serialize(encoder: Encoder, value: DeliveryAddress) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        output.encodeIntElement(descriptor, 0, value.id)
        output.encodeStringElement(descriptor, 1, value.contactName)
        output.encodeStringElement(descriptor, 2, value.contactPhone)
        output.encodeStringElement(descriptor, 3, value.detail)
        val shouldEncode4 = output.shouldEncodeElementDefault(descriptor, 4)
        val value4 = value.isDefault
        // is_default is written only when the format asks for defaults or the flag is true. With
        // Json's default encodeDefaults = false, a false value is left out.
        if (shouldEncode4 || value4) {
            output.encodeBooleanElement(descriptor, 4, value4)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * Decoding loops over the element indices the input reports, in any order, until -1. Bit 1 shl
     * i of seen1 records that element i appeared.
     */
    override fun deserialize(decoder: Decoder): DeliveryAddress {
        var isDefault: Boolean
        var id: Int
        var contactName: String?
        var contactPhone: String?
        var detail: String?
        var seen1: Int
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // These starting values stand for absent keys. isDefault false matches the constructor
        // default, while the nulls are either replaced or rejected by the mask check below.
        isDefault = false
        id = 0
        contactName = null
        contactPhone = null
        detail = null
        seen1 = 0
        var loop = true
        while (loop) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    id = input.decodeIntElement(descriptor, 0)
                    seen1 = seen1 or 1
                }
                1 -> {
                    contactName = input.decodeStringElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                2 -> {
                    contactPhone = input.decodeStringElement(descriptor, 2)
                    seen1 = seen1 or 4
                }
                3 -> {
                    detail = input.decodeStringElement(descriptor, 3)
                    seen1 = seen1 or 8
                }
                4 -> {
                    isDefault = input.decodeBooleanElement(descriptor, 4)
                    seen1 = seen1 or 16
                }
                else -> {
                    // Any index outside 0 to 4 is not in the descriptor and is rejected.
                    throw UnknownFieldException(index)
                }
            }
        }
        // endStructure must follow the loop before the object is built, so the decoder can finish
        // reading the structure.
        input.endStructure(descriptor)
        // id, contact_name, contact_phone and detail are required
        if (15 != (seen1 and 15)) {
            // Example: a record lacking contact_phone gives seen1 = 1 or 2 or 8 = 11. Since 11 and
            // 15 = 11, not 15, this throws and names the absent element from the descriptor.
            throwMissingFieldException(seen1, 15, descriptor)
        }
        // The non-null assertions hold here because the mask check proved that indices 1 to 3 were
        // each decoded as a non-null string.
        return DeliveryAddress(
            id,
            contactName!!,
            contactPhone!!,
            detail!!,
            isDefault
        )
    }
}
