/*
 * Adapts Compose's timeout query to the system AccessibilityManager. The content booleans become
 * the system's content flags. On API 29 and later the system's recommended timeout is used through
 * AccessibilityTimeouts; on older releases only the touch-exploration rule below applies.
 */
package accessibility

import android.view.accessibility.AccessibilityManager as AndroidAccessibilityManager
import androidx.compose.ui.platform.AccessibilityManager

// accessibility.AccessibilityHandle is Compose's AccessibilityManager (LocalAccessibilityManager's value).
typealias AccessibilityHandle = AccessibilityManager

/** Compose's AccessibilityManager over the system's [manager] (as the platform's own one is). */
class AccessibilityHandleImpl(val manager: AndroidAccessibilityManager) : AccessibilityManager {
    override fun calculateRecommendedTimeoutMillis(
        originalTimeoutMillis: Long,
        containsIcons: Boolean,
        containsText: Boolean,
        containsControls: Boolean,
    ): Long {
        // The system call takes an int, so timeouts of Int.MAX_VALUE or more are returned
        // unchanged instead of being truncated by toInt().
        if (originalTimeoutMillis >= Int.MAX_VALUE) return originalTimeoutMillis
        var flags = 0
        if (containsIcons) flags = flags or AndroidAccessibilityManager.FLAG_CONTENT_ICONS
        if (containsText) flags = flags or AndroidAccessibilityManager.FLAG_CONTENT_TEXT
        if (containsControls) flags = flags or AndroidAccessibilityManager.FLAG_CONTENT_CONTROLS
        if (android.os.Build.VERSION.SDK_INT >= 29) {
            val timeout = AccessibilityTimeouts.recommendedTimeout(manager, originalTimeoutMillis.toInt(), flags)
            // The int ceiling is widened to Long.MAX_VALUE, so "no timeout" keeps its meaning
            // after conversion to a long.
            return if (timeout == Int.MAX_VALUE) Long.MAX_VALUE else timeout.toLong()
        }
        // With controls shown and touch exploration on, the timeout never expires; otherwise the
        // caller's value stands.
        return if (containsControls && manager.isTouchExplorationEnabled) Long.MAX_VALUE else originalTimeoutMillis
    }
}

object AccessibilityTimeouts {
    /** The system's recommended timeout for content of [flags] (AccessibilityManager.getRecommendedTimeoutMillis, API 29). */
    @JvmStatic
    fun recommendedTimeout(manager: AndroidAccessibilityManager, originalTimeout: Int, flags: Int): Int =
        manager.getRecommendedTimeoutMillis(originalTimeout, flags)
}
