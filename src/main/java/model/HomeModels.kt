package model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import app.chat.AuthViewModel
import app.chat.ChatViewModel
import app.chat.PlayerViewModel
import app.navigation2.HomeTab

/** The main tabs' state: the tab shown and a message the tabs raise (StateHost shows it). */
class AppState {
    val currentTab: MutableState<HomeTab> = mutableStateOf(HomeTab.Chats)
    val message: MutableState<String?> = mutableStateOf(null)
}

/** The signed-in session the tab pages read: the conversations and friends (ChatViewModel) and the sign-in (AuthViewModel). */
class SessionState(val chat: ChatViewModel, val auth: AuthViewModel)

/** What the profile tab shows of the user's settings: the name and the account shown under it. */
class SettingsState(val nickname: MutableState<String>, val account: MutableState<String>)

/** What the main screen's confirm dialog does when confirmed. */
class DialogActions(val onConfirm: (NavController) -> Unit)

/** The search rows' per-user flags (the share and search dialog's view model): a request under way for the id. */
typealias ExpansionState = PlayerViewModel

val PlayerViewModel.expanded: Map<Int, Boolean> get() = loadingState
