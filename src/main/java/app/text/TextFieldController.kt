// app.text.TextFieldController stands for foundation's TextFieldState (androidx.compose.foundation.text.input).
package app.text

typealias TextFieldController = androidx.compose.foundation.text.input.TextFieldState
