package H0

/**
 * Semantics blocks of androidx.compose.material3 merged into one class by kind; kind 8 is the empty block that
 * clearAndSetSemantics takes where a date picker's year text leaves its semantics to the surface around it.
 */
class D_2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        // Kind 8 sets nothing.
    }
}
