// O0.k6 stands for material3's TabKt: c is its file-private TabBaselineLayout (a tab's text with the icon above it),
// reached by reflection.
package O0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object k6 {
    private val baselineLayout by lazy {
        Class.forName("androidx.compose.material3.TabKt").getDeclaredMethod(
            "TabBaselineLayout", Function2::class.java, Function2::class.java, androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType
        ).apply { isAccessible = true }
    }

    @Composable
    fun c(text: @Composable () -> Unit, icon: @Composable () -> Unit) {
        baselineLayout.invoke(null, text, icon, currentComposer, 0)
    }
}
