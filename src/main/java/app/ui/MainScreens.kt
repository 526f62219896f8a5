/*
 * Hosts the app's top-level Compose navigation and its tabbed main screen. MainScreen owns one
 * NavController, starts it at the splash route, and turns auth events, external route and back
 * requests, call and notification state, and pay links into navigate or pop calls on that
 * controller through LaunchedEffect blocks. AppScaffold keeps a saved tab index that the bottom
 * bar, notification signals and returning screens all write, and BottomTabBar reads it back to
 * highlight a tab and paint badges. Swipe and external back requests both go through
 * popBackStackThrottled, which shares one top-level timestamp across callers.
 * detectDependencyCycles is a separate graph check that throws on duplicate providers or cycles.
 */
package app.ui

import android.content.Intent
import android.provider.Settings
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import java.util.Arrays
import kotlinx.coroutines.launch
import app.chat.AuthViewModel
import app.chat.CallViewModel
import app.chat.ChatViewModel
import app.chat.MessageCacheViewModel
import app.navigation.appNavGraph

/**
 * Milliseconds of the last accepted back request; because it is top-level, every caller and every
 * MainScreen share one throttle window.
 */
var lastPopTime = 0L

/**
 * Drops a back request that arrives within 300 ms of the last accepted one, so a burst of drag
 * events or repeated requests pops one screen. For example, with lastPopTime at 1000, a call at
 * 1200 returns (200 < 300) and a call at 1300 goes on and sets lastPopTime to 1300.
 */
fun popBackStackThrottled(navController: androidx.navigation.NavController) {
    val now = System.currentTimeMillis()
    if (now - lastPopTime < 300) return
    // The window restarts even when nothing is popped below, so a request on the first destination
    // still blocks the next 300 ms.
    lastPopTime = now

    val previousEntry = navController.previousBackStackEntry

    // Popping only when a previous entry exists keeps the last destination on the stack instead of
    // leaving the NavHost empty.
    if (previousEntry != null) {
        navController.popBackStack()
    }
}

/** The pay links' orders already opened (PaymentRouter's flow replays the last one). */
private val handledPayOrders: MutableSet<String> = java.util.Collections.synchronizedSet(HashSet())

/**
 * Each effect below restarts only when its own keys change: those keyed on Unit start once when
 * MainScreen enters composition, while those keyed on isLoggedIn or incomingCall cancel and
 * relaunch whenever that value changes.
 */
