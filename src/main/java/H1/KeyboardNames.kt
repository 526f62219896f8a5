// H1.w0_2 stands for Compose ui's SoftwareKeyboardController (app/chat/ui DispatchActionNames' `a` its hide).
package H1

typealias w0_2 = androidx.compose.ui.platform.SoftwareKeyboardController
