package app.ui3

import android.content.Context
import android.location.Location

// The location picker's steps, each through the picker's service (locationState).

/** A place the picker's keyword search found. */
data class PlaceResult(val name: String, val address: String, val latitude: Double, val longitude: Double)

suspend fun loadCurrentLocation(context: Context): Location? = locationState.currentLocation(context)

suspend fun describeLocation(context: Context, location: Location): Pair<String, String> =
    locationState.describe(context, location)

suspend fun searchPlaces(query: String, near: Location?): List<PlaceResult> = locationState.search(query, near)
