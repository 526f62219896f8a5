@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UPPER_BOUND_VIOLATED_IN_TYPEALIAS_EXPANSION")
// w5 (kotlinx.serialization.internal), the names app.ui4.ItemLambda kind 22 reads (EnumSerializer's
// createUnmarkedDescriptor): u_2 EnumSerializer and a its values (a private field, read as the class holds it); V_2
// PluginGeneratedSerialDescriptor, t_2 an EnumDescriptor of a name and an element count, j its addElement.
package w5

import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

typealias u_2<T> = EnumSerializer<T>

typealias V_2 = PluginGeneratedSerialDescriptor

val EnumSerializer<*>.a: Array<out Enum<*>>
    get() = EnumSerializer::class.java.getDeclaredField("values").let { it.isAccessible = true; it.get(this) as Array<out Enum<*>> }

fun t_2(name: String, elementsCount: Int): PluginGeneratedSerialDescriptor = EnumDescriptor(name, elementsCount)

fun PluginGeneratedSerialDescriptor.j(name: String, isOptional: Boolean) = addElement(name, isOptional)
