package app.ui3

import androidx.compose.runtime.Composer

/** The composer calls the compiled remember blocks share. */
object ComposeGroupUtils {
    /**
     * Ends the current replace group and starts the next one under [key], then reports whether [value] changed
     * (or [changed] was already true): the step between two remembered values in one item.
     */
    @JvmStatic
    fun switchGroupChangedInstance(composer: Composer, changed: Boolean, key: Int, value: Any?): Boolean {
        composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changedInstance(value) or changed
    }
}
