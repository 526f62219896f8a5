/*
 * Function object that returns a view parent's own parent, or null when it has none.
 */
package app.view

import android.view.ViewParent

object ViewParentGetter : (ViewParent) -> ViewParent? {
    override fun invoke(p1: ViewParent): ViewParent? = p1.parent
}
