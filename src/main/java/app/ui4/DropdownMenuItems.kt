/*
 * Renders one dropdown item per option, each with a click handler built by KeyPressAction from the
 * option, both states and dropdownType.
 */
package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
fun ColumnScope.DropdownMenuItems(
	dropdownType: Int,
	options: List<String>,
	selectedOption: MutableState<String>,
	expanded: MutableState<Boolean>
) {
	options.forEach { option ->
		DropdownMenuItem(
			text = {
				Text(
					text = option
				)
			},
			onClick = remember(option) {
				// Keyed on option alone, so a change to dropdownType or to the state objects does
				// not rebuild a stored handler.
				KeyPressAction(
					key = option,
					onBackspace = selectedOption as MutableState<Any?>,
					onKey = expanded as MutableState<Any?>,
					kind = dropdownType
				)
			}
		)
	}
}
