package adapters

import androidx.compose.runtime.saveable.SaverScope

/** A two-argument save function (scope, value) as a Saver's save; kind 11 is wrappedSaver's. */
class SaveAdapter(private val kind: Int, private val save: Function2<Any?, Any?, Any?>) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? = save(scope, value)
}
