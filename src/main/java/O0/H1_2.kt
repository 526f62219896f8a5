package O0

/**
 * The app's click lambdas merged under O0.H1_2, by kind. Kind 2 is a text field's clear button: it hands the empty
 * text to the field's onValueChange. (Kinds 14 and 20-23, which app/ui4's city picker and settings cards build, are
 * added with those files.)
 */
class H1_2(private val kind: Int, private val callback: Function1<Any?, Any?>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> callback("")
            else -> throw IllegalArgumentException("O0.H1_2 has no kind $kind yet")
        }
    }
}