@Composable
fun MainScreen(
    authViewModel: AuthViewModel = viewModel(),
    chatViewModel: ChatViewModel = viewModel(),
    callViewModel: CallViewModel = viewModel(),
    cacheViewModel: MessageCacheViewModel = viewModel()
) {
    // rememberNavController keeps one controller across recompositions, and every effect, the
    // swipe handler and the NavHost use this same instance.
    val navController = rememberNavController()
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Read on each recomposition; the effects keyed on isLoggedIn relaunch only when this read
    // returns a different value.
    val isLoggedIn = authViewModel.isLoggedIn()
    val incomingCall = callViewModel.incomingCall
    // Plain remember, not rememberSaveable: after recreation the value comes from the resume check
    // below rather than from saved state.
    val showPermissionDialog = remember { mutableStateOf(false) }

    // Check permission on resume - ensures we always have latest status
    LaunchedEffect(lifecycleOwner, isLoggedIn) {
        // While logged out the effect ends here and the dialog keeps its current value; a later
        // login relaunches the effect through its isLoggedIn key.
        if (!isLoggedIn) return@LaunchedEffect
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Assigns in both directions, so enabling notifications in system settings and coming
            // back hides the dialog on the next resume.
            showPermissionDialog.value = !app.utils.PermissionUtils.areNotificationsEnabled(context)
        }
    }

    // Update service notification text
    LaunchedEffect(incomingCall) {
        val connectionManager = app.managers.ServiceLocator.getConnectionManager(context)
        // connected and hasPendingRequests are passed as fixed values; only inCall follows state,
        // flipping whenever incomingCall switches between null and a call.
        val inCall = incomingCall != null
        connectionManager.serviceLifecycleManager.updateServiceStatus(
            connected = true,
            hasPendingRequests = false,
            inCall = inCall
        )
    }

    // A call rings while the app is in the foreground (unless Do Not Disturb holds it back) and stops once it is gone.
    LaunchedEffect(incomingCall) { app.navigation2.NotificationDndCheck(incomingCall, context)(this) }

    // Open the call screen when a call notification asks for it
    val openCallRequested = CallNotificationState.openCallRequested.value
    // Reading these state values during composition subscribes MainScreen to them, so a change
    // recomposes it and relaunches the effect keyed on them.
    val callAccepted = CallNotificationState.callAccepted.value
    val callRejected = app.notification.AppState.rejectRequested.value
    // A call answered from its notification: accepted then videoCall/voiceCall, or rejected (IncomingCallHandler).
    LaunchedEffect(callAccepted, callRejected) { app.navigation2.IncomingCallHandler(callAccepted, callViewModel, navController, callRejected)(this) }
    // Keyed only on the flag, so the effect relaunches when the flag changes, not when it stays
    // true across recompositions.
    LaunchedEffect(openCallRequested) {
        // The flag opens the call screen, but only while a call is still present.
        // launchSingleTop stops a second call screen from stacking.
        if (openCallRequested && callViewModel.incomingCall != null) {
            navController.navigate("call") {
                launchSingleTop = true
            }
        }
    }

    // Leave the main screen when there is no session
    LaunchedEffect(Unit) {
        // Checked once, with the isLoggedIn value of the first composition; it navigates only if
        // the destination at that moment is main, and inclusive popUpTo removes main so back
        // cannot return to it.
        if (!isLoggedIn && navController.currentDestination?.route == "main") {
            navController.navigate("login") {
                popUpTo("main") { inclusive = true }
            }
        }
    }

    // Navigate to routes requested from outside the composition
    LaunchedEffect(Unit) {
        // The collector lives as long as MainScreen stays composed; launchSingleTop keeps a
        // repeated request for the current top route from stacking a copy.
        NavigationEvents.routes.collect { route ->
            // Only the shown activity follows a route: a stopped one (still composing) would navigate its own graph too.
            if (!lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return@collect
            navController.navigate(route) {
                launchSingleTop = true
            }
        }
    }

    // An OAuth request (bingyuchat://oauth) opens oauthAuthorize (AuthFlowObserver), a pay link
    // (bingyuchat://pay) openPay/{orderNo}, once per order: the flow replays its last order to a later start.
    LaunchedEffect(Unit) { app.navigation2.AuthFlowObserver(navController).invoke(this) }
    // A chat notification or shortcut (open_chat, SyncFlows) opens its chat once signed in (ServiceStatusSync).
    LaunchedEffect(isLoggedIn) { app.navigation2.ServiceStatusSync(isLoggedIn, navController).invoke(this) }
    // The payment collector checks this lifecycle, read from the lifecycle-compose
    // LocalLifecycleOwner, rather than lifecycleOwner above.
    val hostLifecycle = androidx.lifecycle.compose.LocalLifecycleOwner.current.lifecycle
    LaunchedEffect(Unit) {
        app.notification.PaymentRouter.events.collect { orderNo ->
            val shown = hostLifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)
            // Order matters: handledPayOrders.add runs last, so an order that arrives while hidden
            // or without a token is not marked and can still open when replayed to a later
            // collector, while an order already in the set is skipped. For example, order A
            // emitted in the background is ignored, then opened once when replayed after the
            // activity is shown again.
            if (shown && app.network.SessionManager.getToken() != null && handledPayOrders.add(orderNo)) {
                app.navigation2.PaymentNavigation(navController).invoke(orderNo)
            }
        }
    }

    // Handle back requests from outside the composition
    LaunchedEffect(Unit) {
        // External back requests share the swipe's 300 ms throttle, so a swipe and a request close
        // together pop one screen.
        NavigationEvents.backRequests.collect {
            popBackStackThrottled(navController)
        }
    }

    // Listen to auth flow
    LaunchedEffect(Unit) {
        // One collector for the composition's lifetime; the when handles each AuthEvent case
        // listed and does nothing for Failed.
        authViewModel.authFlow.collect { event ->
            when (event) {
                is app.events.AuthEvent.LoggedIn -> {
                    // Setup store namespace after login
                    chatViewModel.setStoreNamespace(authViewModel.getCurrentPhone())
                    // Both view models are set to the current phone's namespace before chats load
                    // in this branch.
                    cacheViewModel.setStoreNamespace(authViewModel.getCurrentPhone())
                    val chats = chatViewModel.loadChats()
                    // A null result from loadChats skips both preloads.
                    chats?.let { app.data.repository.CachedConversationsPreloader.preloadContacts(it); app.data.repository.CachedConversationsPreloader.preloadNewContactsWithMessages(it) }
                    // Already on main or promoAppInfo, the stack is left alone; otherwise main
                    // opens and inclusive popUpTo removes login so back does not return to it.
                    if (navController.currentDestination?.route !in listOf("main", "promoAppInfo")) {
                        navController.navigate("main") {
                            popUpTo("login") { inclusive = true }
                        }
                    }
                }
                is app.events.AuthEvent.NeedsOnboarding -> {
                    // The guard keeps a repeated NeedsOnboarding event from pushing a second
                    // onboarding screen.
                    if (navController.currentDestination?.route != "onboarding") {
                        navController.navigate("onboarding") {
                            popUpTo("login") { inclusive = true }
                        }
                    }
                }
                is app.events.AuthEvent.LoggedOut,
                is app.events.AuthEvent.SessionExpired -> {
                    // There is no guard here: each of these events navigates to login, and
                    // inclusive popUpTo pops main and everything above it when main is on the
                    // stack, so back from login cannot reach signed-in screens.
                    navController.navigate("login") {
                        popUpTo("main") { inclusive = true }
                    }
                }
                is app.events.AuthEvent.Failed -> {
                }
            }
        }
    }

    // Handle auth errors
    val errorMessage = authViewModel.errorMessage.value
    // Keyed on the message, so it runs each time a different error appears; the namespaces are
    // cleared to null only while on main.
    LaunchedEffect(errorMessage) {
        if (errorMessage != null && navController.currentDestination?.route == "main") {
            chatViewModel.setStoreNamespace(null)
            cacheViewModel.setStoreNamespace(null)
        }
    }

    // The dialog shows while the message is non-null; both an outside dismiss and OK call
    // clearError.
    if (errorMessage != null) {
        AlertDialog(
            onDismissRequest = { authViewModel.clearError() },
            confirmButton = {
                TextButton(onClick = { authViewModel.clearError() }) {
                    Text("OK")
                }
            },
            title = { Text("Error") },
            text = { Text(errorMessage) }
        )
    }

    // Always start at the splash destination
    val startDestination = remember { "splash" }

    // Load data on login
    LaunchedEffect(isLoggedIn) {
        // Rechecks the view model instead of trusting the key, so login state that changed before
        // the effect ran stops the load.
        if (!authViewModel.isLoggedIn()) return@LaunchedEffect
        // A null or blank phone ends the effect before any cache work, since the phone is the
        // argument to every cache call that follows.
        val phone = authViewModel.getCurrentPhone() ?: return@LaunchedEffect
        if (phone.isBlank()) return@LaunchedEffect

        // Only an exact true loads the cache; false or null skips loadCache and goes straight to
        // the launch step.
        val cacheResult = cacheViewModel.ensureActiveAccount(phone)
        if (cacheResult == true) cacheViewModel.loadCache(phone)
        // Cached conversations, then refresh, periodic sync and the socket (MessageLaunchCoroutine).
        app.navigation2.MessageLaunchCoroutine(authViewModel, cacheViewModel, chatViewModel)()
    }

    // Routes on which the back swipe is disabled
    val swipeBackDisabledRoutes = setOf("shopping", "videoShare")
    // currentBackStackEntryAsState makes the route observable, so pointerInput below restarts with
    // the new route and reapplies the disabled-route check.
    val currentRoute = navController.currentBackStackEntryAsState().value?.destination?.route

    Box(
        modifier = Modifier
            .fillMaxSize()
            .clipToBounds()
            .pointerInput(navController, currentRoute) {
                // Returning here installs no drag detector, so horizontal drags on these routes
                // reach the screen content.
                if (currentRoute in swipeBackDisabledRoutes) return@pointerInput
                // Any rightward drag event, with positive dragAmount, requests a pop; the callback
                // fires many times per swipe, and the throttle turns one swipe into one pop.
                // Leftward drags do nothing.
                detectHorizontalDragGestures { _, dragAmount ->
                    if (dragAmount > 0) popBackStackThrottled(navController)
                }
            }
    ) {
        // Forward navigation slides the new screen in from the right and the old one out to the
        // left; pop transitions mirror that.
        NavHost(
            navController = navController,
            startDestination = startDestination,
            enterTransition = { slideInHorizontally { it } },
            exitTransition = { slideOutHorizontally { -it } },
            popEnterTransition = { slideInHorizontally { -it } },
            popExitTransition = { slideOutHorizontally { it } }
        ) {
            // The graph gets the same controller and view models, so screens share the instances
            // MainScreen's effects act on.
            appNavGraph(navController, authViewModel, chatViewModel, cacheViewModel, callViewModel)
        }

        val activeCall = callViewModel.activeCall.value
        // Keyed on the call object, so each new active call is recorded once and a change to null
        // records nothing.
        LaunchedEffect(activeCall) {
            if (activeCall != null) chatViewModel.recordCall(activeCall)
        }

        // The scope belongs to this composition, so an accept still running is cancelled if
        // MainScreen leaves.
        val scope = rememberCoroutineScope()

        // Incoming call overlay above all other content
        if (incomingCall != null) {
            // The Float.MAX_VALUE z-index draws the overlay above the NavHost in this Box.
            Box(modifier = Modifier.fillMaxSize().zIndex(Float.MAX_VALUE)) {
                IncomingCallScreen(
                    incomingCall,
                    {
                        // acceptCall completes before navigate, so the call screen opens only
                        // after the accept step returns.
                        scope.launch {
                            callViewModel.acceptCall()
                            navController.navigate("call")
                        }
                    },
                    { callViewModel.rejectCall(chatViewModel) }
                )
            }
        }
        // This dialog sits outside the incoming-call branch, so it shows whether or not a call is
        // incoming.
        if (showPermissionDialog.value) {
                // Open settings starts the system app-notification settings page for this package;
                // FLAG_ACTIVITY_NEW_TASK lets the start work when the context is not an activity.
                AlertDialog(
                    onDismissRequest = { showPermissionDialog.value = false },
                    confirmButton = {
                        TextButton(onClick = {
                            showPermissionDialog.value = false
                            context.startActivity(
                                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        }) {
                            Text("Open settings")
                        }
                    },
                    dismissButton = {
                        TextButton(onClick = { showPermissionDialog.value = false }) {
                            Text("Later")
                        }
                    },
                    title = { Text("Notifications are off") },
                    text = { Text("Turn on notifications to be told about incoming calls.") }
                )
            }
    }
}

