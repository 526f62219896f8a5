/*
 * Fetches the first page of 20 cars matching the Compose filter states, publishes them to the car
 * list state and saves them in CarCache under a key built from the same filters. The first request
 * ends the load on any response or on a SocketFailureException. Any other exception triggers
 * exactly one retry after 400 ms. If the retry also fails and nothing is shown, an error toast
 * carries the first exception's message. load suspends, so it must run in a coroutine.
 */
package app.ui4

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cache.CarCache
import app.network.SessionManager
import app.network.SocketFailureException
import com.belleno.app.data.model.Car
import java.util.regex.Pattern
import kotlinx.coroutines.delay

/**
 * Loads the first page of cars for the current filters and caches it,
 * retrying once after a short delay if the first request fails.
 */
internal class CarListLoader(
    private val context: Context,
    private val cars: MutableState<List<Car>>,
    private val loading: MutableState<Boolean>,
    private val searchQuery: MutableState<String>,
    private val brandFilter: MutableState<String>,
    private val minPrice: MutableState<String>,
    private val maxPrice: MutableState<String>,
    private val minYear: MutableState<String>,
    private val maxYear: MutableState<String>,
    private val maxMileage: MutableState<String>,
    private val location: MutableState<String>,
    private val sortField: State<String>,
    private val sortOrder: State<String>
) {

    /**
     * Reads every filter state at call time, so edits made during the 400 ms delay reach the retry
     * request.
     */
    suspend fun load() {
        // The loading flag is raised only when the list is empty, so a refresh keeps old results
        // on screen without a spinner.
        if (cars.value.isEmpty()) {
            loading.value = true
        }
        var loadSuccess = false
        var pendingError: Exception? = null

        // first attempt
        try {
            val authApi = SessionManager.createAuthApi()
            // Blank inputs and the brand "all" become null. Numbers are trimmed and parsed, so "
            // 2015 " gives 2015 while "15k" gives null and that filter is dropped rather than
            // failing.
            val response = authApi.searchCars(
                page = 1,
                size = 20,
                keyword = if (searchQuery.value.isBlank()) null else searchQuery.value,
                brand = if (brandFilter.value == "all") null else brandFilter.value,
                minPrice = minPrice.value.trim().toDoubleOrNull(),
                maxPrice = maxPrice.value.trim().toDoubleOrNull(),
                minYear = minYear.value.trim().toIntOrNull(),
                maxYear = maxYear.value.trim().toIntOrNull(),
                maxMileage = maxMileage.value.trim().toDoubleOrNull(),
                location = location.value.trim().takeIf { it.isNotBlank() },
                sortBy = sortField.value,
                sortOrder = sortOrder.value
            )
            // A successful response replaces the list even when it is empty, and a null cars field
            // counts as an empty page.
            if (response.success && response.data != null) {
                val fetched = response.data.cars ?: emptyList()
                cars.value = fetched
                val cache = CarCache.cache
                // The key takes the same ten states as the request, so the cached entry matches
                // the filters that produced it.
                val cacheKey = buildFilterKey(
                    minPrice, maxPrice, minYear, maxYear,
                    maxMileage, location, sortField,
                    sortOrder, brandFilter, searchQuery
                )
                CarCache.save(context, cacheKey, fetched)
            } else if (cars.value.isEmpty()) {
                cars.value = emptyList()
            }
            // A non-success response is not retried. Existing results stay and loading ends.
            loading.value = false
            return
        } catch (e: SocketFailureException) {
            if (cars.value.isEmpty()) cars.value = emptyList()
            // Handler on the main looper runs the toast on the UI thread whatever dispatcher load
            // runs on.
            Handler(Looper.getMainLooper()).post(ToastRunnable(context, 2))
            loading.value = false
            return
        } catch (e: Exception) {
            // Kept so the retry block runs and its message can be shown if the retry fails too.
            pendingError = e
        }

        // retry once after a short delay
        if (pendingError != null && !loadSuccess) {
            // delay suspends without blocking and throws if the coroutine is cancelled, which
            // skips the rest of load.
            delay(400L)
            try {
                val authApi = SessionManager.createAuthApi()
                val response = authApi.searchCars(
                    page = 1,
                    size = 20,
                    keyword = if (searchQuery.value.isBlank()) null else searchQuery.value,
                    brand = if (brandFilter.value == "all") null else brandFilter.value,
                    minPrice = minPrice.value.trim().toDoubleOrNull(),
                    maxPrice = maxPrice.value.trim().toDoubleOrNull(),
                    minYear = minYear.value.trim().toIntOrNull(),
                    maxYear = maxYear.value.trim().toIntOrNull(),
                    maxMileage = maxMileage.value.trim().toDoubleOrNull(),
                    location = location.value.trim().takeIf { it.isNotBlank() },
                    sortBy = sortField.value,
                    sortOrder = sortOrder.value
                )
                if (response.success && response.data != null) {
                    val fetched = response.data.cars ?: emptyList()
                    cars.value = fetched
                    val cacheKey = buildFilterKey(
                        minPrice, maxPrice, minYear, maxYear,
                        maxMileage, location, sortField,
                        sortOrder, brandFilter, searchQuery
                    )
                    CarCache.save(context, cacheKey, fetched)
                    loadSuccess = true
                }
            } catch (e: Exception) {
                // the first error is the one reported
            }
        }

        // Reached after a failed or non-success retry; the error toast appears only when no cars
        // are displayed.
        if (!loadSuccess) {
            if (cars.value.isEmpty()) {
                cars.value = emptyList()
                // Example: a 120-character message with quotes is cut to 80 characters, then all '
                // and " are removed. A null message gives an empty string.
                val errMsg = pendingError?.message?.let {
                    Pattern.compile("[\"']")
                        .matcher(it.take(80))
                        .replaceAll("")
                } ?: ""
                Handler(Looper.getMainLooper())
                    .post(ShowLoadErrorToast(context, 0, errMsg))
            }
        }
        // Clears the spinner on every path that reaches the end, whatever the retry's outcome.
        loading.value = false
    }
}
