package app.selection

/** A choice made in a picker: its [label] and [index]; a password choice ([isPassword]) is kept by index (FieldInputHandler 18). */
data class ChoiceResult(val label: String, val index: Int, val isPassword: Boolean)
