// d1 (androidx.compose.runtime.saveable): g_2 SaveableStateRegistry, d_2 SaveableStateHolder.
package d1

typealias g_2 = androidx.compose.runtime.saveable.SaveableStateRegistry
typealias d_2 = androidx.compose.runtime.saveable.SaveableStateHolder
