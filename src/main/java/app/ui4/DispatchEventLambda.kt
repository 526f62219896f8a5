package app.ui4

import H1.*

// Every kind passes the message on in the same way.
class DispatchEventLambda(
    val kind: Int,
    val channel: H1.p0_2,
    val message: String
) : () -> Unit {
    /**
     * The cast throws ClassCastException unless channel is an H1.j_2.
     */
    override fun invoke() {
        (channel as H1.j_2).a(R1.g_2(message))
    }
}
