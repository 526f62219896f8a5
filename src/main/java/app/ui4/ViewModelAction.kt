/*
 * Packs the states of one of several screen actions into a single no-argument callable whose
 * invoke switches on a branch code to run that action. Each constructor stores its arguments in
 * the same generic fields, and what a field means depends on the branch. The first constructor
 * takes the branch from its caller and is the only way to reach branches 1 and 2, while the others
 * fix 0, 3, 4, 5, 6 or 7. invoke casts each field back to the type its branch expects, so a field
 * filled in for another branch fails with ClassCastException. Most branches set a flag and launch
 * a job built by the private factories at the end of the file.
 */
package app.ui4

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.chat.AuthViewModel
import app.chat.register
import com.belleno.app.data.model.GroupMember
import com.belleno.app.data.model.MiniappItem
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementing Function0 lets an instance be passed wherever a () -> Unit handler is expected,
 * such as an onClick.
 */
class ViewModelAction : Function0<Unit> {
    /**
     * This picks the case in invoke, and any value other than 0 through 6 runs the else case,
     * which is branch 7's user loading.
     */
    val branch: Int
    /**
     * This holds an AuthViewModel in branch 0, a MutableState in branch 1, a User or null in
     * branch 2, a MiniappItem in branch 3, and a CoroutineScope in branches 4 to 7.
     */
    val owner: Any?
    val loadingState: MutableState<Any?>
    /**
     * In branches 4 and 5 this holds the error message state that is handed to the launched job.
     */
    val resultState: MutableState<Any?>
    /**
     * These fields and extra are typed Any? because, depending on the branch, they hold states,
     * plain strings, a Context, a callback or a MutableIntState.
     */
    val firstState: Any?
    val secondState: Any?
    val thirdState: Any?
    val fourthState: Any?
    val extra: Any?

    constructor(
        loadingState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        owner: Any?,
        extra: MutableState<Any?>,
        branch: Int,
    ) {
        // The caller must pass states that match the chosen branch. Branch 1 needs all eight to be
        // states, and branch 2 expects a member list in fourthState and a User or null as owner.
        this.branch = branch
        this.loadingState = loadingState
        this.resultState = resultState
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.owner = owner
        this.extra = extra
    }

    /**
     * This is branch 0, registration. The CountryCode is kept in extra, and the first to fourth
     * states hold the phone number, password, username and code.
     */
    constructor(
        viewModel: AuthViewModel,
        countryCode: CountryCode,
        loadingState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
    ) {
        // These four assignments are all that differ from the default layout, since the states
        // keep their usual slots.
        branch = 0
        owner = viewModel
        extra = countryCode
        this.loadingState = loadingState
        this.resultState = resultState
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
    }

    /**
     * This is branch 3. The slots do not follow the parameter order: fav goes to loadingState,
     * busy to resultState, the scope to extra, and the Context to fourthState.
     */
    constructor(
        item: MiniappItem,
        fav: MutableState<Any?>,
        busy: MutableState<Any?>,
        isMiniappTab: CoroutineScope,
        session: MutableState<Any?>,
        context: Context,
        processUpdate: MutableState<Any?>,
        confirmExit: MutableState<Any?>,
    ) {
        branch = 3
        owner = item
        loadingState = fav
        resultState = busy
        extra = isMiniappTab
        firstState = session
        fourthState = context
        secondState = processUpdate
        thirdState = confirmExit
    }

    /**
     * This is branch 7, whose eight states are given to LoadAllCoroutine in the order traced in
     * the else case.
     */
    constructor(
        scope: CoroutineScope,
        loadingState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
        extra: MutableState<Any?>,
    ) {
        branch = 7
        owner = scope
        this.loadingState = loadingState
        this.resultState = resultState
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.extra = extra
    }

    /**
     * This is branch 4. The three strings entry, code and key fill extra, firstState and
     * secondState and reach OAuthAuthorizeTask as clientId, redirectUri and state.
     */
    constructor(
        scope: CoroutineScope,
        loadingState: MutableState<Any?>,
        resultState: MutableState<Any?>,
        entry: String,
        code: String,
        key: String,
        context: Context,
        callback: Function0<Unit>,
    ) {
        branch = 4
        owner = scope
        this.loadingState = loadingState
        this.resultState = resultState
        extra = entry
        firstState = code
        secondState = key
        thirdState = context
        fourthState = callback
    }

    /**
     * This is branch 5. The Context is kept in extra and the scope in owner for the cache cleaner.
     */
    constructor(
        scope: CoroutineScope,
        loadingState: MutableState<Any?>,
        context: Context,
        resultState: MutableState<Any?>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        fourthState: MutableState<Any?>,
    ) {
        branch = 5
        owner = scope
        this.loadingState = loadingState
        extra = context
        this.resultState = resultState
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
    }

    /**
     * This is branch 6. The callback goes to thirdState and the MutableIntState to fourthState,
     * while extra holds the Context.
     */
    constructor(
        scope: CoroutineScope,
        loadingState: MutableState<Any?>,
        context: Context,
        callback: Function0<Unit>,
        intState: MutableIntState,
        resultState: MutableState<Any?>,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
    ) {
        branch = 6
        owner = scope
        this.loadingState = loadingState
        extra = context
        thirdState = callback
        fourthState = intState
        this.resultState = resultState
        this.firstState = firstState
        this.secondState = secondState
    }

