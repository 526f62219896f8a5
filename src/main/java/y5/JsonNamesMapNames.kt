@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// y5.j_2 stands for kotlinx.serialization.json.internal.JsonNamesMapKt: k its namingStrategy(descriptor, json), c the
// names map's putOrThrow (private there): a name taken by another element is an error.
package y5

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy
import kotlinx.serialization.json.internal.JsonException
import kotlinx.serialization.json.internal.namingStrategy

object j_2 {
    @JvmStatic
    fun k(descriptor: SerialDescriptor, json: Json): JsonNamingStrategy? = descriptor.namingStrategy(json)

    @JvmStatic
    fun c(names: MutableMap<String, Int>, descriptor: SerialDescriptor, name: String, index: Int) {
        val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
        if (name in names) {
            throw JsonException(
                "The suggested name '$name' for $entity ${descriptor.getElementName(index)} is already one of the names for $entity " +
                    "${descriptor.getElementName(names.getValue(name))} in $descriptor"
            )
        }
        names[name] = index
    }
}
