/*
 * Handles one result argument, choosing its path by kind: kind 0 reads a Boolean, and any other
 * kind reads a Uri. Each path writes pendingUri. Each path except a false kind-0 result then calls
 * j5.v_2.t with the scope, two nulls, a task and 3. The task is built from the shared flag,
 * result, crop and trim states and the context.
 */
package app.ui3

import android.content.Context
import android.net.Uri
import app.ui4.CoverUploadTask
import app.ui4.CoverUploader

class ImageResultHandler(
    val kind: Int,
    val pendingUri: S0.d0_2<Any?>,
    val flagState: S0.d0_2<Any?>,
    val resultState: S0.d0_2<Any?>,
    val cropState: S0.d0_2<Any?>,
    val trimState: S0.d0_2<Any?>,
    val context: Context,
    val scope: kotlinx.coroutines.CoroutineScope,

) : (Any?) -> Any? {

    override fun invoke(it: Any?): Any? {
        when (kind) {
            0 -> {
                val success = it as Boolean
                pendingUri.value = it

                // A false result stops once it is stored. On true, flagState is set before the
                // task is built, so LocationRefresher's holder already reads true.
                if (success) {
                    flagState.value = true

                    j5.v_2.t(
                        scope, null, null,
                        LocationRefresher(null, resultState, cropState, trimState, flagState, context),
                        3
                    )
                }
            }
            1 -> {
                // A null or non-Uri argument makes this cast throw, and pendingUri is cleared only
                // after the cast succeeds; kind 1 differs from the other kinds only in building
                // CoverUploader instead of CoverUploadTask.
                val uri = it as Uri
                pendingUri.value = null

                j5.v_2.t(
                    scope, null, null,
                    CoverUploader(flagState, context, uri, resultState, cropState, trimState, null),
                    3
                )
            }
            else -> {
                val uri = it as Uri
                pendingUri.value = null

                j5.v_2.t(
                    scope, null, null,
                    CoverUploadTask(flagState, context, uri, resultState, cropState, trimState, null),
                    3
                )
            }
        }
        return Unit
    }
}
