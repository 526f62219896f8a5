package app.ui

import androidx.compose.runtime.Composition

/** The listeners a view holds under its release tag: each one's composition is disposed when the view is let go. */
class ViewTag {
    val listeners = ArrayList<ReleaseListener>()
}

class ReleaseListener(val owner: Composition)
