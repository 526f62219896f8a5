// Uses the serialization plugin's internal helpers, as generated serializers do.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlinx.serialization.builtins.nullable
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
 * Serializer tied to Product through its annotation; it writes three required fields (id, name,
 * price), then two nullable strings and the is_available flag.
 */
object ProductSerializer : GeneratedSerializer<Product> {
    /**
     * The keys and their optional flags mirror Product's constructor: the three parameters without
     * defaults are required, and is_available is the wire name of isAvailable.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                            "com.belleno.sdk.api.Product",
                            this,
                            6,
                    )
                    .apply {
                        addElement("id", isOptional = false)
                        addElement("name", isOptional = false)
                        addElement("price", isOptional = false)
                        addElement("image", isOptional = true)
                        addElement("description", isOptional = true)
                        addElement("is_available", isOptional = true)
                    }

    override fun serialize(encoder: Encoder, value: Product) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // id, name and price are always written, in index order, because they have no default to
        // compare against.
        compositeEncoder.encodeIntElement(descriptor, 0, value.id)
        compositeEncoder.encodeStringElement(descriptor, 1, value.name)
        compositeEncoder.encodeIntElement(descriptor, 2, value.price)
        // image and description are skipped when they are null, their default, unless the encoder
        // asks for defaults; a non-null value is always written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.image != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    3,
                    String.serializer(),
                    value.image,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) ||
                        value.description != null
        ) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    4,
                    String.serializer(),
                    value.description,
            )
        }
        // isAvailable defaults to true, so the flag is written only when it is false or when
        // defaults are requested; Product(1, "Tea", 300) encodes just id, name and price under a
        // format that declines defaults.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || !value.isAvailable) {
            compositeEncoder.encodeBooleanElement(descriptor, 5, value.isAvailable)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): Product {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var local0: Int? = null
        var local1: String? = null
        var local2: Int? = null
        var local3: String? = null
        var local4: String? = null
        var local5: Boolean? = null
        var loop = true
        // Reads elements until -1, and each index sets its own bit, from 0x1 for id up to 0x20 for
        // is_available; any other index throws UnknownFieldException.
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
                    local2 = compositeDecoder.decodeIntElement(descriptor, 2)
                    bitField0 = bitField0 or 0x00000004
                }

                3 -> {
                    // An explicit null in the input decodes to null here, the same result as an
                    // absent image.
                    local3 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            local3,
                    )
                    bitField0 = bitField0 or 0x00000008
                }

                4 -> {
                    local4 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            String.serializer(),
                            local4,
                    )
                    bitField0 = bitField0 or 0x00000010
                }

                5 -> {
                    local5 = compositeDecoder.decodeBooleanElement(descriptor, 5)
                    bitField0 = bitField0 or 0x00000020
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // id, name and price are required
        if ((bitField0 and 0x00000007) != 0x00000007) {
            // Only the id, name and price bits are tested: input with id, name and image gives
            // bitField0 0xB, and 0xB and 0x7 is 0x3, so the helper reports price as missing; extra
            // optional bits never cause a failure.
            throwMissingFieldException(bitField0, 0x00000007, descriptor)
        }
        // After the check, the three required locals hold decoded values; image and description
        // stay null when they are absent.
        val decoded0 = local0 ?: 0
        val decoded1 = local1 ?: ""
        val decoded2 = local2 ?: 0
        val decoded3 = local3
        val decoded4 = local4
        // An absent is_available decodes as true, the same default the constructor uses, so a true
        // flag that the encoder dropped reads back unchanged.
        val decoded5 = local5 ?: true
        val decoded = Product(decoded0, decoded1, decoded2, decoded3, decoded4, decoded5)
        return decoded
    }

    /**
     * Element serializers in descriptor index order; image and description use nullable String
     * serializers, and is_available uses a non-null Boolean serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
            Int.serializer(),
            String.serializer(),
            Int.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer(),
    )
}
