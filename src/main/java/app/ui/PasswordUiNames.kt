package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.vector.ImageVector
import app.chat.AuthViewModel

/** The steps of the reset-password screen (ResetPasswordScreen): phone, SMS code, new password, done. */
enum class ResetStep { PHONE, CODE, PASSWORD, DONE }

/** The step indicator's tick (material-icons Filled.Check). */
val CheckIcon: ImageVector get() = Icons.Filled.Check

/** The sign-in model's message as the reset screen reads it: its error message, empty when there is none. */
val AuthViewModel.message: State<String>
    get() = object : State<String> { override val value: String get() = errorMessage.value ?: "" }
