/*
 * Keeps a window's four pixel edges as a value: equality, hash and text all come from those same
 * four fields.
 */
package bounds

import android.graphics.Rect

/** A window's bounds in pixels, compared by their four edges. */
class WindowBounds(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    /**
     * Copies the edges as ints, so later changes to the Rect do not reach this object.
     */
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)

    override fun equals(other: Any?): Boolean =
        other is WindowBounds && left == other.left && top == other.top && right == other.right && bottom == other.bottom

    /**
     * Uses the same fields as equals, so equal bounds hash alike; (0,0,1,1) gives 32.
     */
    override fun hashCode(): Int = ((left * 31 + top) * 31 + right) * 31 + bottom

    override fun toString(): String = "WindowBounds[$left,$top,$right,$bottom]"
}
