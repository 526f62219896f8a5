/*
 * Renders the slot contents of several screens from one switch on an integer index fixed at
 * construction: small button labels, the warning, loss-list, cooling-period, logout and
 * security-tip cards, two hosted Android views and two spacers. Each instance's one-argument
 * invoke casts the scope it receives to the RowScope, ColumnScope or LazyGridItemScope its branch
 * needs, then calls a private composable. Kotlin callers use the internal lambda values at the end
 * of the file, each of which builds an instance for one index and passes its own receiver as the
 * scope. Java callers use the companion's static instances through the three-argument Function3
 * invoke, which takes the Composer from its second argument and goes through drawWith to reach the
 * same switch. The caller must supply a scope of the type its index expects, or the cast throws
 * before anything is drawn.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Chat
import androidx.compose.material.icons.filled.Group
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Logout
import androidx.compose.material.icons.filled.Photo
import androidx.compose.material.icons.filled.SaveAlt
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Security
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.style.TextSecondary
import app.ui.style.TextTertiary
import app.ui.style.TipIconColor
import app.ui.style.TipTitleColor
import app.ui.style.accentTextColor
import app.ui3.SettingsViewFactory
import app.navigation2.drawWith

// Slot contents (button labels, card bodies, list items) of several screens, picked by index.
class AccountPageComposables(private val index: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Both entry paths end in this composable. p1 must be the receiver scope of the slot's host: a
     * ColumnScope for 1 to 5, 7 and 8, and a LazyGridItemScope for 17. Slots 10 and 14 never read
     * it, so any value works there. Every other index needs a RowScope. A mismatched scope fails
     * at the cast with ClassCastException before anything is drawn.
     */
    @Composable
    operator fun invoke(p1: Any) {
        // Worked case: AccountPageComposables(24)(scope) takes branch 24 and shows the
        // go-to-real-name-verification label. An index outside 0 to 28, such as 29, 30 or -1,
        // falls to else and draws a cancel label, so no index throws for being out of range.
        when (index) {
            // Indices 0 to 9 are the targets of the account_page_ lambdas below, in index order
            // except for account_page_cancel.
            0 -> TextButtonSkip(
                p1 as RowScope
            )
            1 -> CancelAccountCard(
                p1 as ColumnScope
            )
            2 -> FriendsGroupCard(
                p1 as ColumnScope
            )
            3 -> CoolingPeriodCard(
                p1 as ColumnScope
            )
            // Slots 4 and 5 differ only in the number handed to SettingsViewFactory.
            4 -> SettingsScaffoldA(
                p1 as ColumnScope
            )
            5 -> SettingsScaffoldB(
                p1 as ColumnScope
            )
            6 -> SaveToAlbumButton(
                p1 as RowScope
            )
            7 -> LogoutCard(
                p1 as ColumnScope
            )
            8 -> SecurityTipsCard(
                p1 as ColumnScope
            )
            9 -> EmptyContent(
                p1 as RowScope
            )
            // Slot 10 passes nothing on, so it works under any receiver. Its lambda below supplies
            // a LazyItemScope, which none of the casts here would accept.
            10 -> BottomSpacer()
            11 -> AddToCartButton(
                p1 as RowScope
            )
            12 -> BuyNowContent(
                p1 as RowScope
            )
            13 -> DeleteContent(
                p1 as RowScope
            )
            // Slot 14 also skips the cast, like slot 10. It draws a 60dp gap instead of 80dp.
            14 -> ItemSpacer()
            15 -> IcePayContent(
                p1 as RowScope
            )
            16 -> SearchContent(
                p1 as RowScope
            )
            // This is the only branch expecting a grid item scope, and the mall banner lambda
            // supplies it.
            17 -> IceShopItemContent(
                p1 as LazyGridItemScope
            )
            18 -> FavoritesContent(
                p1 as RowScope
            )
            19 -> DenyAuthContent(
                p1 as RowScope
            )
            20 -> AllowContent(
                p1 as RowScope
            )
            21 -> ReturnContent(
                p1 as RowScope
            )
            22 -> ReturnLabelContent(
                p1 as RowScope
            )
            23 -> CancelContent(
                p1 as RowScope
            )
            24 -> VerifyNameContent(
                p1 as RowScope
            )
            25 -> NotNowContent(
                p1 as RowScope
            )
            26 -> VerifyContent(
                p1 as RowScope
            )
            27 -> CancelSecondaryContent(
                p1 as RowScope
            )
            // Slot 28 is the last explicit index. Index 29, used by network_api_key_cancel and
            // cancelDefaultTextButton, is served by else.
            28 -> GoSettingsContent(
                p1 as RowScope
            )
            else -> CancelDefaultContent(
                p1 as RowScope
            )
        }
    }

    @Composable
    private fun BuyNowContent(scope: RowScope) {
        // The bold weight matches the add-to-cart label of slot 11, the pair used by
        // item_detail_add_cart and item_detail_buy_now.
        Text("立即购买", fontWeight = FontWeight.Bold)
    }

    @Composable
    private fun DeleteContent(scope: RowScope) {
        // The colour is the fixed Color.Gray rather than a theme token, and the 11sp size makes it
        // smaller than the surrounding labels.
        Text("删除", color = Color.Gray, fontSize = 11.sp)
    }

    @Composable
    private fun ItemSpacer() {
        // This is a fixed 60dp gap. Because it ignores the scope, it can fill a lazy list item.
        Spacer(modifier = Modifier.height(60.dp))
    }

    @Composable
    private fun IcePayContent(scope: RowScope) {
        // No styling is set, so colour and size come from the text style and content colour the
        // host provides.
        Text("冰屿支付")
    }

    @Composable
    private fun SearchContent(scope: RowScope) {
        // White is fixed here rather than taken from the host's content colour.
        Text("搜索", color = Color.White)
    }

    @Composable
    private fun IceShopItemContent(scope: LazyGridItemScope) {
        // The banner card is 140dp tall and full width. Corners are clipped to 12dp before the
        // gradient is painted, so the gradient takes the rounded shape; with the two modifiers
        // swapped, it would fill square corners.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(140.dp)
                .clip(RoundedCornerShape(12.dp))
                .background(Brush.horizontalGradient(listOf(MallAccentColor, Color(0xFFFF9800))))
        ) {
            // 20dp of inner padding places the title and subtitle away from the clipped edges.
            Column(modifier = Modifier.padding(20.dp)) {
                // The title is 24sp bold. The subtitle below it uses white at 90% alpha and 14sp,
                // so it ranks under the title.
                Text("冰屿购物", color = Color.White, fontSize = 24.sp, fontWeight = FontWeight.Bold)
                Spacer(modifier = Modifier.height(4.dp))
                Text("品质好物 · 冰屿支付", color = Color.White.copy(alpha = 0.9f), fontSize = 14.sp)
            }
        }
    }

    @Composable
    private fun FavoritesContent(scope: RowScope) {
        // MallAccentColor is also the first stop of the banner gradient in slot 17, so changing it
        // alters both.
        Text("收藏夹", color = MallAccentColor, fontSize = 12.sp)
    }

    @Composable
    private fun DenyAuthContent(scope: RowScope) {
        // This is the plain label of the deny slot, 19, in the host's default text style.
        Text("暂不授权")
    }

    @Composable
    private fun AllowContent(scope: RowScope) {
        // This is the plain label of the allow slot, 20.
        Text("允许")
    }

    @Composable
    private fun ReturnContent(scope: RowScope) {
        // This plain return label has the same text as slot 22, which adds the accent colour and a
        // 15sp size.
        Text("退回")
    }

    @Composable
    private fun ReturnLabelContent(scope: RowScope) {
        // The colour comes from accentTextColor() and the size is fixed at 15sp; everything else
        // is the host's default.
        Text("退回", color = accentTextColor(), fontSize = 15.sp)
    }

    @Composable
    private fun CancelContent(scope: RowScope) {
        // Index 23 draws this plain cancel label. Slot 27 and the else branch draw the same text,
        // each from its own function.
        Text("取消")
    }

    @Composable
    private fun VerifyNameContent(scope: RowScope) {
        // This is the plain go-to-verification label of slot 24.
        Text("去实名认证")
    }

    @Composable
    private fun NotNowContent(scope: RowScope) {
        // This is the plain not-now label of slot 25.
        Text("暂不")
    }

    @Composable
    private fun VerifyContent(scope: RowScope) {
        // This is the plain go-verify label of slot 26.
        Text("去认证")
    }

    @Composable
    private fun CancelSecondaryContent(scope: RowScope) {
        // The text is identical to CancelContent and CancelDefaultContent. It is reached through
        // index 27, by account_page_cancel and cancelSecondaryTextButton.
        Text("取消")
    }

    @Composable
    private fun GoSettingsContent(scope: RowScope) {
        // This is the plain go-to-settings label of slot 28.
        Text("去设置")
    }

    @Composable
    private fun CancelDefaultContent(scope: RowScope) {
        // This function is reached by index 29 and by any index the when does not list.
        Text("取消")
    }

    @Composable
    private fun TextButtonSkip(scope: RowScope) {
        // This is the slot 0 label, drawn in the TextSecondary colour.
        Text("稍后退出", color = TextSecondary)
    }

    @Composable
    private fun CancelAccountCard(scope: ColumnScope) {
        // The warning icon and both texts are centred horizontally inside a full-width column with
        // 20dp of padding.
        Column(
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The circle is 72dp, filled with the warning red at 12% alpha. The 36dp icon fills
            // half its diameter and is centred by contentAlignment.
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .background(Color(0xFFEF4444).copy(alpha = 0.12f), CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // contentDescription is null, so accessibility services treat the icon as
                // decorative; the heading below carries the message.
                Icon(
                    Icons.Filled.Warning,
                    contentDescription = null,
                    modifier = Modifier.size(36.dp),
                    tint = Color(0xFFEF4444)
                )
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The heading is 18sp bold, in the same red literal as the icon tint.
            Text(
                "注销账号是不可逆操作",
                color = Color(0xFFEF4444),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(6.dp))
            // The seven-day period is written twice in this string and again twice in
            // CoolingPeriodCard, so changing the period means editing all four. The \n forces the
            // line break, and a lineHeight of 20sp spaces the two centred lines.
            Text(
                "申请注销后将进入 7 天冷静期\n7 天内可随时取消，到期后账号自动注销",
                color = TextSecondary,
                fontSize = 13.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )
        }
    }

    @Composable
    private fun FriendsGroupCard(scope: ColumnScope) {
        // A caption comes first, then one row per lost item, all inside 14dp of padding.
        Column(modifier = Modifier.padding(14.dp)) {
            Text("注销后将永久失去", color = TextSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
            Spacer(modifier = Modifier.height(10.dp))
            // Each Triple holds an icon, its tint and a title-to-description Pair, destructured in
            // forEach. Rows appear in list order, so reordering the list reorders the screen. The
            // list is rebuilt on every composition.
            listOf(
                Triple(Icons.Filled.Chat, Color(0xFF3B82F6), "所有聊天记录" to "私聊与群聊消息将永久删除"),
                Triple(Icons.Filled.Group, Color(0xFF22C55E), "好友与群组关系" to "所有好友、群组成员资格将被清除"),
                Triple(Icons.Filled.Photo, Color(0xFFF97316), "朋友圈内容" to "发布的动态、评论将全部删除"),
                Triple(Icons.Filled.Star, Color(0xFFEAB308), "账号积分与等级" to "成长经验、VIP 权益将清零"),
                Triple(Icons.Filled.Security, Color(0xFF7C3AED), "账号安全信息" to "绑定的手机号、邮箱将解除")
            ).forEach { (icon, tint, texts) ->
                Row(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The 2dp top padding sits inside the 18dp size, so the glyph is drawn in a
                    // 16dp-high area pushed down toward the first title line under Alignment.Top.
                    Icon(
                        icon,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp).padding(top = 2.dp),
                        tint = tint
                    )
                    Spacer(modifier = Modifier.width(10.dp))
                    Column {
                        // texts.first is the title at 14sp medium weight; texts.second is the grey
                        // 12sp description below it.
                        Text(texts.first, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                        Text(texts.second, color = TextSecondary, fontSize = 12.sp)
                    }
                }
            }
        }
    }

    @Composable
    private fun CoolingPeriodCard(scope: ColumnScope) {
        // Top alignment keeps the clock icon beside the first line while the long body text wraps
        // below.
        Row(modifier = Modifier.padding(14.dp), verticalAlignment = Alignment.Top) {
            Icon(
                Icons.Filled.Schedule,
                contentDescription = null,
                modifier = Modifier.size(22.dp).padding(top = 2.dp),
                tint = Color(0xFFF97316)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column {
                Text("7 天冷静期保护", color = Color(0xFFF97316), fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                Spacer(modifier = Modifier.height(4.dp))
                // The body wraps inside the column. It names the page where the request can be
                // withdrawn and repeats the seven-day period stated in CancelAccountCard.
                Text(
                    "提交申请后不会立即注销，系统保留 7 天冷静期。期间可在「数据与隐私」页面随时取消。7 天到期后账号将被永久注销且无法恢复。",
                    color = TextSecondary,
                    fontSize = 13.sp,
                    lineHeight = 20.sp
                )
            }
        }
    }

    @Composable
    private fun SettingsScaffoldA(scope: ColumnScope) {
        // remember keeps one factory across recompositions, so AndroidView always receives the
        // same instance. AndroidView calls its factory when it creates the view, not on every
        // recomposition.
        val factory = remember { SettingsViewFactory(22) }
        // fillMaxSize lets the hosted view take all the space the parent column allows.
        AndroidView(factory = factory, modifier = Modifier.fillMaxSize())
    }

    @Composable
    private fun SettingsScaffoldB(scope: ColumnScope) {
        // This matches slot 4 except for the constructor argument. Each slot remembers its own
        // factory in its own composition position.
        val factory = remember { SettingsViewFactory(23) }
        AndroidView(factory = factory, modifier = Modifier.fillMaxSize())
    }

    @Composable
    private fun SaveToAlbumButton(scope: RowScope) {
        // The box fills the row slot and paints a two-stop horizontal gradient with 14dp corners.
        // Because background takes the shape directly, the fill is rounded without a clip.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.horizontalGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899))),
                    RoundedCornerShape(14.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // spacedBy(8dp) puts the gap between icon and label, and the Box centres the pair.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    Icons.Filled.SaveAlt,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = Color.White
                )
                // White, 15sp and semi-bold are fixed here, so the label ignores the host's text
                // style.
                Text("保存到相册", color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            }
        }
    }

    @Composable
    private fun LogoutCard(scope: ColumnScope) {
        // The icon and label are centred across the full width, with 16dp of padding on every
        // side.
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                Icons.Filled.Logout,
                contentDescription = null,
                modifier = Modifier.size(17.dp),
                tint = Color(0xFFEF4444)
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The red is the same literal as the icon tint, not a theme colour, so both must be
            // edited together.
            Text("退出登录", color = Color(0xFFEF4444), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
        }
    }

    @Composable
    private fun SecurityTipsCard(scope: ColumnScope) {
        // A header row comes first, then three bulleted lines. The bullet characters are added in
        // code, so the resource strings hold only the text.
        Column(modifier = Modifier.padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Filled.Info,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = TipIconColor
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The title and bullet texts use raw integer resource IDs rather than R
                // references. They resolve only against the resource table of the same build, and
                // stringResource throws at runtime if an ID is missing.
                Text(
                    stringResource(2131820630),
                    color = TipTitleColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            Spacer(modifier = Modifier.height(10.dp))
            Text("• " + stringResource(2131820627), color = TextTertiary, fontSize = 12.sp)
            Text("• " + stringResource(2131820628), color = TextTertiary, fontSize = 12.sp)
            Text("• " + stringResource(2131820629), color = TextTertiary, fontSize = 12.sp)
        }
    }

    /**
     * This draws nothing, so slot 9 (account_page_protection and RippleContent) leaves its row
     * slot empty.
     */
    @Composable
    private fun EmptyContent(scope: RowScope) {
    }

    @Composable
    private fun BottomSpacer() {
        // This gap is 80dp, 20dp taller than ItemSpacer, and like slot 14 it ignores the scope.
        Spacer(modifier = Modifier.height(80.dp))
    }

    @Composable
    private fun AddToCartButton(scope: RowScope) {
        // The add-to-cart label is bold, styled like BuyNowContent.
        Text("加入购物车", fontWeight = FontWeight.Bold)
    }

    /** How a composable-lambda holder (a1.e_2) calls the slot: scope, composer, changed. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p2 is cast to Composer, so anything else throws ClassCastException. p1!! throws
        // NullPointerException on a null scope, and p3 is not read. The scope goes unchanged to
        // the one-argument invoke inside the block given to drawWith.
        drawWith(p2 as androidx.compose.runtime.Composer) { this(p1!!) }
        // Unit is returned because Function3 needs a result of type Any?.
        return Unit
    }

    /** The slots the Java holders (ComposableLambdas3, ComposableLambdaSet, ScreenLambdaCache) wrap, by index. */
    companion object {
        /**
         * Each field is one shared instance with a fixed index, reached from Java as a static
         * field. The internal lambdas at the end use the same indices but build a new instance
         * every time they run.
         */
        @JvmField val denyAuthOutlinedButton = AccountPageComposables(19)
        @JvmField val allowButton = AccountPageComposables(20)
        @JvmField val returnTextButton = AccountPageComposables(21)
        @JvmField val returnLabelTextButton = AccountPageComposables(22)
        /**
         * Index 23 draws a plain cancel label, the same text as indices 27 and 29.
         */
        @JvmField val manageMarketingCouponsLabel = AccountPageComposables(23)
        @JvmField val verifyNameTextButton = AccountPageComposables(24)
        @JvmField val notNowTextButton = AccountPageComposables(25)
        @JvmField val verifyTextButton = AccountPageComposables(26)
        @JvmField val cancelSecondaryTextButton = AccountPageComposables(27)
        @JvmField val goSettingsTextButton = AccountPageComposables(28)
        @JvmField val cancelDefaultTextButton = AccountPageComposables(29)
        // ThemeTokens reads the account page's contents (0-9) and TypeStyles the item detail's and mall's (10-18), in order
        @JvmField val IconContent = AccountPageComposables(0)
        @JvmField val OutlineContent = AccountPageComposables(1)
        @JvmField val OutlineVariantContent = AccountPageComposables(2)
        @JvmField val SecondaryContent = AccountPageComposables(3)
        @JvmField val TertiaryContent = AccountPageComposables(4)
        @JvmField val ErrorContainerContent = AccountPageComposables(5)
        @JvmField val OnSurfaceContent = AccountPageComposables(6)
        @JvmField val OnPrimaryContent = AccountPageComposables(7)
        @JvmField val ShadowContent = AccountPageComposables(8)
        @JvmField val RippleContent = AccountPageComposables(9)
        /**
         * Indices 10 to 18 follow the order of the when branches. Indices 10 and 14 are the two
         * spacer slots that take no scope.
         */
        @JvmField val TitleLargeContent = AccountPageComposables(10)
        @JvmField val TitleMediumContent = AccountPageComposables(11)
        @JvmField val ListItemContent = AccountPageComposables(12)
        @JvmField val ListHintContent = AccountPageComposables(13)
        @JvmField val BadgeContent = AccountPageComposables(14)
        @JvmField val FooterContent = AccountPageComposables(15)
        @JvmField val ToastContent = AccountPageComposables(16)
        @JvmField val ErrorContent = AccountPageComposables(17)
        @JvmField val SuccessContent = AccountPageComposables(18)
    }
}

/**
 * Each lambda below builds a new instance for its index every time it runs and passes its receiver
 * as the scope. The receiver type declared here must therefore match the cast in the one-argument
 * invoke.
 */
internal val account_page_account_cancel: @Composable RowScope.() -> Unit = { AccountPageComposables(0)(this) }

internal val account_page_cancel_warning: @Composable ColumnScope.() -> Unit = { AccountPageComposables(1)(this) }

internal val account_page_loss_list: @Composable ColumnScope.() -> Unit = { AccountPageComposables(2)(this) }

internal val account_page_cooling_period: @Composable ColumnScope.() -> Unit = { AccountPageComposables(3)(this) }

internal val account_page_settings_view: @Composable ColumnScope.() -> Unit = { AccountPageComposables(4)(this) }

internal val account_page_settings_view_alt: @Composable ColumnScope.() -> Unit = { AccountPageComposables(5)(this) }

internal val account_page_save_to_album: @Composable RowScope.() -> Unit = { AccountPageComposables(6)(this) }

internal val account_page_logout: @Composable ColumnScope.() -> Unit = { AccountPageComposables(7)(this) }

internal val account_page_security_tips: @Composable ColumnScope.() -> Unit = { AccountPageComposables(8)(this) }

internal val account_page_protection: @Composable RowScope.() -> Unit = { AccountPageComposables(9)(this) }

/**
 * A LazyItemScope receiver works here only because slot 10 does no cast. Pointing this lambda at
 * any casting index would throw.
 */
internal val item_detail_back: @Composable LazyItemScope.() -> Unit = { AccountPageComposables(10)(this) }

internal val item_detail_add_cart: @Composable RowScope.() -> Unit = { AccountPageComposables(11)(this) }

internal val item_detail_buy_now: @Composable RowScope.() -> Unit = { AccountPageComposables(12)(this) }

internal val item_detail_delete: @Composable RowScope.() -> Unit = { AccountPageComposables(13)(this) }

/**
 * This works for the same reason as item_detail_back: slot 14 ignores its scope.
 */
internal val item_detail_reply: @Composable LazyItemScope.() -> Unit = { AccountPageComposables(14)(this) }

internal val mall_screen_pay: @Composable RowScope.() -> Unit = { AccountPageComposables(15)(this) }

internal val mall_screen_search: @Composable RowScope.() -> Unit = { AccountPageComposables(16)(this) }

/**
 * This is the only lambda with a LazyGridItemScope receiver, matching the cast for slot 17.
 */
internal val mall_screen_banner: @Composable LazyGridItemScope.() -> Unit = { AccountPageComposables(17)(this) }

internal val mall_screen_favorites: @Composable RowScope.() -> Unit = { AccountPageComposables(18)(this) }

internal val auth_permission_dialog_deny: @Composable RowScope.() -> Unit = { AccountPageComposables(19)(this) }

internal val auth_permission_dialog_allow: @Composable RowScope.() -> Unit = { AccountPageComposables(20)(this) }

internal val history_screen_return: @Composable RowScope.() -> Unit = { AccountPageComposables(21)(this) }

internal val pay_screen_return_pay: @Composable RowScope.() -> Unit = { AccountPageComposables(22)(this) }

internal val pay_screen_cancel: @Composable RowScope.() -> Unit = { AccountPageComposables(23)(this) }

internal val vip_real_name_dialog_real_name: @Composable RowScope.() -> Unit = { AccountPageComposables(24)(this) }

internal val vip_real_name_dialog_dismiss: @Composable RowScope.() -> Unit = { AccountPageComposables(25)(this) }

internal val network_decrypted_verify: @Composable RowScope.() -> Unit = { AccountPageComposables(26)(this) }

/**
 * Index 27 is the secondary cancel label. This account_page_ lambda lies outside the 0 to 9 run of
 * the other account page lambdas.
 */
internal val account_page_cancel: @Composable RowScope.() -> Unit = { AccountPageComposables(27)(this) }

internal val network_decrypted_go_settings: @Composable RowScope.() -> Unit = { AccountPageComposables(28)(this) }

/**
 * Index 29 has no branch of its own and reaches CancelDefaultContent through else.
 */
internal val network_api_key_cancel: @Composable RowScope.() -> Unit = { AccountPageComposables(29)(this) }
