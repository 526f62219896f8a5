// app.model.Entry stands for androidx.compose.runtime.saveable.SaveableStateRegistry.Entry.
package app.model

typealias Entry = androidx.compose.runtime.saveable.SaveableStateRegistry.Entry
