/*
 * Value holder for window bounds plus display density, which can be built directly from an Android
 * Rect.
 */
package window.metrics

import android.graphics.Rect
import bounds.WindowBounds

class WindowMetrics(
    val bounds: WindowBounds,
    val density: Float
) {
    constructor(rect: Rect, density: Float): this(
        bounds = WindowBounds(rect),
        density = density
    )

    /**
     * An exact class match is required, so a subclass instance never equals a WindowMetrics;
     * hashCode combines the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (WindowMetrics::class.java != other?.javaClass) return false
        other as WindowMetrics
        if (bounds != other.bounds) return false
        return density == other.density
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "WindowMetrics(_bounds=$bounds, density=$density)"
    }
}
