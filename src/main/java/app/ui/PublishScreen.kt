package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.ui4.CarListLoader
import com.belleno.app.data.model.Car
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The car list's cache key: every filter and both sort fields, so each combination is cached on its
 * own (CarCache). The order is the one CarListLoader and GroupListLoader pass.
 */
fun buildFilterKey(
    minPrice: State<String>, maxPrice: State<String>, minYear: State<String>, maxYear: State<String>,
    maxMileage: State<String>, location: State<String>, sortField: State<String>, sortOrder: State<String>,
    brand: State<String>, searchQuery: State<String>,
): String = listOf(minPrice, maxPrice, minYear, maxYear, maxMileage, location, sortField, sortOrder, brand, searchQuery)
    .joinToString("|") { it.value.trim() }

/** Starts the car search for the current filters in [scope] (CarListLoader: the first page, cached under its key). */
fun launchSearchJob(
    scope: CoroutineScope, context: Context, cars: MutableState<List<Car>>, loading: MutableState<Boolean>,
    searchQuery: MutableState<String>, brand: MutableState<String>, minPrice: MutableState<String>, maxPrice: MutableState<String>,
    minYear: MutableState<String>, maxYear: MutableState<String>, maxMileage: MutableState<String>, location: MutableState<String>,
    sortField: State<String>, sortOrder: State<String>,
): Job = scope.launch {
    CarListLoader(context, cars, loading, searchQuery, brand, minPrice, maxPrice, minYear, maxYear, maxMileage, location, sortField, sortOrder).load()
}

/** The car market's list (carMarket's CarListScreen) under the name RouteContentDispatcher's car variant calls. */
@androidx.compose.runtime.Composable
fun CarListScreen(onBack: () -> Unit, onItemClick: (Any?) -> Unit, onAdd: () -> Unit) =
    CarScreensKt.CarListScreen(onBack, onItemClick, onAdd, androidx.compose.runtime.currentComposer, 0)
