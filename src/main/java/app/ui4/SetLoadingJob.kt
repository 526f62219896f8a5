/*
 * Runs as a suspend job with a coroutine scope it never uses. It raises coloredCitiesNullState,
 * sets the page counter to 1, awaits mPlayPullSoundRunnable for page 1 and cityString, then lowers
 * the flag.
 */
package app.ui4

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Marks loading, resets the page to 1, loads that page for [cityString] and clears the loading mark. */
class SetLoadingJob(
    val cityString: String,
    val coloredCitiesNullState: MutableState<Boolean>,
    val mutableIntStateAmbulanceMobilisations: MutableIntState,
    val coloredCitiesLongGreenFilter: Int,
    val fetchAmbulancePositionsFunction: MutableState<Boolean>,
    val reactiveColorFilter: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        coloredCitiesNullState.value = true
        mutableIntStateAmbulanceMobilisations.intValue = 1
        mPlayPullSoundRunnable(
            coloredCitiesLongGreenFilter,
            fetchAmbulancePositionsFunction,
            reactiveColorFilter,
            1,
            cityString,
        )
        // This line is reached only when the call above returns normally. If that call throws or
        // the coroutine is cancelled, the flag stays true.
        coloredCitiesNullState.value = false
    }
}
