package app.navigation2

import app.chat.AuthViewModel

/** The 确定 button of the sign-in error: clears the view model's error message. */
class ClickAction(private val viewModel: AuthViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        viewModel.clearError()
    }
}
