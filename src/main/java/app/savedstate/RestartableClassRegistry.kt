package app.savedstate

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry as ResponseConverter
import app.ui.BundleFactory

/**
 * A [SavedStateProvider] that keeps the names of classes whose state is to be restored. It
 * registers itself with the given registry under the key "androidx.savedstate.Restarter" and
 * saves the names under "classes_to_restore".
 */
class RestartableClassRegistry(registry: ResponseConverter) : SavedStateProvider {

    /**
     * Insertion order is kept and a repeated name is stored once.
     */
    @JvmField
    val restoredClasses = LinkedHashSet<String>()

    init {
        registry.register("androidx.savedstate.Restarter", this)
    }

    /**
     * The set is copied into an ArrayList because the bundle takes only that type.
     */
    override fun saveState(): Bundle = BundleFactory.create().apply {
        putStringArrayList("classes_to_restore", ArrayList(restoredClasses))
    }
}
