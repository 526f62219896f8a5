// coilnames.UtilsKt stands for coil-compose's coil.compose.UtilsKt (utils.kt, a file facade Kotlin can't name): the
// bodies of the lambdas its onStateOf (c) and transformOf (b) build.
package coilnames

import androidx.compose.ui.graphics.painter.Painter
import coil.compose.AsyncImagePainter.State
import coil.request.NullRequestDataException

object UtilsKt {
    /** onStateOf's lambda: the state's own callback (loading, success or error) gets the state. */
    @JvmStatic
    fun c(onLoading: ((State.Loading) -> Unit)?, onSuccess: ((State.Success) -> Unit)?, onError: ((State.Error) -> Unit)?, state: State) {
        when (state) {
            is State.Loading -> onLoading?.invoke(state)
            is State.Success -> onSuccess?.invoke(state)
            is State.Error -> onError?.invoke(state)
            is State.Empty -> {}
        }
    }

    /** transformOf's lambda: a loading state takes the placeholder, an error the error (or, with no data, the fallback) painter. */
    @JvmStatic
    fun b(placeholder: Painter?, error: Painter?, fallback: Painter?, state: State): State = when (state) {
        is State.Loading -> if (placeholder != null) state.copy(painter = placeholder) else state
        is State.Error -> if (state.result.throwable is NullRequestDataException) {
            if (fallback != null) state.copy(painter = fallback) else state
        } else {
            if (error != null) state.copy(painter = error) else state
        }
        else -> state
    }
}
