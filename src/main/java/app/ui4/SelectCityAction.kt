package app.ui4

/** A city chip of the city picker (CityPickerContent): picks its city. */
class SelectCityAction(private val onSelect: (String) -> Unit, private val city: String, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() = onSelect(city)
}