    /**
     * Every case reads its fields with unchecked casts, so it relies on the constructor that fixed
     * the branch.
     */
    override fun invoke() {
        when (branch) {
            0 -> {
                // When readBoolean reports false for loadingState, only resultState is set to true
                // and no registration is sent.
                if (!readBoolean(loadingState)) {
                    resultState.value = true
                    return
                }
                // The full number is built from the selected country's dial code and the number
                // typed into firstState.
                val fullPhone = formatPhoneNumber(
                    (extra as CountryCode).dialCode,
                    (firstState as MutableState<Any?>).value as String,
                )
                val password = (secondState as MutableState<Any?>).value as String
                val username = (thirdState as MutableState<Any?>).value as String
                val code = (fourthState as MutableState<Any?>).value as String
                val viewModel = owner as AuthViewModel
                // Launching in viewModelScope ties the request to the view model's lifetime, not
                // the screen's scope.
                viewModel.viewModelScope.launch {
                    // doRegister reorders its arguments into register(username, password, phone,
                    // code).
                    viewModel.doRegister(fullPhone, password, code, username)
                }
            }
            1 -> {
                // Branch 1 resets six states to empty strings and writes the fixed values
                // "createdAt" into owner and "DESC" into extra.
                loadingState.value = ""
                resultState.value = ""
                (firstState as MutableState<Any?>).value = ""
                (secondState as MutableState<Any?>).value = ""
                (thirdState as MutableState<Any?>).value = ""
                (fourthState as MutableState<Any?>).value = ""
                (owner as MutableState<Any?>).value = "createdAt"
                (extra as MutableState<Any?>).value = "DESC"
            }
            2 -> {
                // This acts only while loadingState is false, then clears two text states and
                // empties the list in thirdState.
                if (!(loadingState.value as Boolean)) {
                    resultState.value = false
                    (firstState as MutableState<Any?>).value = ""
                    (secondState as MutableState<Any?>).value = ""
                    (thirdState as MutableState<Any?>).value = emptyList<Any?>()
                    // For example, with members [me, B, C] and owner being me, B's id is chosen.
                    // With owner null the first member's id is chosen, and an empty list gives
                    // null.
                    val nickname = (fourthState as MutableState<Any?>).value as List<GroupMember>
                    val current = owner as User?
                    // First member that is not the current user
                    val transferMemberAction = nickname.firstOrNull { member ->
                        current == null || member.id != current.id
                    }
                    val nonCurrentUserId = transferMemberAction?.id
                    (extra as MutableState<Any?>).value = nonCurrentUserId
                }
            }
            3 -> {
                CATEGORIES
                // Branch 3 sets the flag in loadingState to false and the state in resultState to
                // null before launching the favorite job.
                loadingState.value = false
                resultState.value = null
                // The job receives session, context, processUpdate and confirmExit, in that order,
                // as its message, context, result and miniapps states.
                val task = MiniappFavoriteAction(
                    owner as MiniappItem,
                    firstState as MutableState<Any?>,
                    fourthState as Context,
                    secondState as MutableState<Any?>,
                    thirdState as MutableState<Any?>,
                    null,
                )
                (extra as CoroutineScope).launch(block = task)
            }
            4 -> {
                val showLogoutDialog = loadingState
                // The flag is set to true before the launch, so repeated invocations while it
                // stays true start no second authorization.
                if (!(showLogoutDialog.value as Boolean)) {
                    showLogoutDialog.value = true
                    val authError = resultState
                    // A previous error is cleared so it cannot show during the new attempt.
                    authError.value = null
                    val task = OAuthAuthorizeTask(
                        extra as String,
                        firstState as String,
                        secondState as String,
                        thirdState as Context,
                        fourthState as Function0<Unit>,
                        authError,
                        showLogoutDialog,
                        null,
                    )
                    (owner as CoroutineScope).launch(block = task)
                }
            }
            5 -> {
                val activeLoginMethodPanel = loadingState
                // Unlike branch 4, branch 5 sets the flag with no guard, so each invocation
                // launches another cleaner.
                activeLoginMethodPanel.value = true
                val emailAuthError = resultState
                val googleAuthSubmitting = thirdState as MutableState<Any?>
                val googleOAuthLauncher = fourthState as MutableState<Any?>
                val context = extra as Context
                val coroutineScope = owner as CoroutineScope
                // The cleaner runs on the IO dispatcher and is also given the same scope, together
                // with the dialog flag, the message state and four size states.
                coroutineScope.launch(
                    Dispatchers.IO,
                    block = CacheCleaner2(
                        null,
                        activeLoginMethodPanel,
                        emailAuthError,
                        firstState as MutableState<Any?>,
                        secondState as MutableState<Any?>,
                        googleAuthSubmitting,
                        googleOAuthLauncher,
                        context,
                        coroutineScope,
                    ),
                )
            }
            6 -> {
                val email = loadingState
                // Branch 6 also launches without a guard after setting this flag, which reaches
                // CheckoutSubmitJob as its last state.
                email.value = true
                val code = extra as Context
                val onError = thirdState as Function0<Unit>
                val loginProcess = fourthState as MutableIntState
                val authError = resultState
                val isCheckingAuth = firstState as MutableState<Any?>
                val googleAuthSubmitting = secondState as MutableState<Any?>
                // The order maps to context, onSuccess, cartCounter, remark (resultState), address
                // (firstState), submitting (secondState) and pending (the flag just set).
                val task = CheckoutSubmitJob(
                    code,
                    onError,
                    loginProcess,
                    authError,
                    isCheckingAuth,
                    googleAuthSubmitting,
                    email,
                    null,
                )
                (owner as CoroutineScope).launch(block = task)
            }
            else -> {
                // The states map to loadAll as searchQuery, pagedUsers, isLoading, isLoadingMore,
                // isRefreshing, page and hasMore, taken from loadingState, resultState, first,
                // second, third, fourth and extra.
                val emailLoading = loadingState
                val googleAuthSubmitting = firstState as MutableState<Any?>
                val appleAuthSubmitting = secondState as MutableState<Any?>
                val appleDefaultClientId = extra as MutableState<Any?>
                val emailAuthError = resultState
                val appleAuthState = thirdState as MutableState<Any?>
                val appleServerAuthCode = fourthState as MutableState<Any?>
                val task = LoadAllCoroutine(
                    emailLoading,
                    emailAuthError,
                    googleAuthSubmitting,
                    appleAuthSubmitting,
                    appleAuthState,
                    appleServerAuthCode,
                    appleDefaultClientId,
                    null,
                )
                (owner as CoroutineScope).launch(block = task)
            }
        }
    }
}

