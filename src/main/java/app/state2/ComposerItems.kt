@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
// app.state2.ComposerItems holds ComposerImpl's getItems(), which Compose 1.7.6 lacks (newer runtimes build the
// composer's stack from its reader's open groups): the key of each group the reader is in, innermost first.
package app.state2

import androidx.compose.runtime.ComposerImpl

object ComposerItems {
    @JvmStatic
    fun getItems(composer: ComposerImpl): List<Any> {
        val reader = composer.reader
        val items = ArrayList<Any>()
        var group = reader.parent
        while (group >= 0) {
            items.add(reader.groupObjectKey(group) ?: reader.groupKey(group))
            group = reader.parent(group)
        }
        return items
    }
}
