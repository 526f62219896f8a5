// u3.n_2 holds a composable singleton the restart block of app/chat/ui RecomposeBlock reads (its default variant):
// a content that draws nothing.
package u3

import androidx.compose.runtime.Composer

object n_2 {
    @JvmField
    val a = a1.e_2(-1208436123, { _: Composer, _: Int -> }, false)
}
