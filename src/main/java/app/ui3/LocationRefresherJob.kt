package app.ui3

import android.content.Context
import android.location.Location
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/**
 * The job ImageResultHandler launches once the location permission is granted: LocationRefresher with the picker's
 * states. The continuation argument is the one compiled suspend lambdas take; the launch supplies its own.
 */
@Suppress("UNCHECKED_CAST")
class LocationRefresher(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val locationState: MutableState<Any?>,
    private val addressState: MutableState<Any?>,
    private val areaState: MutableState<Any?>,
    private val isLoading: MutableState<Any?>,
    private val context: Context,
) : app.ui3.SuspendLambdaFunction() {
    override suspend fun run() = LocationRefresher(
        context,
        locationState as MutableState<Location?>,
        addressState as MutableState<String?>,
        areaState as MutableState<String?>,
        isLoading as MutableState<Boolean>,
    )
}
