// app.ui.style.TextDecoration stands for androidx.compose.ui.text.style.TextDecoration.
package app.ui.style

typealias TextDecoration = androidx.compose.ui.text.style.TextDecoration
