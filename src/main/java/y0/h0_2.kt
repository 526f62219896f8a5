// y0.h0_2 stands for foundation 1.9's TextContextMenuItems: H the autofill item (A its key, B its label's string
// resource, C its icon's theme attribute, 0: none).
package y0

class h0_2 private constructor(@JvmField val A: Any, @JvmField val B: Int, @JvmField val C: Int) {
    companion object {
        @JvmField
        val H = h0_2("autofill", android.R.string.autofill, 0)
    }
}
