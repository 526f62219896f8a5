package common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * Button contents that follow a state, by [kind]: 27 the hotel pay bar's checkout button (WalletBalanceScreen), a small
 * white spinner while [state] (submitting) holds true, else 提交订单.
 */
class StateLambdas(@JvmField val state: MutableState<*>, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Any? {
        val composer = composerArg as Composer
        if (((changed as Number).toInt() and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        if (state.value as Boolean) {
            composer.startReplaceGroup(-1427590870)
            O0.z4_2.a(o0.H0_2.o(g1.o_2.a, 20f), n1.t_2.d, 2f, 0L, 0, 0.0f, composer, 438, 56)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-1427590871)
            O0.E6.c("提交订单", null, n1.t_2.d, b4.L3_2.b(16), null, V1.k.P, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 0, 0, 262058)
            composer.endReplaceGroup()
        }
        return Unit
    }
}
