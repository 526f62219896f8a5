// app.scroll.ScrollDraggable stands for foundation's scroll-draggable state: the ScrollScope a drag scrolls through.
package app.scroll

import androidx.compose.foundation.gestures.ScrollScope

class ScrollDraggable(@JvmField var scrollScope: ScrollScope)
