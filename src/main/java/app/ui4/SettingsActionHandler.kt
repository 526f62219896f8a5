/*
 * Acts as one callback whose meaning depends on caseIndex. Cases 0 to 7 take a Boolean and persist
 * it, either by launching a save coroutine in the given scope or through
 * SettingsScreen1.savePrivacySetting with a fixed key. Any other index treats the argument as a
 * LazyListScope and emits the strings held in the state, followed by a footer.
 */
package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.SettingsScreen1

/**
 * 设置项回调，按 action 分派；8 为列表内容
 */
class SettingsActionHandler(
    val caseIndex: Int,
    val settingsState: MutableState<*>,
    val scope: CoroutineScope
) : (Any?) -> Unit {
    val action: Int get() = caseIndex
    val state: MutableState<*> get() = settingsState

    /**
     * Fixing the index at 8 and typing the state as List<String> is what makes the unchecked cast
     * in the list branch hold.
     */
    constructor(state: MutableState<List<String>>, scope: CoroutineScope) : this(8, state, scope)

    override fun invoke(o: Any?) {
        when (action) {
            0 -> {
                // For cases 0 to 7 the argument must be a Boolean; anything else, null included,
                // throws ClassCastException before any save starts.
                val booleanValue = o as Boolean
                scope.launch(block = SaveToggleCoroutine(booleanValue, state))
            }
            1 -> {
                val booleanValue = o as Boolean
                scope.launch(block = SaveStatusSettingCoroutine("showTypingStatus", booleanValue, state))
            }
            2 -> {
                val booleanValue = o as Boolean
                scope.launch(block = SaveStatusSettingCoroutine("showOnlineStatus", booleanValue, state))
            }
            3 -> {
                val booleanValue = o as Boolean
                SettingsScreen1.savePrivacySetting(scope, state, "searchByPhone", booleanValue)
            }
            4 -> {
                val booleanValue = o as Boolean
                SettingsScreen1.savePrivacySetting(scope, state, "searchByAccount", booleanValue)
            }
            5 -> {
                val booleanValue = o as Boolean
                SettingsScreen1.savePrivacySetting(scope, state, "searchByQRCode", booleanValue)
            }
            6 -> {
                val booleanValue = o as Boolean
                SettingsScreen1.savePrivacySetting(scope, state, "searchByGroup", booleanValue)
            }
            7 -> {
                val booleanValue = o as Boolean
                SettingsScreen1.savePrivacySetting(scope, state, "friendRequestNeedVerify", booleanValue)
            }
            else -> {
                // This branch is reached for 8 and for any index outside 0 to 7.
                val lazyListScope = o as LazyListScope
                @Suppress("UNCHECKED_CAST") val value = state.value as List<String>
                // It adds one item per string, in list order and keyed by position, then a single
                // footer item. An empty list yields only the footer.
                lazyListScope.items(value) { item ->
                    SettingsListItem(item, scope, state)
                }
                lazyListScope.item {
                    SettingsListFooter()
                }
            }
        }
    }
}
