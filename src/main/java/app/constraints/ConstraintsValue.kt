@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.constraints

import androidx.compose.ui.unit.Constraints

/**
 * app.constraints.ConstraintsValue stands for androidx.compose.ui.unit.Constraints read from its packed value (the
 * width side, as ContactsScreenKt.resolveSizeConstraint resolves a width): hasBoundedSize hasBoundedWidth, maxValue
 * maxWidth, minValue minWidth, rangeOf the height's maximum.
 */
object ConstraintsValue {
    @JvmStatic fun hasBoundedSize(constraints: Long): Boolean = Constraints(constraints).hasBoundedWidth
    @JvmStatic fun maxValue(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun minValue(constraints: Long): Int = Constraints(constraints).minWidth
    @JvmStatic fun rangeOf(constraints: Long): Int = Constraints(constraints).maxHeight
}
