// runtime.UiComposer and UiComposerImpl stand for androidx.compose.runtime.Composer (ComposerImpl), MutableValue for
// MutableState, ObservableValue for State, SlotMarkers.EMPTY for Composer.Empty, NodeUpdater for Updater: typealiases of
// the real types, and objects that hand each member on to the real API.
package runtime

import androidx.compose.runtime.Composer

typealias UiComposer = Composer
typealias UiComposerImpl = Composer
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
typealias ObservableValue<T> = androidx.compose.runtime.State<T>

object SlotMarkers {
    val EMPTY: Any = Composer.Empty
}

object NodeUpdater {
    /** Updater.set. */
    fun set(composer: Composer, block: Function2<*, *, Unit>, value: Any?) = S0.i_2.H(composer, block, value)
}
