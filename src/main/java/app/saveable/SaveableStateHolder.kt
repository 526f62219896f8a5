// app.saveable.SaveableStateHolder stands for androidx.compose.runtime.saveable.SaveableStateHolder.
package app.saveable

typealias SaveableStateHolder = androidx.compose.runtime.saveable.SaveableStateHolder

/** StateRegistry(restored) stands for SaveableStateRegistry(restored, canBeSaved) with the platform's rule for what a Bundle holds. */
fun StateRegistry(restored: Map<String, List<Any?>>): androidx.compose.runtime.saveable.SaveableStateRegistry =
    androidx.compose.runtime.saveable.SaveableStateRegistry(restored) { value ->
        value is java.io.Serializable || value is android.os.Parcelable || value is CharSequence
    }
