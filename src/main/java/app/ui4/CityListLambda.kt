/*
 * Turns one class into two unrelated callbacks, chosen by which secondary constructor built it:
 * mode 0 handles a picked city name and mode 1 fills a lazy list. Each secondary constructor
 * passes only its own states to the private primary one and leaves the rest null. invoke relies on
 * the mode to read only the non-null fields, and its !! checks throw if that pairing breaks. In
 * mode 0 a city choice resets the loading flag, updates the city and coordinate states, then
 * starts a fetch on the given coroutine scope. In mode 1 the argument is a LazyListScope that gets
 * a header, a search section, a body picked by the tab, and a footer.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * mode is the switch read by invoke. The public constructors set only 0 or 1, and any value other
 * than 0 takes the list branch.
 */
class CityListLambda private constructor(
    private val mode: Int,
    private val scope: CoroutineScope?,
    private val loading: MutableState<Boolean>? = null,
    private val cityState: MutableState<String>? = null,
    private val keyword: MutableState<String>? = null,
    private val minPriceState: MutableState<Double?>? = null,
    private val categoryState: MutableState<Double?>? = null,
    private val locationState: MutableState<String?>? = null,
    private val hotelList: List<*>? = null,
    private val dateState: MutableState<String>? = null,
    private val priceState: MutableState<Boolean>? = null,
    private val districtState: MutableState<List<com.belleno.app.data.model.Hotel>>? = null,
    private val hotelsState: MutableState<String>? = null,
    private val citiesState: State<Map<String, Pair<Double, Double>>>? = null,
    private val context: Context? = null,
    private val filterState: State<*>? = null,
    private val sortState: State<*>? = null,
    private val rangeState: State<*>? = null,
    private val viewState: State<*>? = null,
    private val searchActive: MutableState<*>? = null,
    private val searchQuery: MutableState<*>? = null,
    private val searchFilter: MutableState<*>? = null,
    private val resultsState: MutableState<List<*>>? = null,
    private val tabState: MutableState<String>? = null,
    private val onPersonAction: ((Any?, Any?, Any?) -> Unit)? = null,
    private val onPersonClick: ((Any?) -> Unit)? = null,
) : (Any?) -> Unit {

    // City-picker form: sets mode 0 and fills the states that fetchCurrentLocation and
    // launchLocationFetch read, while every list field stays null.
    constructor(
        loading: MutableState<Boolean>,
        cityState: MutableState<String>,
        context: Context,
        keyword: MutableState<String>,
        minPriceState: MutableState<Double?>,
        categoryState: MutableState<Double?>,
        locationState: MutableState<String?>,
        scope: CoroutineScope,
        districtState: MutableState<List<com.belleno.app.data.model.Hotel>>,
        priceState: MutableState<Boolean>,
        dateState: MutableState<String>,
        hotelsState: MutableState<String>,
        citiesState: State<Map<String, Pair<Double, Double>>>,
    ) : this(
        mode = 0,
        scope = scope,
        loading = loading,
        cityState = cityState,
        keyword = keyword,
        minPriceState = minPriceState,
        categoryState = categoryState,
        locationState = locationState,
        dateState = dateState,
        priceState = priceState,
        districtState = districtState,
        hotelsState = hotelsState,
        citiesState = citiesState,
        context = context,
    )

    // List form: sets mode 1 and leaves the city fields null, so the argument to invoke must then
    // be a LazyListScope.
    constructor(
        hotelList: List<*>,
        filterState: State<*>,
        sortState: State<*>,
        rangeState: State<*>,
        viewState: State<*>,
        scope: CoroutineScope,
        searchActive: MutableState<*>,
        searchQuery: MutableState<*>,
        searchFilter: MutableState<*>,
        resultsState: MutableState<List<*>>,
        tabState: MutableState<String>,
        onPersonAction: (Any?, Any?, Any?) -> Unit,
        onPersonClick: (Any?) -> Unit,
    ) : this(
        mode = 1,
        scope = scope,
        hotelList = hotelList,
        filterState = filterState,
        sortState = sortState,
        rangeState = rangeState,
        viewState = viewState,
        searchActive = searchActive,
        searchQuery = searchQuery,
        searchFilter = searchFilter,
        resultsState = resultsState,
        tabState = tabState,
        onPersonAction = onPersonAction,
        onPersonClick = onPersonClick,
    )

    override fun invoke(p: Any?) {
        when (mode) {
            0 -> {
                // The argument is the chosen city name; any non-String throws ClassCastException
                // here.
                val city = p as String
                loading!!.value = false
                // The "当前定位" entry clears the city text and runs fetchCurrentLocation with the
                // keyword and coordinate states instead of looking up stored coordinates.
                if (city == "当前定位") {
                    cityState!!.value = ""
                    fetchCurrentLocation(context!!, keyword!!, minPriceState!!, categoryState!!, locationState!!)
                    launchLocationFetch(scope!!, context, districtState!!, priceState!!, dateState!!, hotelsState!!, cityState, minPriceState, categoryState)
                } else {
                    cityState!!.value = city
                    // Coordinates come from the citiesState map keyed by city name. The first
                    // value goes into minPriceState and the second into categoryState, whatever
                    // those names suggest.
                    val coords = citiesState!!.value[city]
                    // A mapped city, say one stored as (31.2, 121.5), sets minPriceState to 31.2
                    // and categoryState to 121.5. "全国" clears both to null even if it is in the
                    // map, and a city missing from the map leaves the previous values in place.
                    if (coords != null && city != "全国") {
                        minPriceState!!.value = coords.first
                        categoryState!!.value = coords.second
                    } else if (city == "全国") {
                        minPriceState!!.value = null
                        categoryState!!.value = null
                    }
                    // Both branches end in launchLocationFetch, which gets the city and coordinate
                    // states after they have been updated.
                    launchLocationFetch(scope!!, context!!, districtState!!, priceState!!, dateState!!, hotelsState!!, cityState, minPriceState!!, categoryState!!)
                }
            }
            else -> {
                val lazyScope = p as LazyListScope
                // Every list field is unwrapped before any item is added, so a missing one throws
                // before the scope receives a partial list.
                val list = hotelList!!
                val filter = filterState!!
                val sort = sortState!!
                val range = rangeState!!
                val view = viewState!!
                val coroutineScope = scope!!
                val active = searchActive!!
                val query = searchQuery!!
                val searchFilterState = searchFilter!!
                val results = resultsState!!
                // The order of the item calls is the display order: header, search section, body,
                // footer.
                lazyScope.item { ListHeader(list, range, view, filter, sort) }
                lazyScope.item { SearchSection(active, query, searchFilterState, results, coroutineScope) }
                // The "people" tab lists hotelList through PersonRow whatever the search results
                // hold; other tabs show resultsState or the empty placeholder.
                if (tabState!!.value == "people") {
                    val personAction = onPersonAction!!
                    val personClick = onPersonClick!!
                    // personKey must give a distinct key for each entry, because lazy lists throw
                    // on duplicate keys.
                    lazyScope.items(list, key = { personKey(it) }) { person ->
                        PersonRow(person, personAction, personClick)
                    }
                } else if (results.value.isEmpty()) {
                    lazyScope.item { EmptyResults() }
                } else {
                    // The results list is read once here, so this pass builds its rows from that
                    // snapshot, while each ResultRow also gets the state itself.
                    val value = results.value
                    lazyScope.items(value, key = { resultKey(it) }) { result ->
                        ResultRow(result, coroutineScope, results)
                    }
                }
                lazyScope.item { ListFooter() }
            }
        }
    }
}
