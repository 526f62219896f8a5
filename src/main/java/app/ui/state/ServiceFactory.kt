package app.ui.state

/**
 * A no-argument factory whose kind picks what it makes: 2 and 3 are the defaults of the SharedSpec composition locals
 * (reading one that no provider set is an error), 17 an action that does nothing.
 */
class ServiceFactory(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        2, 3 -> error("CompositionLocal sharedSpec not present")
        else -> Unit
    }

    companion object {
        /** The location picker's service: the device's last known place, its address, and the keyword search. */
        @JvmStatic
        fun locationResolverService() = LocationResolverService()
    }
}
