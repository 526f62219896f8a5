/*
 * Walks a view and every descendant, disposing the listeners kept in each view's ViewTag. Views
 * with no tag get an empty one attached along the way.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.core.view.descendants

private var cachedScope: ImageVector? = null

/** Walks this view and its descendants and releases each registered listener, last one first. */
fun View.disposeAll() {
    // A lazy iterator that yields the root first, then its descendants if it is a ViewGroup.
    val iterator = iterator<View> {
        yield(this@disposeAll)
        if (this@disposeAll is ViewGroup) yieldAll(this@disposeAll.descendants)
    }
    while (iterator.hasNext()) {
        // Views with no tag get an empty ViewTag here, so they contribute no listeners to dispose.
        val viewTag = getOrCreateTag(iterator.next())
        val listeners = viewTag.listeners
        for (index in listeners.lastIndex downTo 0) {
            listeners[index].owner.dispose()
        }
    }
}

/**
 * Returns the ViewTag stored under this fixed key, creating and storing an empty one when absent.
 */
private fun getOrCreateTag(view: View): ViewTag {
    var tag = view.getTag(2131362009) as ViewTag?
    if (tag == null) {
        tag = ViewTag()
        view.setTag(2131362009, tag)
    }
    return tag
}
