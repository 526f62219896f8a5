@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("CardNames")
package app.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

// Plain-named hand-ons for material3's Card (its JVM name is plain, but the callers pass nulls for its defaulted
// parameters with the `$default` mask: bit 0 the modifier, bit 4 the border) and CardElevation, whose constructor
// material3 keeps internal (CardDefaults.cardElevation needs a composer the callers don't pass).

@Composable
@JvmName("card")
fun card(modifier: Modifier?, shape: Shape, colors: CardColors, elevation: CardElevation?, border: BorderStroke?,
         content: @Composable ColumnScope.() -> Unit, mask: Int) {
    Card(if (mask and 1 != 0 || modifier == null) Modifier else modifier, shape, colors,
        if (mask and 8 != 0 || elevation == null) CardDefaults.cardElevation() else elevation, if (mask and 16 != 0) null else border, content)
}

/** material3's Button(onClick, modifier, enabled, shape, colors, content), elevation, border, padding and interaction defaulted. */
@Composable
@JvmName("button")
fun button(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape, colors: ButtonColors, content: @Composable RowScope.() -> Unit) {
    Button(onClick, modifier ?: Modifier, enabled, shape, colors, content = content)
}

/** material3's AssistChip(onClick, label, leadingIcon, trailingIcon), the rest defaulted. */
@Composable
@JvmName("assistChip")
fun assistChip(onClick: () -> Unit, label: @Composable () -> Unit, leadingIcon: (@Composable () -> Unit)?, trailingIcon: (@Composable () -> Unit)?) {
    AssistChip(onClick, label, leadingIcon = leadingIcon, trailingIcon = trailingIcon)
}

/** CardDefaults.cardElevation(defaultElevation): every state at [defaultElevation] dp. */
@JvmName("cardElevation")
fun cardElevation(defaultElevation: Float): CardElevation {
    val e = defaultElevation.dp
    return CardElevation(e, e, e, e, e, e)
}
