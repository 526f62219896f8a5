package saving

import androidx.compose.runtime.saveable.SaverScope

/** A Saver's save function; kind 24 (AutoSaver's) saves the value itself. */
class SaveLambdas(private val kind: Int) : (SaverScope, Any?) -> Any? {
    override fun invoke(scope: SaverScope, value: Any?): Any? = value
}
