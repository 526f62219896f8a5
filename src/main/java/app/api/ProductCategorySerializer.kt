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
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer tied to ProductCategory through its annotation; it writes a category's id and name
 * and nests the category's products through ProductSerializer.
 */
object ProductCategorySerializer : GeneratedSerializer<ProductCategory> {
    /**
     * id and name are required and products is optional, matching the constructor, where only
     * products has a default.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                            "com.belleno.sdk.api.ProductCategory",
                            this,
                            3,
                    )
                    .apply {
                        addElement("id", isOptional = false)
                        addElement("name", isOptional = false)
                        addElement("products", isOptional = true)
                    }

    override fun serialize(encoder: Encoder, value: ProductCategory) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // id and name have no defaults, so they are always written before the optional list.
        compositeEncoder.encodeIntElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        // An empty products list equals the default and is left out unless the encoder asks for
        // defaults; a category that has any product always carries its list.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) ||
                        value.products != emptyList<Product>()
        ) {
            compositeEncoder.encodeSerializableElement(
                    descriptor,
                    2,
                    ListSerializer(ProductSerializer),
                    value.products,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ProductCategory {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var local0: Int? = null
        var local1: String? = null
        var local2: List<Product>? = null
        var loop = true
        // Reads elements until -1, setting bit 0x1 for id, 0x2 for name and 0x4 for products; any
        // other index throws UnknownFieldException.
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
                    local1 = compositeDecoder.decodeStringElement(descriptor, 1)
                    bitField0 = bitField0 or 0x00000002
                }

                2 -> {
                    local2 = compositeDecoder.decodeSerializableElement(
                            descriptor,
                            2,
                            ListSerializer(ProductSerializer),
                            local2,
                    )
                    bitField0 = bitField0 or 0x00000004
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // id and name are required
        if ((bitField0 and 0x00000003) != 0x00000003) {
            // The mask 0x3 covers only id and name, so the products bit never affects it: for
            // {"id":4,"products":[]}, bitField0 is 0x5, 0x5 and 0x3 gives 0x1, and the helper
            // reports name as missing.
            throwMissingFieldException(bitField0, 0x00000003, descriptor)
        }
        // Once the check passes, id and name are set, so their fallbacks only convert the types;
        // products is the only element that takes a real default, an empty list.
        val decoded0 = local0 ?: 0
        val decoded1 = local1 ?: ""
        val decoded2 = local2 ?: emptyList()
        // Example: {"id":4,"name":"Drinks"} decodes to a category with id 4, name Drinks and no
        // products.
        val decoded = ProductCategory(decoded0, decoded1, decoded2)
        return decoded
    }

    /**
     * Element serializers in descriptor index order, with the product list last.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Int.serializer(),
            String.serializer(),
            ListSerializer(ProductSerializer),
    )
}
