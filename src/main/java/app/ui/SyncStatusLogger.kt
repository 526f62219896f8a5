/*
 * Fades a sync banner in and out with the view model's syncing flag. It also holds a log-level
 * check that shortens tags on older Android versions.
 */
@file:JvmName("SyncStatusLogger")
package app.ui

import android.os.Build
import android.util.Log
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import app.chat.MessageCacheViewModel
import app.ui3.SyncStatusBanner

/**
 * At 3 or below, isLoggable is true for every tag; above 3, the decision passes to Log.isLoggable
 * at debug level.
 */
var logLevel = 3

@Composable
fun SyncStatusIndicator(syncViewModel: MessageCacheViewModel) {
    // Recomposes when syncing changes; the banner fades in over 250 ms and out over 400 ms.
    AnimatedVisibility(
        visible = syncViewModel.syncing.value,
        enter = fadeIn(animationSpec = tween(durationMillis = 250)),
        exit = fadeOut(animationSpec = tween(durationMillis = 400))
    ) {
        SyncStatusBanner()
    }
}

private fun isLoggable(tag: String): Boolean {
    val truncatedTag = truncateTag(tag)
    return logLevel <= 3 || Log.isLoggable(truncatedTag, 3)
}

/** Truncates the log tag to 23 characters on API 25 and below. */
private fun truncateTag(tag: String): String {
    val maxLength = 23
    return if (Build.VERSION.SDK_INT <= 25 && tag.length > maxLength) tag.substring(0, maxLength) else tag
}
