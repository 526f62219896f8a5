package app.ui4

import androidx.compose.runtime.State
import app.network.ApiService

/** The car list's cache key (app.ui's buildFilterKey), as CarListLoader calls it. */
internal fun buildFilterKey(
    minPrice: State<String>, maxPrice: State<String>, minYear: State<String>, maxYear: State<String>,
    maxMileage: State<String>, location: State<String>, sortField: State<String>, sortOrder: State<String>,
    brand: State<String>, searchQuery: State<String>,
): String = app.ui.buildFilterKey(minPrice, maxPrice, minYear, maxYear, maxMileage, location, sortField, sortOrder, brand, searchQuery)

/** The car search under the argument names CarListLoader uses (size is the page's limit, brand the type, location the city). */
internal suspend fun ApiService.searchCars(
    page: Int, size: Int, keyword: String?, brand: String?, minPrice: Double?, maxPrice: Double?,
    minYear: Int?, maxYear: Int?, maxMileage: Double?, location: String?, sortBy: String?, sortOrder: String?,
) = searchCars(page, size, keyword, brand, minPrice, maxPrice, minYear, maxYear, maxMileage, location, sortBy, sortOrder)
