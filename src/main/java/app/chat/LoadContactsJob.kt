/*
 * Suspending job that only constructs a ContactNamesLoader with the given context, inside
 * coroutineScope.
 */
package app.chat

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import app.ui4.ContactNamesLoader
import kotlinx.coroutines.coroutineScope

class LoadContactsJob(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        coroutineScope {
            ContactNamesLoader(context)
        }
    }
}