// The branches' jobs under the names and argument lists the branches give them (a trailing or leading null is the
// continuation compiled suspend lambdas take); each hands its states, in the order they come, to the screen's own job.

/** Branch 0: registration with the phone's SMS code (register's last argument is the code, sent as verifyCode). */
private suspend fun AuthViewModel.doRegister(phone: String, password: String, code: String, username: String) =
    register(username, password, phone, code)

/** Branch 3: MiniappFavoriteAction as a launchable job. */
private fun MiniappFavoriteAction(
    miniapp: MiniappItem, messageState: MutableState<Any?>, context: Context, resultState: MutableState<Any?>,
    miniappsState: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
): suspend (CoroutineScope) -> Unit = { MiniappFavoriteAction(miniapp, messageState, context, resultState, miniappsState) }

/** Branch 4: OAuthAuthorizeTask as a launchable job. */
@Suppress("UNCHECKED_CAST")
private fun OAuthAuthorizeTask(
    clientId: String, redirectUri: String, state: String, context: Context, onSuccess: () -> Unit,
    messageState: MutableState<Any?>, loadingState: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
): suspend (CoroutineScope) -> Unit = {
    OAuthAuthorizeTask(clientId, redirectUri, state, context, onSuccess, messageState as MutableState<String?>,
        loadingState as MutableState<Boolean>).run()
}

/** Branch 5: the cache clearing (AllCacheCleaner). */
private fun CacheCleaner2(
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
    dialog: MutableState<Any?>, status: MutableState<Any?>, imageSize: MutableState<Any?>, messageSize: MutableState<Any?>,
    otherSize: MutableState<Any?>, totalSize: MutableState<Any?>, context: Context, scope: CoroutineScope,
): suspend (CoroutineScope) -> Unit = AllCacheCleaner(dialog, status, imageSize, messageSize, otherSize, totalSize, context, scope)

/** Branch 6: CheckoutSubmitJob as a launchable job. */
@Suppress("UNCHECKED_CAST")
private fun CheckoutSubmitJob(
    context: Context, onSuccess: () -> Unit, cartCounter: MutableIntState, remark: MutableState<Any?>,
    address: MutableState<Any?>, submitting: MutableState<Any?>, pending: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
): suspend (CoroutineScope) -> Unit = {
    CheckoutSubmitJob(context, onSuccess, cartCounter, remark as MutableState<String>, address as MutableState<String>,
        submitting as MutableState<Boolean>, pending as MutableState<Boolean>).invoke()
}

/** Branch 7: the users' first page (loadAll). */
@Suppress("UNCHECKED_CAST")
private fun LoadAllCoroutine(
    searchQuery: MutableState<Any?>, pagedUsers: MutableState<Any?>, isLoading: MutableState<Any?>,
    isLoadingMore: MutableState<Any?>, isRefreshing: MutableState<Any?>, page: MutableState<Any?>,
    hasMore: MutableState<Any?>, @Suppress("UNUSED_PARAMETER") continuation: kotlin.coroutines.Continuation<*>?,
): suspend (CoroutineScope) -> Unit = {
    loadAll(searchQuery as MutableState<String>, pagedUsers as MutableState<List<User>>, isLoading as MutableState<Boolean>,
        isLoadingMore as MutableState<Boolean>, isRefreshing as MutableState<Boolean>, page as MutableState<Int>,
        hasMore as MutableState<Boolean>)
}
