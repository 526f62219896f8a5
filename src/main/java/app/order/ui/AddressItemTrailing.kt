package app.order.ui

import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.api.DeliveryAddress

/** The address row's radio button: checked while the row's id is the selected one; a tap selects it. */
@Composable
fun AddressItemTrailing(address: DeliveryAddress, accentColor: Color, selectedIdState: MutableState<Int?>) {
    RadioButton(
        selected = selectedIdState.value == address.id,
        onClick = { selectedIdState.value = address.id },
        colors = RadioButtonDefaults.colors(selectedColor = accentColor),
    )
}
