/*
 * Maps a view to its direct children when it is a view group, and to null otherwise.
 */
package app.view

import android.view.View
import android.view.ViewGroup

import androidx.core.view.children

object ViewToGroupMapper : (View) -> Sequence<View>? {
    override fun invoke(p1: View): Sequence<View>? = (p1 as? ViewGroup)?.children
}
