package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.navigation2.drawWith

/** Button contents the composable-lambda holders wrap (ThemeKeys: the consent dialog's two buttons); each draws its label. */
class RedPacketContent private constructor(private val label: String) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = drawWith(composer) { Text(label) }

    companion object {
        @JvmField val agreeContinueButton = RedPacketContent("同意并继续")
        @JvmField val disagreeExitOutlinedButton = RedPacketContent("不同意并退出")
        // ComposeKeys: the real-name agreement's buttons
        @JvmField val finishButton = RedPacketContent("完成")
        @JvmField val closeTextButton = RedPacketContent("关闭")
        // ComposableLambdas: the red packet page's send button, its real-name dialog (去认证 / 取消) and its pay
        // password dialog's cancel
        @JvmField val redPacketButton = RedPacketContent("发红包")
        @JvmField val verifyTextButton = RedPacketContent("去认证")
        @JvmField val defaultCancelButton = RedPacketContent("取消")
        @JvmField val cancelTextButton2 = RedPacketContent("取消")
        // InviteCardContent: an admin row's button in the group's roles list, which takes the admin role away
        // (its result: group_remove_admin_done, 已移除管理员)
        @JvmField val removeAdminButton = RedPacketContent("移除管理员")
        // LabelComposables: the pay sheet's face-ID button (PaymentScreenContent kind 0's label)
        @JvmField val faceIdTextButton = RedPacketContent("面容支付")
        // ButtonComposables: the pay dialog's cancel, pay by fingerprint, and pay by password
        @JvmField val cancelTextButton = RedPacketContent("取消")
        @JvmField val fingerprintButton = RedPacketContent("指纹支付")
        @JvmField val payPasswordTextButton = RedPacketContent("使用密码支付")
        // ComposableSingletons2: the red packet detail's two action labels, open and view details; ComposeLambdaCache:
        // the sender's profile card label and the request dialog's reject button
        @JvmField val FIRST_CONTENT = RedPacketContent("开")
        @JvmField val SECOND_CONTENT = RedPacketContent("查看领取详情")
        @JvmField val profileInfoCard = RedPacketContent("个人资料")
        @JvmField val rejectOutlinedButton = RedPacketContent("拒绝")
        // LiveLiterals: the chat lists' items (a padded gap, no more, the friends header, load more), the share
        // sheet's text-field decoration, and its buttons (labels read by resource id as OrderButtonsLambda's are)
        @JvmField val paddedItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
        @JvmField val noMoreItem: @Composable LazyItemScope.() -> Unit = {
            Text("没有更多了", modifier = Modifier.fillMaxWidth().padding(12.dp), color = Color.Gray, fontSize = 12.sp, textAlign = TextAlign.Center)
        }
        @JvmField val friendItem: @Composable LazyItemScope.() -> Unit = {
            Text("我的好友", modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), color = Color.Gray, fontSize = 13.sp)
        }
        @JvmField val moreItem: @Composable LazyItemScope.() -> Unit = {
            Text("查看更多", modifier = Modifier.fillMaxWidth().padding(12.dp), color = Color.Gray, fontSize = 13.sp, textAlign = TextAlign.Center)
        }
        @JvmField val innerContent = OrderButtonsLambda.INNER_TEXT_FIELD
        @JvmField val idTextButton: @Composable RowScope.() -> Unit = { Text(stringResource(2131820666)) }
        @JvmField val stringTextButton: @Composable RowScope.() -> Unit = { Text(stringResource(2131820667)) }
        @JvmField val stringResButton: @Composable RowScope.() -> Unit = { Text(stringResource(2131820666)) }
        @JvmField val stringResTextButton: @Composable RowScope.() -> Unit = { Text(stringResource(2131820667)) }
        @JvmField val confirmTextButton = RedPacketContent("确定")
        @JvmField val deleteButton: @Composable RowScope.() -> Unit = { Text("删除", color = Color(0xFFEF4444)) }
    }
}
