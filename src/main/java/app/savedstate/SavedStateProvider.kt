package app.savedstate

import androidx.savedstate.SavedStateRegistry

/** The provider a SavedStateRegistry asks for its bundle when the owner saves its state. */
typealias SavedStateProvider = SavedStateRegistry.SavedStateProvider

/** Registers [provider] under [key]; the registry calls it when its owner saves state. */
fun SavedStateRegistry.register(key: String, provider: SavedStateProvider) = registerSavedStateProvider(key, provider)