/**
 * The selected tab is a saved ordinal in selectedTabIndex, written by the bar, by chat and
 * friend-request signals and by returning screens, and mapped back through PlayerEvent.entries.
 */
@Composable
fun AppScaffold(
    navController: NavHostController,
    messageViewModel: ChatViewModel,
    authViewModel: AuthViewModel,
    callViewModel: CallViewModel,
    cacheViewModel: MessageCacheViewModel
) {
    val context = LocalContext.current
    val selectedTabIndex = rememberSaveable { mutableStateOf(0) }
    // The tab list is the PlayerEvent entries in declaration order, so each ordinal doubles as a
    // saved index.
    val tabs = PlayerEvent.entries
    // The saved index may be out of range, so clamp it
    val tabIndex = selectedTabIndex.value.coerceIn(0, tabs.lastIndex)
    val selectedTab = tabs[tabIndex]
    val showCreateMenu = remember { mutableStateOf(false) }

    // Writes the clamped value back so saved state matches the shown tab; with three entries, a
    // restored 5 is shown as tab 2 and then stored as 2.
    LaunchedEffect(tabIndex) {
        if (selectedTabIndex.value != tabIndex) selectedTabIndex.value = tabIndex
    }

    LaunchedEffect(selectedTab) {
        // Runs each time Messages becomes selected, including a first composition that starts on
        // it.
        if (selectedTab == PlayerEvent.Messages) messageViewModel.markRequestsSeen()
    }

    val switchToChatsTab = messageViewModel.switchToChatsTab.value
    LaunchedEffect(switchToChatsTab) {
        // Both this effect and the open-chat effect set the index by ordinal, so the saved state
        // holds Chats whatever tab was showing.
        if (switchToChatsTab) {
            selectedTabIndex.value = PlayerEvent.Chats.ordinal
            messageViewModel.onChatsTabShown()
        }
    }

    val openChatRequested = messageViewModel.openChatRequested.value
    LaunchedEffect(openChatRequested) {
        if (openChatRequested) {
            selectedTabIndex.value = PlayerEvent.Chats.ordinal
            // A null from consumeOpenChatRequest switches the tab but navigates nowhere.
            messageViewModel.consumeOpenChatRequest()?.let { navController.navigate(it) }
        }
    }

    LaunchedEffect(Unit) {
        // Loads once when the scaffold enters composition; the resume effect below refreshes after
        // that.
        messageViewModel.loadPendingRequests()
    }

    // A friend-requests notification (Tracker.events): the contacts tab, then newFriends (NewFriendsEffect).
    LaunchedEffect(Unit) { app.notification.Tracker.events.collect { app.navigation2.NewFriendsEffect(navController, selectedTabIndex, null).invoke(it, null) } }

    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner) {
        // Refreshing on every resume keeps the request badge current after returning from other
        // activities.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            messageViewModel.refreshPendingRequests()
        }
    }

    // Restore the tab requested by a screen that returns to this one
    LaunchedEffect(Unit) {
        // Reads the saved state of the entry current when the effect starts; -1 is the default for
        // no request, and any non-negative value becomes the index, which the clamp above then
        // bounds.
        navController.currentBackStackEntry?.savedStateHandle
            ?.getStateFlow("selectedTab", -1)
            ?.collect { if (it >= 0) selectedTabIndex.value = it }
    }

    val contacts = messageViewModel.getContacts()
    val chats = messageViewModel.chats
    // Keyed on sizes only: shortcuts rebuild when a chat or contact is added or removed, not when
    // one changes in place.
    LaunchedEffect(chats.size, contacts.size) {
        ShortcutHelper.updateShortcuts(context, chats, contacts)
    }

    Scaffold(
        bottomBar = {
            BottomTabBar(
                selectedTab = selectedTab,
                onTabSelected = { tab -> selectedTabIndex.value = tab.ordinal },
                messageViewModel = messageViewModel
            )
        }
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            MainTabContent(
                selectedTab = selectedTab,
                navController = navController,
                messageViewModel = messageViewModel,
                authViewModel = authViewModel,
                callViewModel = callViewModel,
                cacheViewModel = cacheViewModel,
                showCreateMenu = showCreateMenu
            )
        }
    }
    // Placed outside the Scaffold content, so it is composed whichever tab is selected.
    MessageCacheEffects(cacheViewModel)
}

