// app.ui.defaults.Defaults.spec stands for foundation's MagnifierSpringSpec (the selection magnifier's spring).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.defaults

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.geometry.Offset

object Defaults {
    @JvmStatic
    val spec: SpringSpec<Offset> get() = androidx.compose.foundation.text.selection.MagnifierSpringSpec
}
