// Uses the serialization plugin's internal helpers, as generated serializers do.
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.api

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Reads and writes MerchantListData as two optional elements, items and total. The list serializer
 * comes from the companion's childSerializers array.
 */
object MerchantListDataSerializer : GeneratedSerializer<MerchantListData> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.example.sdk.api.MerchantListData", this, 2).apply {
            addElement("items", true)
            addElement("total", true)
        }

    /**
     * Index 0 comes from the companion array, which holds ListSerializer(MerchantSerializer). Its
     * slot 1 is null, so IntSerializer is given directly.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(MerchantListData.childSerializers[0]!!, IntSerializer)

    override fun serialize(encoder: Encoder, value: MerchantListData) {
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        val shouldEncode0 = output.shouldEncodeElementDefault(descriptor, 0)
        val value0 = value.items
        // Equality with emptyList compares contents, so any empty list counts as the default. For
        // example, with encodeDefaults off, MerchantListData() encodes as {}.
        if (shouldEncode0 || value0 != emptyList<Merchant>()) {
            // The unchecked cast matches what the companion's slot 0 holds, so the two must change
            // together.
            output.encodeSerializableElement(
                descriptor,
                0,
                MerchantListData.childSerializers[0] as KSerializer<List<Merchant>>,
                value0
            )
        }

        val shouldEncode1 = output.shouldEncodeElementDefault(descriptor, 1)
        val value1 = value.total
        if (shouldEncode1 || value1 != 0) {
            output.encodeIntElement(descriptor, 1, value1)
        }

        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): MerchantListData {
        val serializers = MerchantListData.childSerializers
        var items: List<Merchant>
        var total: Int
        var seen1: Int
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        // Absent keys leave these values, which equal the constructor defaults, so a JSON {}
        // decodes to an empty list and total 0.
        items = emptyList()
        total = 0
        seen1 = 0
        var loop = true
        while (loop) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    // The list is decoded with the same companion serializer used for encoding,
                    // and MerchantSerializer decodes each entry, so one merchant missing a
                    // required field fails the whole list.
                    items = input.decodeSerializableElement(
                        descriptor,
                        0,
                        serializers[0] as KSerializer<List<Merchant>>,
                        items
                    )
                    // seen1 is recorded but nothing checks it, since neither element is required.
                    seen1 = seen1 or 1
                }
                1 -> {
                    total = input.decodeIntElement(descriptor, 1)
                    seen1 = seen1 or 2
                }
                else -> {
                    // Indices other than 0 and 1 are outside the descriptor and are rejected.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        return MerchantListData(
            items,
            total
        )
    }
}
