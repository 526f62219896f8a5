package O0

/**
 * The app's click lambdas merged under O0.H1_2, by kind. Kind 2 is a text field's clear button: it hands the empty
 * text to the field's onValueChange.
 */
class H1_2(private val kind: Int, callback: Function1<Nothing, Any?>) : () -> Unit {
    // Taken as any one-argument function (the city picker's (String) -> Unit too); each kind hands it a String.
    @Suppress("UNCHECKED_CAST")
    private val callback = callback as (Any?) -> Any?

    override fun invoke() {
        when (kind) {
            2 -> callback("")
            // Kind 14 is the city picker's "use current location": the picker's onSelect takes the 当前定位 entry,
            // which the hotel list answers by locating the device (CityListLambda).
            14 -> callback("当前定位")
            // Kinds 20-23 are the settings card's rows (app/ui4 SettingsCardContent): each hands its page's route.
            20 -> callback("loginSecurity")
            21 -> callback("level")
            22 -> callback("customerService")
            23 -> callback("userAgreement")
            else -> throw IllegalArgumentException("O0.H1_2 has no kind $kind yet")
        }
    }
}
