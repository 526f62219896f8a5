/*
 * Callable that does nothing when enabled is true; otherwise it runs groupAction when group equals
 * "group", else indexAction with index.
 */
package app.ui4

internal class ConditionalAction(
    private val enabled: Boolean,
    private val group: String,
    private val groupAction: () -> Unit,
    private val indexAction: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    override fun invoke() {
        if (!enabled) {
            if (group == "group") {
                groupAction()
            } else {
                indexAction(index)
            }
        }
    }
}
