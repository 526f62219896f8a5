package app.ui3

/** A place picked in the location picker: what a location message sends. */
data class LocationItem(
    val name: String,
    val address: String,
    val latitude: Double,
    val longitude: Double,
)
