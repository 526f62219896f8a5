/*
 * Sends a like request for one moment. If the request throws anything but cancellation, the
 * selected flag and like count given at construction are written back into the cache under the
 * moment's id, replacing whatever entry is there.
 */
package app.ui4

import app.network.SessionManager

import com.belleno.app.data.model.Moment
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class MomentCacheSaver(
    private val moment: Moment,
    private val momentPositionCache: MutableMap<Int,Pair<Boolean,Int>>,
    private val selected: Boolean,
    private val likeCount: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra continuation argument is ignored; this only forwards to the primary constructor.
     */
    constructor(moment: Moment, momentPositionCache: MutableMap<Int, Pair<Boolean, Int>>, selected: Boolean, likeCount: Int,
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?) : this(moment, momentPositionCache, selected, likeCount)


    override suspend fun invoke(p1: CoroutineScope) {
        try {
            val api = SessionManager.createAuthApi()
            api.likeMoment(moment.id)
        }
        catch (e: CancellationException){
            // Rethrown so cancellation propagates instead of being treated as a failed request
            // that rolls the cache back.
            throw e
        }
        catch (e: Exception){
            // The request failed, so the previous state is stored again.
            momentPositionCache.put(moment.id, Pair(selected, likeCount))
        }
    }
}
