// app.saveable.SaveableStateHolder stands for androidx.compose.runtime.saveable.SaveableStateHolder.
package app.saveable

typealias SaveableStateHolder = androidx.compose.runtime.saveable.SaveableStateHolder
