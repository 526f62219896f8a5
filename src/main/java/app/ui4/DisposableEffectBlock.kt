/*
 * Starts call audio from a boolean state when a disposable effect runs, and returns a
 * DisposeHandle tagged with the branch taken; mode 0 reads the state through readSpeaker and every
 * other mode through readFlag.
 */
package app.ui4

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import app.notification.CallAudioRouter
import app.ui.readFlag
import app.ui.readSpeaker

/** 按模式读取状态启动通话音频，并返回对应的释放句柄 */
internal class DisposableEffectBlock(private val audioRouter: CallAudioRouter, private val state: MutableState<Boolean>, private val mode: Int) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // Any mode other than 0, including negative values, takes the else branch and yields a
        // handle tagged 1.
        return when (mode) {
            0 -> {
                val speaker = readSpeaker(state)
                audioRouter.startCallAudio(speaker)
                DisposeHandle(audioRouter, 0)
            }
            else -> {
                val flag = readFlag(state)
                audioRouter.startCallAudio(flag)
                DisposeHandle(audioRouter, 1)
            }
        }
    }
}
