/*
 * Renders one navigation destination, chosen by an integer fixed when the instance is built:
 * friend requests, chat settings, friend picker, group detail, or the chat screen for any other
 * value. Each branch reads its route arguments from the back stack entry's bundle and falls back
 * to 0, an empty string, "private" or false when a value is absent. It then builds click callbacks
 * that wrap the NavController with numeric action codes. Every callback is created inside
 * remember, keyed on exactly the values it captures, so it is rebuilt only when those inputs
 * change.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.actions.RemoveFriendLambda
import app.chat.ChatViewModel

import app.conversation.ChatScreen
import app.ui.ChatSettingsScreen
import app.ui.FriendPickerScreen
import app.ui.FriendRequestsScreen
import app.ui.GroupDetailScreen
import app.ui.state.ServiceFactory

/**
 * Holds the controller, view model and destination selector for the whole life of the instance,
 * and is called like a composable function through invoke.
 */
internal class ChatRouteComposable(
    private val navigation: NavController,
    private val viewModel: ChatViewModel,
    private val kind: Int,
) {
    /**
     * Takes the same three values with navigation and viewModel swapped and delegates to the
     * primary constructor, so both argument orders build identical instances.
     */
    constructor(viewModel: ChatViewModel, navigation: NavController, kind: Int) : this(navigation, viewModel, kind)

    // kind selects which destination this instance renders
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Values 0 to 3 each have their own screen. Any other value, including negatives, falls
        // through to else and shows the chat screen.
        when (kind) {
            0 -> {
                // Keyed only on navigation, so the back callback keeps the same identity across
                // recompositions unless the controller itself changes.
                FriendRequestsScreen(
                    onBack = remember(navigation) { ContactRouteLambda(navigation, 0) },
                    viewModel = viewModel,
                )
            }
            1 -> {
                // The elvis covers a null bundle, and Bundle.getInt already returns 0 for a
                // missing key, so an absent contact id becomes 0 either way.
                val contactId = backStackEntry.arguments?.getInt("contactId") ?: 0
                // Navigation has already decoded the route's percent-encoded arguments.
                val contactName = backStackEntry.arguments?.getString("contactName") ?: ""
                // "none" marks a contact without an avatar
                val avatarUrl = (backStackEntry.arguments?.getString("contactAvatar") ?: "")
                    .let { if (it == "none") "" else it }

                // lastSeen and isOnline are fixed to null and false here and are never read from
                // the route.
                ChatSettingsScreen(
                    contactId = contactId,
                    contactName = contactName,
                    contactAvatar = avatarUrl,
                    lastSeen = null,
                    isOnline = false,
                    viewModel = viewModel,
                    onBackClick = remember(navigation) { NavigationLambda(navigation, 9) },
                    onChatClick = remember(navigation, contactId, contactName, avatarUrl) {
                        // The chat and call callbacks differ only in action code, 0 versus 1.
                        // Their remember keys list all four captured values, so switching contact
                        // rebuilds them instead of reusing the old contact's data.
                        ChatActions(
                            navigation = navigation,
                            action = 0,
                            contactId = contactId,
                            contactName = contactName,
                            contactAvatar = avatarUrl,
                        )
                    },
                    onCallClick = remember(navigation, contactId, contactName, avatarUrl) {
                        ChatActions(
                            navigation = navigation,
                            action = 1,
                            contactId = contactId,
                            contactName = contactName,
                            contactAvatar = avatarUrl,
                        )
                    },
                    onVideoCallClick = null,
                    onMuteNotifications = remember { ServiceFactory(17) },
                    onBlockContact = remember { ServiceFactory(17) },
                    onReportContact = remember(navigation) { NavigationLambda(navigation, 10) },
                )
            }
            2 -> {
                // The confirm callback captures viewModel as well as navigation, so both are
                // remember keys, while dismiss depends on navigation alone.
                FriendPickerScreen(
                    onDismiss = remember(navigation) { NavigationLambda(navigation, 11) },
                    onConfirm = remember(navigation, viewModel) {
                        RemoveFriendLambda(navigation, 4, viewModel)
                    },
                )
            }
            3 -> {
                // Group arguments use the same defaults as contacts: a missing id gives 0 and a
                // missing name gives an empty string.
                val groupId = backStackEntry.arguments?.getInt("groupId") ?: 0
                val groupName = backStackEntry.arguments?.getString("groupName") ?: ""
                // The avatar is normalised the same way as a contact's: "none" becomes "", and a
                // missing value also becomes "".
                val groupAvatar = (backStackEntry.arguments?.getString("groupAvatar") ?: "")
                    .let { if (it == "none") "" else it }

                // Group screens pass groupId where contact screens pass contactId, so one
                // ChatActions type serves both cases, told apart by action code 2.
                GroupDetailScreen(
                    groupId = groupId,
                    groupName = groupName,
                    groupAvatar = groupAvatar,
                    viewModel = viewModel,
                    onBack = remember(navigation) { NavigationLambda(navigation, 12) },
                    onEdit = remember(navigation) { NavigationLambda(navigation, 13) },
                    onInviteToGroup = remember(navigation, groupId, groupName) {
                        // Only the id and the name are captured here, so the avatar is left out of
                        // the keys and changing it does not rebuild this callback.
                        InviteRoute(navigation, groupId, groupName)
                    },
                    onViewMembers = remember(navigation, groupId) { GroupRoute(navigation, groupId, 0) },
                    onOpenChat = remember(navigation, groupId, groupName, groupAvatar) {
                        ChatActions(
                            navigation = navigation,
                            action = 2,
                            contactId = groupId,
                            contactName = groupName,
                            contactAvatar = groupAvatar,
                        )
                    },
                    onUploadAvatar = remember(navigation) { RouteHandler(navigation, 24) },
                    onLeaveGroup = remember(navigation) { NavigationLambda(navigation, 14) },
                )
            }
            else -> {
                // This parsing repeats branch 1 for the same three contact arguments, then reads
                // two more that only the chat screen needs.
                val contactId = backStackEntry.arguments?.getInt("contactId") ?: 0
                val contactName = backStackEntry.arguments?.getString("contactName") ?: ""
                val avatarUrl = (backStackEntry.arguments?.getString("contactAvatar") ?: "")
                    .let { if (it == "none") "" else it }
                // Bundle.getString returns null for a missing key, so a route without chatType is
                // treated as "private".
                val chatType = backStackEntry.arguments?.getString("chatType") ?: "private"
                // Bundle.getBoolean returns false for a missing key, so a contact is shown offline
                // unless the route says otherwise.
                val isOnline = backStackEntry.arguments?.getBoolean("isOnline") ?: false

                ChatScreen(
                    contactId = contactId,
                    contactName = contactName,
                    contactAvatar = avatarUrl,
                    chatType = chatType,
                    isOnline = isOnline,
                    viewModel = viewModel,
                    onBackClick = remember(navigation) { NavigationLambda(navigation, 15) },
                    onProfileClick = remember(navigation, contactId, contactName, avatarUrl) {
                        ChatActions(
                            navigation = navigation,
                            action = 3,
                            contactId = contactId,
                            contactName = contactName,
                            contactAvatar = avatarUrl,
                        )
                    },
                    onMessageAction = remember(navigation, contactId, contactName, avatarUrl, chatType) {
                        // This callback also captures chatType, so chatType is added to its
                        // remember keys beside the contact values.
                        ChatTypeAction(contactId, 0, navigation, contactName, avatarUrl, chatType)
                    },
                    onChatSearch = remember(navigation, contactId, contactName, avatarUrl) {
                        ChatActions(
                            navigation = navigation,
                            action = 4,
                            contactId = contactId,
                            contactName = contactName,
                            contactAvatar = avatarUrl,
                        )
                    },
                    onViewMedia = remember(navigation, contactId, contactName, avatarUrl) {
                        // Profile, search, media and files all go through ChatActions with the
                        // same contact values and differ only in action codes 3 to 6.
                        ChatActions(
                            navigation = navigation,
                            action = 5,
                            contactId = contactId,
                            contactName = contactName,
                            contactAvatar = avatarUrl,
                        )
                    },
                    onScrollToMessage = remember(navigation, contactName, avatarUrl) {
                        // contactName is passed as uiState and avatarUrl as onRetry. contactId is
                        // not captured, so it is left out of the keys.
                        UiActionDispatcher(
                            navigation = navigation,
                            action = 15,
                            uiState = contactName,
                            onRetry = avatarUrl,
                        )
                    },
                    onViewFiles = remember(navigation, contactId, contactName, avatarUrl) {
                        // Action code 6 is the last of the ChatActions codes used on this screen.
                        // The remaining callbacks wrap only the controller.
                        ChatActions(
                            navigation = navigation,
                            action = 6,
                            contactId = contactId,
                            contactName = contactName,
                            contactAvatar = avatarUrl,
                        )
                    },
                    onBlockContact = remember(navigation) { NavigationLambda(navigation, 16) },
                    onNavigateToChat = remember(navigation) { RouteHandler(navigation, 25) },
                )
            }
        }
    }
}
