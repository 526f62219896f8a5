// d1.j_2 is a key's SaveableStateRegistry as foundation 1.9's SaveableStateHolder registers it; a holder's A is its
// saved states by key and B its live registries by key (b contains, m set), the private maps of Compose 1.7.6's
// SaveableStateHolderImpl, read by reflection.
@file:Suppress("UNCHECKED_CAST")

package d1

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

typealias j_2 = SaveableStateRegistry

private fun SaveableStateHolder.field(name: String): MutableMap<Any?, Any?> =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this) as MutableMap<Any?, Any?>

val SaveableStateHolder.A: MutableMap<Any?, Any?> get() = field("savedStates")

val SaveableStateHolder.B: MutableMap<Any?, Any?> get() = field("registryHolders")

fun MutableMap<Any?, Any?>.b(key: Any?): Boolean = containsKey(key)

fun MutableMap<Any?, Any?>.m(key: Any?, value: Any?) {
    put(key, value)
}
