/*
 * Turns one two-argument callback into three different actions, chosen by which constructor built
 * the object. Each constructor fixes kind and stores its arguments in the same untyped fields, so
 * one field means different things per kind, and invoke casts them back. Kind 0 ends loading and
 * writes either the given message or one of two stored strings into text, then calls a callback.
 * Kind 1 stores two ints into int states and launches ApplySelectionTask. Kind 2 launches
 * SubmitDataTask with the passed map and callback. The casts in invoke only hold if the callers
 * pass argument types that match the kind.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Two-argument callback; kind selects which of the three behaviours invoke runs.
class CacheActionHandler : (Any?, Any?) -> Unit {
    /**
     * Set only by the constructors to 0, 1 or 2, and never changed afterwards; invoke treats any
     * value other than 0 and 1 the same as 2.
     */
    val kind: Int
    val primary: Any?
    val secondary: Any?
    val loading: MutableState<*>
    /**
     * Despite its name this holds a () -> Unit for kind 0, a CoroutineScope for kind 1 and a
     * MutableState for kind 2.
     */
    val onComplete: Any?
    val text: MutableState<*>
    val error: MutableState<*>

    constructor(
        primary: String,
        secondary: String,
        onComplete: () -> Unit,
        loading: MutableState<Boolean>,
        text: MutableState<String?>,
        error: MutableState<Boolean>
    ) {
        kind = 0
        this.primary = primary
        this.secondary = secondary
        this.onComplete = onComplete
        this.loading = loading
        this.text = text
        this.error = error
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(param1: Any?, param2: Any?) {
        when (kind) {
            0 -> {
                // Here param1 must be a Boolean and param2 a String or null, otherwise the casts
                // throw ClassCastException.
                val ok = param1 as Boolean
                val message = param2 as String?
                (loading as MutableState<Boolean>).value = false
                val textState = text as MutableState<String?>
                // A non-null message wins: it is shown as-is, the error state is left alone and
                // onComplete is not called. Example: invoke(true, null) sets error to true, sets
                // text to primary and then calls onComplete.
                if (message != null) {
                    textState.value = message
                } else {
                    (error as MutableState<Boolean>).value = ok
                    val msg = (if (ok) primary else secondary) as String
                    textState.value = msg
                    (onComplete as () -> Unit)()
                }
            }
            1 -> {
                val firstState = primary as MutableIntState
                val secondState = secondary as MutableIntState
                // Both int states are written before the task that receives them is launched.
                firstState.intValue = param1 as Int
                secondState.intValue = param2 as Int
                (loading as MutableState<Boolean>).value = false
                (onComplete as CoroutineScope).launch(
                    block = ApplySelectionTask(text, firstState, secondState, error)
                )
            }
            else -> {
                val data = param1 as Map<*, *>
                val done = param2 as () -> Unit
                // For kind 2, primary and secondary hold the scope and context; the same scope
                // both launches the task and is handed into it.
                val scope = primary as CoroutineScope
                val context = secondary as Context
                scope.launch(
                    block = SubmitDataTask(
                        data,
                        context,
                        done,
                        loading,
                        scope,
                        text,
                        error,
                        onComplete as MutableState<*>
                    )
                )
            }
        }
    }

    constructor(
        first: MutableIntState,
        second: MutableIntState,
        loading: MutableState<*>,
        scope: CoroutineScope,
        text: MutableState<*>,
        error: MutableState<*>
    ) {
        kind = 1
        this.primary = first
        this.secondary = second
        this.loading = loading
        // The scope is kept in onComplete, and kind 1 launches its task on it.
        this.onComplete = scope
        this.text = text
        this.error = error
    }

    constructor(
        scope: CoroutineScope,
        context: Context,
        loading: MutableState<*>,
        text: MutableState<*>,
        error: MutableState<*>,
        extra: MutableState<*>
    ) {
        kind = 2
        this.primary = scope
        this.secondary = context
        this.loading = loading
        this.text = text
        this.error = error
        this.onComplete = extra
    }
}
