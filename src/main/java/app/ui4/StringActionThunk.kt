/*
 * Wraps a string callback as a no-argument action: kinds 0 to 16 pass argument through, while 17
 * and all other kinds send one of two fixed strings chosen from argument.
 */
package app.ui4

class StringActionThunk(
    private val callback: ((String) -> Unit)?,
    private val argument: String,
    private val kind: Int
) : () -> Unit {

    constructor(argument: String, callback: ((String) -> Unit)?, kind: Int) : this(callback, argument, kind)

    override fun invoke() {
        when (kind) {
            in 0..5, in 7..16 -> {
                callback!!(argument)
            }

            // Kind 6 alone tolerates a null callback; every other kind requires one.
            6 -> {
                callback?.invoke(argument)
            }

            17 -> {
                if (argument == "unverified") {
                    callback!!("realNameVerify")
                } else {
                    callback!!("realNameStatus")
                }
            }

            else -> {
                // Other kinds invert kind 17: kind 18 with "pending" sends realNameStatus.
                if (argument == "pending") {
                    callback!!("realNameStatus")
                } else {
                    callback!!("realNameVerify")
                }
            }
        }
    }
}
