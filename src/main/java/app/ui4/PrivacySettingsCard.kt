/*
 * Renders one group of privacy switches from a shared PrivacySettings state, chosen by caseIndex.
 * The invoke body builds one Column per case. Case 0 holds the location item. Case 1 holds the
 * typing-status and online-status headers, split by a divider. Any other value holds five search
 * and friend-request items. Each switch reads its checked value from settingsState when composed.
 * Each also gets a SettingsActionHandler built from the same settingsState and scope plus its own
 * handler index from 0 to 7, so reads and handlers share one state object.
 */
package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PersonPinCircle
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.belleno.app.R
import com.belleno.app.data.model.PrivacySettings
import kotlinx.coroutines.CoroutineScope

/**
 * Has the shape of a composable content lambda with a ColumnScope receiver, so an instance can be
 * passed where card content is expected. caseIndex picks the group, settingsState is handed to
 * every handler, and scope is both passed to each handler and used as its remember key.
 */
class PrivacySettingsCard(
    private val caseIndex: Int,
    private val settingsState: MutableState<PrivacySettings>,
    private val scope: CoroutineScope
) : Function3<ColumnScope, Composer, Int, Unit> {
    /**
     * Emits the selected group by running the body through drawWith with the supplied composer.
     */
    override fun invoke(
        cardScope: ColumnScope,
        composer: Composer,
        intValue: Int
    ) = app.navigation2.drawWith(composer) {
        // caseIndex is not the handler index. Case 1 maps to handler indices 1 and 2. Every value
        // other than 0 or 1, negatives included, falls into the search group, which uses handler
        // indices 3 through 7.
        when (caseIndex) {
            0 -> {
                // Case 0 is a single item whose switch shows nearbyEnabled. Reading
                // settingsState.value here ties this composition to the state, so writing a new
                // PrivacySettings value redraws the switch.
                Column(
                    modifier = Modifier,
                    content = {
                        SettingsItemCard(
                            icon = Icons.Filled.PersonPinCircle,
                            iconColor = Color(0xFF06B6D4),
                            title = stringResource(R.string.privacy_location),
                            description = stringResource(R.string.privacy_location_description),
                            checked = settingsState.value.nearbyEnabled,
                            onCheckedChange = remember(scope) {
                                // remember(scope) keeps this handler instance across
                                // recompositions and builds a new one only when scope changes.
                                // Index 0 is passed at the same call that shows nearbyEnabled.
                                SettingsActionHandler(
                                    caseIndex = 0,
                                    settingsState = settingsState,
                                    scope = scope
                                )
                            }
                        )
                    }
                )
            }
            // Case 1 uses SettingsSectionHeader with inline text and no icon, instead of the
            // SettingsItemCard used by the other cases.
            1 -> {
                Column(
                    modifier = Modifier,
                    content = {
                        SettingsSectionHeader(
                            title = "显示正在输入",
                            description = "对方可以看到你正在输入",
                            checked = settingsState.value.showTypingStatus,
                            onCheckedChange = remember(scope) {
                                // Index 1 goes with the showTypingStatus switch. Each remember
                                // call site keeps its own handler, so the two handlers in this
                                // column are separate instances.
                                SettingsActionHandler(
                                    caseIndex = 1,
                                    settingsState = settingsState,
                                    scope = scope
                                )
                            }
                        )
                        HorizontalDivider(
                            modifier = Modifier.padding(start = 16.dp),
                            thickness = 1.dp,
                            color = ChatTexts.themedDividerColor()
                        )
                        SettingsSectionHeader(
                            title = "显示在线状态",
                            description = "对方可以看到你的在线状态",
                            checked = settingsState.value.showOnlineStatus,
                            onCheckedChange = remember(scope) {
                                // Index 2 goes with showOnlineStatus. The divider above it is
                                // padded at the start only, is 1 dp thick and takes its color from
                                // themedDividerColor(), unlike the dividerColor used in the search
                                // group.
                                SettingsActionHandler(
                                    caseIndex = 2,
                                    settingsState = settingsState,
                                    scope = scope
                                )
                            }
                        )
                    }
                )
            }
            else -> {
                // Default group: five items in fixed order (phone, account, QR code, group,
                // friend-request verification). Each is separated by a horizontally padded
                // divider, and handler indices 3 to 7 follow that order.
                Column(
                    modifier = Modifier,
                    content = {
                        SettingsItemCard(
                            icon = phoneSearchIcon(),
                            iconColor = Color(0xFF3B82F6),
                            title = stringResource(R.string.privacy_search_by_phone),
                            description = stringResource(R.string.privacy_search_by_phone_description),
                            checked = settingsState.value.searchByPhone,
                            onCheckedChange = remember(scope) {
                                // Index 3 goes with searchByPhone. Icons in this group come from
                                // local icon functions rather than Icons.Filled.
                                SettingsActionHandler(
                                    caseIndex = 3,
                                    settingsState = settingsState,
                                    scope = scope
                                )
                            }
                        )
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = ChatTexts.dividerColor
                        )
                        SettingsItemCard(
                            icon = accountSearchIcon(),
                            iconColor = Color(0xFF10B981),
                            title = stringResource(R.string.privacy_search_by_account),
                            description = stringResource(R.string.privacy_search_by_account_description),
                            checked = settingsState.value.searchByAccount,
                            onCheckedChange = remember(scope) {
                                // Index 4 goes with searchByAccount.
                                SettingsActionHandler(
                                    caseIndex = 4,
                                    settingsState = settingsState,
                                    scope = scope
                                )
                            }
                        )
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = ChatTexts.dividerColor
                        )
                        SettingsItemCard(
                            icon = qrCodeSearchIcon(),
                            iconColor = Color(0xFFF97316),
                            title = stringResource(R.string.privacy_search_by_qrcode),
                            description = stringResource(R.string.privacy_search_by_qrcode_description),
                            checked = settingsState.value.searchByQRCode,
                            onCheckedChange = remember(scope) {
                                // Index 5 goes with searchByQRCode.
                                SettingsActionHandler(
                                    caseIndex = 5,
                                    settingsState = settingsState,
                                    scope = scope
                                )
                            }
                        )
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = ChatTexts.dividerColor
                        )
                        SettingsItemCard(
                            icon = groupSearchIcon(),
                            iconColor = Color(0xFFA855F7),
                            title = stringResource(R.string.privacy_search_by_group),
                            description = stringResource(R.string.privacy_search_by_group_description),
                            checked = settingsState.value.searchByGroup,
                            onCheckedChange = remember(scope) {
                                // Index 6 goes with searchByGroup.
                                SettingsActionHandler(
                                    caseIndex = 6,
                                    settingsState = settingsState,
                                    scope = scope
                                )
                            }
                        )
                        HorizontalDivider(
                            modifier = Modifier.padding(horizontal = 16.dp),
                            color = ChatTexts.dividerColor
                        )
                        SettingsItemCard(
                            icon = friendRequestIcon(),
                            iconColor = Color(0xFFEC4899),
                            title = stringResource(R.string.privacy_friend_request_verify),
                            description = stringResource(R.string.privacy_friend_request_verify_description),
                            checked = settingsState.value.friendRequestNeedVerify,
                            onCheckedChange = remember(scope) {
                                // Index 7 goes with friendRequestNeedVerify. The index is the only
                                // argument that differs between handlers, so when items are
                                // reordered each index must move with its item.
                                SettingsActionHandler(
                                    caseIndex = 7,
                                    settingsState = settingsState,
                                    scope = scope
                                )
                            }
                        )
                    }
                )
            }
        }
    }
}
