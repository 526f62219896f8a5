/*
 * Fills a group settings screen's states from three calls made one after another: members, group
 * details, then pinned messages. Each state is set only when its response succeeds and has data,
 * so any part that fails keeps its earlier value. An Exception stops the remaining calls and is
 * ignored, and finally clears the loading flag in every case.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.network.SessionManager

suspend fun groupSettingsLoader(
    groupId: Int,
    memberList: MutableState<Any?>,
    announcementState: MutableState<Any?>,
    muteAllState: MutableState<Any?>,
    filterRulesState: MutableState<Any?>,
    blockWordsState: MutableState<Any?>,
    pinnedMessagesState: MutableState<Any?>,
    loadingState: MutableState<Any?>,
) {
    try {
        val membersResp = SessionManager.createAuthApi().getGroupMembers(groupId)
        if (membersResp.success && membersResp.data != null) {
            memberList.value = membersResp.data!!
        }
        val groupResp = SessionManager.createAuthApi().getGroup(groupId)
        if (groupResp.success && groupResp.data != null) {
            val g = groupResp.data !!
            announcementState.value = g.announcement.orEmpty()
            // A null muteAll counts as false.
            muteAllState.value = g.muteAll == true
            // Each filter flag is on only when its value is exactly true, so a missing key or a
            // non-Boolean value gives false. Block words replace the state only if they are
            // present as a list. Each entry is turned into a trimmed string, and nulls and blanks
            // are dropped, so [" spam ", "", null] becomes ["spam"].
            g.filterRules?.let { rules ->
                filterRulesState.value = mapOf(
                    "blockAds" to (rules["blockAds"] == true),
                    "blockLinks" to (rules["blockLinks"] == true),
                    "blockQRCode" to (rules["blockQRCode"] == true),
                    "blockSensitive" to (rules["blockSensitive"] == true),
                )
                (rules["blockWords"] as? List<*>)
                    ?.mapNotNull { it?.toString()?.trim() }
                    ?.filter { it.isNotEmpty() }
                    ?.let { blockWordsState.value = it }
            }
        }
        val pinnedResp = SessionManager.createAuthApi().getPinnedMessages(groupId)
        if (pinnedResp.success && pinnedResp.data != null) {
            pinnedMessagesState.value = pinnedResp.data !!.pinnedMessages
        }
    } catch (e: Exception) {
    } finally {
        loadingState.value = false
    }
}
