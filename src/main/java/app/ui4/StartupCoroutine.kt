/*
 * Suspends until loadState finishes with the given context and options state.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun startupCoroutine(context: Context, mainOptions: MutableState<Any?>) {
    loadState(context, mainOptions)
}