/**
 * Draws one clickable cell per PlayerEvent entry, with a gradient tile for the selected tab, a
 * capped badge and a label; selection is only reported upward through onTabSelected.
 */
@Composable
fun BottomTabBar(
    selectedTab: PlayerEvent,
    onTabSelected: (PlayerEvent) -> Unit,
    messageViewModel: ChatViewModel
) {
    val tabs = PlayerEvent.entries

    val chats = messageViewModel.chats
    // Total unread messages, recomputed when the chat list changes
    val unreadCount = remember(chats.toList()) { chats.sumOf { it.unreadCount } }
    val pendingRequestCount = messageViewModel.pendingRequestCount.value
    val accentBrush = AppColors.accentBrush
    // The bar color follows the system dark setting, drawn at 0.95 alpha below.
    val barColor = if (isSystemInDarkTheme()) Color(0xFF1C1C1E) else Color.White

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(8.dp)
            .background(barColor.copy(alpha = 0.95f), RectangleShape)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .padding(horizontal = 8.dp)
                .padding(top = 6.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            tabs.forEach { tab ->
                val isSelected = selectedTab == tab
                // First tab shows unread messages, second tab pending requests
                val badgeCount = when (tab.ordinal) {
                    // Badges go by ordinal, so reordering the PlayerEvent entries moves them to
                    // other tabs.
                    0 -> unreadCount
                    1 -> pendingRequestCount
                    else -> 0
                }
                // The target is 30 dp for every tab and every selection, so tabSize stays at 30
                // dp.
                val tabSize by animateDpAsState(
                    targetValue = 30.dp,
                    animationSpec = spring(dampingRatio = 0.7f, stiffness = 600f),
                    label = "tabSize"
                )

                Column(
                    modifier = Modifier
                        .clickable { onTabSelected(tab) }
                        .padding(horizontal = 10.dp, vertical = 2.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Box(contentAlignment = Alignment.Center) {
                        Box(
                            modifier = Modifier
                                .size(tabSize)
                                .then(
                                    if (isSelected) {
                                        Modifier
                                            .shadow(4.dp, RoundedCornerShape(8.dp))
                                            .background(
                                                Brush.linearGradient(
                                                    listOf(Color(0xFFA855F7), Color(0xFFEC4899), Color(0xFFF97316))
                                                ),
                                                RoundedCornerShape(8.dp)
                                            )
                                    } else {
                                        Modifier
                                    }
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // The selected Messages tab uses MessagesSelectedIcon instead of its
                            // selectedIcon, and it is the only tab that also draws an underline
                            // under its label.
                            if (isSelected && tab == PlayerEvent.Messages) {
                                Icon(
                                    imageVector = MessagesSelectedIcon,
                                    contentDescription = stringResource(tab.labelRes),
                                    modifier = Modifier.size(16.dp),
                                    tint = Color.White
                                )
                            } else {
                                Icon(
                                    imageVector = if (isSelected) tab.selectedIcon else tab.unselectedIcon,
                                    contentDescription = stringResource(tab.labelRes),
                                    modifier = Modifier.size(16.dp),
                                    tint = if (isSelected) Color.White else Color(0xFF6B7280)
                                )
                            }
                        }
                        // The badge shows only for positive counts, and anything above 99 reads
                        // 99+: 100 shows 99+ and 99 shows 99.
                        if (badgeCount > 0) {
                            // Offset up and right from the tile's top-right corner; the 14 dp
                            // minimum width keeps one digit round while longer text widens the
                            // pill.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .offset(6.dp, (-6).dp)
                                    .height(14.dp)
                                    .widthIn(min = 14.dp)
                                    .clip(CircleShape)
                                    .background(Brush.linearGradient(listOf(Color(0xFFEF4444), Color(0xFFEC4899))))
                                    .padding(horizontal = 3.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = if (badgeCount > 99) "99+" else badgeCount.toString(),
                                    color = Color.White,
                                    fontSize = 8.sp,
                                    fontWeight = FontWeight.Bold,
                                    lineHeight = 8.sp
                                )
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(2.dp))
                    Text(
                        text = stringResource(tab.labelRes),
                        color = if (isSelected) Color(0xFF9333EA) else AppColors.textSecondary,
                        fontSize = 10.sp,
                        fontWeight = if (isSelected) FontWeight.SemiBold else FontWeight.Normal
                    )
                    // Underline for the selected Messages tab
                    if (isSelected && tab == PlayerEvent.Messages) {
                        Spacer(modifier = Modifier.height(1.dp))
                        Box(
                            modifier = Modifier
                                .width(20.dp)
                                .height(2.dp)
                                .background(Color(0xFF9333EA), RoundedCornerShape(1.dp))
                        )
                    }
                }
            }
        }
    }
}

// Throws when an interface is provided twice by single-value components or when dependencies form a cycle
fun detectDependencyCycles(components: ArrayList<D4.a_2>) {
    // First pass: each component becomes one node, and for every element of its a list the node
    // joins the set under D4.j_2(element, component.c != 0). A key reached again by a component
    // with c == 0 throws. For example, two components with c == 0 that both list X: the first
    // creates X's set, and the second finds it non-empty and throws. One such component listing X
    // twice also throws.
    val dependencyGraph = HashMap<D4.j_2, MutableSet<D4.i_2>>(components.size)
    for (component in components) {
        // One node per component; the same instance goes into every set its elements key, so edges
        // added later are shared across those sets.
        val node = D4.i_2(component)
        for (anInterface in component.a) {
            val isValue = component.c == 0
            val dep = D4.j_2(anInterface, !isValue)
            if (!dependencyGraph.containsKey(dep)) {
                dependencyGraph[dep] = HashSet()
            }
            val nodes = dependencyGraph[dep]!!
            if (!nodes.isEmpty() && isValue) {
                throw IllegalArgumentException("Multiple components provide $anInterface.")
            }
            nodes.add(node)
        }
    }

    // Second pass links only dependencies with c == 0, looked up under D4.j_2(dependency.a,
    // dependency.b == 2); a missing key adds no edge. node.b gathers the providers a node depends
    // on, and each provider's c gathers the nodes that depend on it.
    for (nodes in dependencyGraph.values) {
        for (node in nodes) {
            for (dependency in node.a.b) {
                if (dependency.c == 0) {
                    val isSet = dependency.b == 2
                    val providers = dependencyGraph[D4.j_2(dependency.a, isSet)] ?: continue
                    for (provider in providers) {
                        node.b.add(provider)
                        provider.c.add(node)
                    }
                }
            }
        }
    }

    // A node listed under several keys was visited once per key above; the hash sets make those
    // repeats add nothing, and this set holds each node once.
    val allNodes = HashSet<D4.i_2>()
    for (nodes in dependencyGraph.values) {
        allNodes.addAll(nodes)
    }

    val roots = HashSet<D4.i_2>()
    for (node in allNodes) {
        // Nodes that nothing depends on seed the sweep.
        if (node.c.isEmpty()) {
            roots.add(node)
        }
    }

    var processed = 0
    // Kahn-style sweep: taking a root removes it from the c set of each node it depends on, and a
    // node whose c set empties becomes a root. A node on a cycle always keeps a dependent from
    // that cycle in c, so it is never taken.
    while (!roots.isEmpty()) {
        val node = roots.iterator().next()
        roots.remove(node)
        processed++
        for (dependency in node.b) {
            dependency.c.remove(node)
            if (dependency.c.isEmpty()) {
                roots.add(dependency)
            }
        }
    }

    // If the count reaches the number of components, no cycle remained, and the function returns
    // normally.
    if (processed == components.size) {
        return
    }

    val componentsInCycle = ArrayList<D4.a_2>()
    for (node in allNodes) {
        // Reports nodes that still have both dependents and dependencies, which can include nodes
        // a cycle depends on that have dependencies of their own. For example, if A depends on B
        // and B on A, neither c set is empty, processed stays 0 against a size of 2, and both are
        // listed.
        if (!node.c.isEmpty() && !node.b.isEmpty()) {
            componentsInCycle.add(node.a)
        }
    }
    // The message renders the listed components through Arrays.toString, each with its own
    // toString.
    throw D4.l_2("Dependency cycle detected: " + Arrays.toString(componentsInCycle.toArray()))
}

/** MainActivity's entry (MainScreenContent): each view model not handed in comes from the activity's store. */
@Composable
fun MainScreen(authViewModel: Any?, chatViewModel: Any?, callViewModel: Any?, cacheViewModel: Any?) {
    // This call resolves to the typed overload because its parameter types are more specific than
    // Any?, so it does not recurse. The as? cast turns a wrong type as well as null into the
    // default; for example, a ChatViewModel passed as authViewModel yields a store-provided
    // AuthViewModel rather than a cast failure.
    MainScreen(
        authViewModel as? AuthViewModel ?: viewModel(),
        chatViewModel as? ChatViewModel ?: viewModel(),
        callViewModel as? CallViewModel ?: viewModel(),
        cacheViewModel as? MessageCacheViewModel ?: viewModel(),
    )
}
