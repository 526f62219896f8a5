package app.ui3

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The pieces app.ui3.MusicPostLambda draws with: the player's tap handler, top and bottom controls, the sheet's
// second row and the code form's gap.

@Suppress("UNCHECKED_CAST")
private fun run(content: @Composable () -> Unit, composer: Composer) = (content as (Composer, Int) -> Unit).invoke(composer, 0)

/** A tap on the player shows or hides its controls (kind 0). */
class ControlsTapHandler(@Suppress("UNUSED_PARAMETER") playing: State<Any?>, @Suppress("UNUSED_PARAMETER") kind: Int,
                         private val controlsVisible: State<Any?>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(onTap = {
            val visible = controlsVisible as MutableState<Any?>
            visible.value = !(visible.value as Boolean)
        })
    }
}

/** The player's top controls (kind 0): back, and the more button. */
class ActionsContentLambda(private val onBack: Function0<Any?>, private val onMore: Function0<Any?>,
                           @Suppress("UNUSED_PARAMETER") kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = run({
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            IconButton(onClick = { onBack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回", tint = Color.White) }
            IconButton(onClick = { onMore() }) { Icon(Icons.Filled.MoreVert, "更多", tint = Color.White) }
        }
    }, composer)
}

/** The player's bottom controls (kind 0): the position, the progress bar and the duration. */
class ProgressContentLambda(private val progress: MutableFloatState, private val position: MutableLongState,
                            private val duration: MutableLongState, @Suppress("UNUSED_PARAMETER") kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = run({
        Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(clock(position.longValue), color = Color.White, fontSize = 12.sp)
            LinearProgressIndicator(progress = { progress.floatValue }, modifier = Modifier.weight(1f).padding(horizontal = 8.dp))
            Text(clock(duration.longValue), color = Color.White, fontSize = 12.sp)
        }
    }, composer)

    private fun clock(ms: Long): String {
        val seconds = (ms.coerceAtLeast(0L) / 1000).toInt()
        return "%d:%02d".format(seconds / 60, seconds % 60)
    }
}

/** The miniapp sheet's 刷新 (kind 9): hides the sheet and raises the page's reload flag. */
class StateActionLambda(private val sheetVisible: MutableState<Any?>, private val target: MutableState<Any?>,
                        @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        sheetVisible.value = false
        target.value = true
    }
}

object ComposeHelpers {
    /** Closes the node being built (when [isNode]) and leaves a [gap] high spacer under it. */
    @JvmStatic
    fun endNodeAndSpacer(composerImpl: Composer, isNode: Boolean, modifier: Modifier, gap: Float, composer: Composer) {
        if (isNode) composerImpl.endNode() else composerImpl.endReplaceGroup()
        run({ Spacer(modifier.height(gap.dp)) }, composer)
    }
}
