// Uses the serialization plugin's internal helpers, as generated serializers do.
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.api

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.serializer

/**
 * Serializes the three-field response envelope for any payload type: the payload is written and
 * read with whichever typeSerial0 the caller passes, and ApiResponse2.serializer creates one
 * instance per payload serializer.
 */
class ApiResponseSerializer<T>(
        val typeSerial0: KSerializer<T>,
) : GeneratedSerializer<ApiResponse2<T>> {
    /**
     * All three elements are optional, so an input object may omit any of them; the element
     * indices here (code 0, message 1, data 2) must match those used in serialize, deserialize and
     * childSerializers.
     */
    override val descriptor: SerialDescriptor =
            PluginGeneratedSerialDescriptor(
                            "com.belleno.sdk.api.ApiResponse",
                            this,
                            3,
                    )
                    .apply {
                        addElement("code", isOptional = true)
                        addElement("message", isOptional = true)
                        addElement("data", isOptional = true)
                    }

    override fun serialize(encoder: Encoder, value: ApiResponse2<T>) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Each element is skipped when it equals its constructor default unless the encoder asks
        // for defaults; with a format that declines defaults, ApiResponse2(0, null, null) encodes
        // as an empty object and ApiResponse2(200, "ok", null) writes only code and message.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.code != 0) {
            compositeEncoder.encodeIntElement(descriptor, 0, value.code)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    1,
                    String.serializer(),
                    value.message,
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.data != null) {
            compositeEncoder.encodeNullableSerializableElement(
                    descriptor,
                    2,
                    typeSerial0,
                    value.data,
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Exposes typeSerial0 so generic serialization machinery can see the payload serializer this
     * instance was built with.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf(typeSerial0)

    override fun deserialize(decoder: Decoder): ApiResponse2<T> {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var bitField0 = 0
        var local0: Int? = null
        var local1: String? = null
        var local2: T? = null
        var loop = true
        // Reads elements in whatever order the input gives them until the decoder returns -1 for
        // the end of the structure; any index outside 0..2 throws UnknownFieldException.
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
                    local1 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            String.serializer(),
                            local1,
                    )
                    bitField0 = bitField0 or 0x00000002
                }

                2 -> {
                    local2 = compositeDecoder.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            typeSerial0,
                            local2,
                    )
                    bitField0 = bitField0 or 0x00000004
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Absent elements fall back to the same defaults the constructor declares: {"code":200}
        // decodes to code 200 with message and data null, and {} decodes to code 0.
        val decoded0 = local0 ?: 0
        val decoded1 = local1
        val decoded2 = local2
        val decoded = ApiResponse2(decoded0, decoded1, decoded2)
        return decoded
    }

    /**
     * The payload serializer is cast to KSerializer<Any> only because the nullable extension needs
     * a non-null type bound; the array order mirrors the descriptor indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(
                    Int.serializer(),
                    String.serializer().nullable,
                    @Suppress("UNCHECKED_CAST") (typeSerial0 as KSerializer<Any>).nullable,
            )
}
