/*
 * Submits a registration on the view model's scope and clears the shared loading flag when the
 * call ends, whether it returns or throws.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chat.AuthViewModel
import app.chat.register
import kotlinx.coroutines.launch

internal class RegisterSubmitHandler(
    private val repository: AuthViewModel,
    private val loadingState: MutableState<Boolean>,
) {
    operator fun invoke(
        fullPhone: String,
        pwd: String,
        nick: String,
        code: String,
        referralCode: String?,
    ) {
        // Because the job is tied to viewModelScope, it is cancelled with the view model, and the
        // finally block still clears the flag in that case.
        repository.viewModelScope.launch(
            block = {
                try {
                    // The arguments go in nick, password, phone, code order, which differs from
                    // this method's own parameter order.
                    repository.register(nick, pwd, fullPhone, code)
                } finally {
                    // This runs when registration finishes.
                    loadingState.value = false
                }
            },
        )
    }
}
