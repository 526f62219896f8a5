package R1

// R1.M_2 stands for androidx.compose.ui.text.TextLayoutResult.
typealias M_2 = androidx.compose.ui.text.TextLayoutResult

/**
 * The key of a lazy list's item (S0.V_2 hands it each element): kind 29 (app.ui3.PhotoListLambda's photo list) keys
 * a picked photo by its text form, the uri or path it was picked as.
 */
class A_2(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = item.toString()
}
