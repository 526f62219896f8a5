/*
 * Sends the stored query on the IO dispatcher, but only when it is non-null and not blank;
 * runCatching catches any exception from the request.
 */
package app.ui4

import com.belleno.app.data.model.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class QueryLoader(private val query: String?) {

	suspend operator fun invoke(scope: CoroutineScope) {
		val q = query ?: return
		if (q.isBlank()) return
		runCatching {
			withContext(Dispatchers.IO, QueryRequest(q, null)) as ApiResponse<*>
		}
	}

}
