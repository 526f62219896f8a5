/*
 * Builds a disposable effect that watches the external image store while a private album is shown
 * and the feature is on. A main-looper handler, a shared handled flag and a keyword list go to
 * ScreenshotContentObserver, which is registered for the images content URI with descendants
 * included. DisposeResult receives the handler, the context and the observer, which may be null.
 */
package app.ui4

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import effects.DisposeResult
import kotlin.jvm.internal.Ref

class ScreenshotObserverEffect(
    private val album: String,
    private val enabled: Boolean,
    private val enabledState: MutableState<Boolean>,
    private val context: Context,
    private val limit: Int
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val handler = Handler(Looper.getMainLooper())
        val handled = Ref.BooleanRef()
        val keywords =
            listOf(
                "screenshot",
                "screenshots",
                "\u622a\u56fe",
                "\u622a\u5c4f",
                "capture",
                "screen_shot"
            )
        // All three conditions must hold, including enabledState's value as read right now.
        // Otherwise nothing is registered and the observer is null.
        val observer =
            if (album == "private" && enabled && enabledState.value) {
                ScreenshotContentObserver(handler, handled, context, limit, keywords)
                    .also { context.contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, it) }
            } else null
        return DisposeResult(handler, observer, context, 4)
    }
}
