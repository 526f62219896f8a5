// app.savedstate's SavedStateOwner stands for androidx.savedstate.SavedStateRegistryOwner; SavedStateObserver(owner, 0)
// for savedstate's Recreator: once the owner is created, it recreates the AutoRecreated classes the saved state names.
package app.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryOwner

typealias SavedStateOwner = SavedStateRegistryOwner

class SavedStateObserver(@JvmField val owner: SavedStateRegistryOwner, @JvmField val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_CREATE) return
        // Removing itself first means a later ON_CREATE on the same lifecycle cannot run the
        // restore twice.
        source.lifecycle.removeObserver(this)
        // Consuming the key removes it from the registry, and no bundle under it means nothing to
        // recreate.
        val bundle = owner.savedStateRegistry.consumeRestoredStateForKey("androidx.savedstate.Restarter") ?: return
        val classes = bundle.getStringArrayList("classes_to_restore") ?: return
        for (name in classes) {
            // Passing false loads the class without running its static initialisers; asSubclass
            // throws ClassCastException if the class does not implement AutoRecreated.
            val recreated = Class.forName(name, false, SavedStateObserver::class.java.classLoader)
                .asSubclass(SavedStateRegistry.AutoRecreated::class.java)
            val constructor = recreated.getDeclaredConstructor()
            // The no-argument constructor may be non-public, so access is opened before
            // newInstance; a class without one throws NoSuchMethodException.
            constructor.isAccessible = true
            constructor.newInstance().onRecreated(owner)
        }
    }
}
