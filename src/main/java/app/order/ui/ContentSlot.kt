/*
 * Renders one delivery address in a composable slot. Kind 0 stacks the contact name above the
 * phone number with an 8 dp gap. Any other kind shows only the address detail text.
 */
package app.order.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.api.DeliveryAddress

class ContentSlot(
    private val item: DeliveryAddress,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> Column(modifier = Modifier) {
                Text(text = item.contactName, fontWeight = V1.k.M)
                Spacer(Modifier.height(8.dp))
                // The phone number uses the theme's onSurfaceVariant color so it reads as
                // secondary to the name.
                Text(text = item.contactPhone, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
            else -> Text(text = item.detail)
        }
    }
}
