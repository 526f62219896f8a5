/*
 * Ties one saveable value to the remember lifecycle. onRemembered registers a provider under key,
 * and onForgotten or onAbandoned unregisters it. The provider reads value only when the registry
 * saves, so the latest assignment is what gets stored.
 */
package app.ui.state

import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * What rememberSaveableImpl remembers: the value with its saver, registry, key and inputs, and the
 * registry entry that saves it while the holder is remembered (StateActions' action 0 refreshes it).
 */
class SaveableHolder(
    @JvmField var saver: Saver<*, Any>,
    @JvmField var registry: SaveableStateRegistry?,
    @JvmField var key: String,
    @JvmField var value: Any?,
    @JvmField var inputs: Array<out Any?>,
) : SaverScope, RememberObserver {
    @JvmField var entry: SaveableStateRegistry.Entry? = null

    /**
     * Throws if value is still null when the registry asks for it.
     */
    @Suppress("UNCHECKED_CAST")
    private val valueProvider: () -> Any? = { with(saver as Saver<Any?, Any>) { save(requireNotNull(value) { "Value should be initialized" }) } }

    fun register() {
        val registry = registry
        // register expects no entry yet; calling it while one is held throws.
        require(entry == null) { "entry($entry) is not null" }
        if (registry != null) {
            val saved = valueProvider()
            // Saving once up front makes a value the registry cannot store fail at remember time,
            // not later during state saving.
            require(saved == null || registry.canBeSaved(saved)) { "$saved cannot be saved using the current SaveableStateRegistry" }
            entry = registry.registerProvider(key, valueProvider)
        }
    }

    /**
     * Without a registry, every value counts as saveable.
     */
    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
    }

    override fun onAbandoned() {
        entry?.unregister()
    }
}
