/*
 * Waits for a timeout and then resumes the selection's continuation with
 * SelectionResult.Dismissed, but only if that continuation is still active. The base timeout
 * depends on the ordinal of the lookup's kind. When an AccessibilityHandle is supplied and the
 * timeout is finite, the platform may lengthen it. On API 29 and later the recommended
 * accessibility timeout replaces it. On older versions, a tagged lookup waits forever while touch
 * exploration is on.
 */
package app.ui.compose

import accessibility.AccessibilityHandle
import accessibility.AccessibilityHandleImpl
import accessibility.AccessibilityTimeouts
import android.os.Build
import coroutines.CoroutineLauncher
import errors.WhenBranchException

class AccessibilityTimeoutJob(
    val host: SelectionKey?,
    val listener: AccessibilityHandle?,
) {
    suspend operator fun invoke() {
        // A null host returns at once, with no delay and no resume.
        var selectionKey = host ?: return
        var lookup = selectionKey.lookup
        var resolved = listener
        val a = lookup.kind.ordinal
        val hasTag = lookup.tag != null
        // Base timeout chosen by the ordinal of the duration kind
        var baseTimeout = if (a == 0) {
            4000L
        } else if (a != 1) {
            if (a != 2) {
                throw WhenBranchException(0)
            }
            Long.MAX_VALUE
        } else {
            10000L
        }

        if (resolved != null) {
            // Any other AccessibilityHandle implementation makes this cast throw
            // ClassCastException.
            var handle = resolved as AccessibilityHandleImpl
            // Only timeouts that fit in an Int go further, because of the toInt below;
            // Long.MAX_VALUE skips the adjustment.
            if (baseTimeout < 2147483647L) {
                // The content type is 7 when the lookup has a tag and 3 otherwise.
                var contentType = if (hasTag) 7 else 3
                val sdkInt = Build.VERSION.SDK_INT
                val systemService = handle.manager
                if (sdkInt >= 29) {
                    val timeoutMillis = AccessibilityTimeouts.recommendedTimeout(
                        systemService,
                        baseTimeout.toInt(),
                        contentType
                    )
                    var maxValue = Integer.MAX_VALUE
                    // An Int.MAX_VALUE result stays unbounded as Long.MAX_VALUE rather than
                    // becoming about 24.8 days.
                    baseTimeout = if (timeoutMillis != maxValue) timeoutMillis.toLong() else Long.MAX_VALUE
                } else {
                    if (hasTag && systemService.isTouchExplorationEnabled) {
                        baseTimeout = Long.MAX_VALUE
                    }
                }
            }
        }

        CoroutineLauncher.delay(baseTimeout)
        var continuation = selectionKey.continuation
        // The isActive check keeps a continuation that was resumed or cancelled elsewhere from
        // being resumed a second time.
        if (continuation.isActive()) {
            var value = SelectionResult.Dismissed
            continuation.resumeWith(Result.success(value))
        }
    }
}
