/*
 * Turns owner's lifecycle into a flow and collects it into a StateSink that holds all four states,
 * so each emitted value is written through those holders; the scope argument is not used.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope

/**
 * 收集由 [owner] 得到的数据流，并把收到的值同步到四个 Compose 状态。
 */
internal class CollectUiStateJob(
    private val owner: LifecycleOwner,
    private val firstState: MutableState<Any>,
    private val secondState: MutableState<Any?>,
    private val thirdState: MutableState<Any>,
    private val fourthState: MutableState<Any>
) : suspend (CoroutineScope) -> Unit {
    // The form app.ui.HomeComposables builds, as a LaunchedEffect block.
    constructor(owner: LifecycleOwner, firstState: MutableState<Any>, secondState: MutableState<Any?>, thirdState: MutableState<Any>,
        fourthState: MutableState<Any>, continuation: kotlin.coroutines.Continuation<*>?) : this(owner, firstState, secondState, thirdState, fourthState)

    override suspend operator fun invoke(scope: CoroutineScope) {
        val flow = owner.toLifecycleFlow()
        // collect suspends this coroutine until the flow completes or the coroutine is cancelled,
        // so nothing after it runs while collection is active.
        flow.collect(StateSink(firstState, secondState, thirdState, fourthState))
    }
}
