package O1

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

/** Stands for androidx.compose.ui.semantics.ClearAndSetSemanticsElement: the modifier clearAndSetSemantics(properties). */
fun c_2(properties: (Any?) -> Unit): Modifier = Modifier.clearAndSetSemantics { properties(this) }
