// The names ThunkDispatcher calls, each handing on to what it stands for: the packed Size/Rect helpers, ShaderBrush's
// createShader for a packed size, Animatable's value, a scope's context, coil's decode run to its end, and
// ActivityOptions for sending a PendingIntent from the background (API 34).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.chat.ui

import android.app.ActivityOptions
import android.graphics.Shader
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush
import coil.decode.BitmapFactoryDecoder
import coil.decode.DecodeResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Rect.Zero, the bounds of a detached element. */
val Rect.Companion.EMPTY: Rect get() = Rect.Zero

/** Whether a packed Size is empty. */
fun Size.Companion.isEmpty(size: Long): Boolean = Size(size).isEmpty()

/** The brush's shader for a packed Size. */
fun ShaderBrush.create(size: Long): Shader = createShader(Size(size))

fun Animatable<Float, AnimationVector1D>.read(): Float = value

fun CoroutineScope.currentContext(): CoroutineContext = coroutineContext

/** The decoder's decode run on this thread to its end. */
internal fun BitmapFactoryDecoder.Companion.a(decoder: BitmapFactoryDecoder): DecodeResult = runBlocking { decoder.decode() }

object UpdateCoroutine {
    /** [options] allowing a PendingIntent sent with them to start its activity from the background (API 34). */
    @JvmStatic
    fun prepareOptions(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
