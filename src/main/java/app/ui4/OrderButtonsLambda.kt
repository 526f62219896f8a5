/*
 * Holds ready-made composable lambdas as fields of one object, so every caller that uses a given
 * field gets the same lambda instance rather than a new one each time. Most are RowScope content
 * for button-like slots that draw a label, sometimes with an icon and a spacer before it. The
 * LazyItemScope ones are whole list items: fixed-height gaps, an empty-state label and a footer.
 * One is a ColumnScope banner, and one is a text-field decoration. The lambdas share no mutable
 * state and read only constants, PrimaryColor and string resources, so they can be invoked in any
 * order.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.LocationIcon
import app.icons.OrdersIcon
import app.icons.RecruiterIcon
import app.vectors.MatchBadgeIcon
import app.vectors.MatchStartIcon

internal object OrderButtonsLambda {
	@JvmField
	val BOOK_NOW: @Composable RowScope.() -> Unit = {
		Text(text = "立即预订", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
	}

	@JvmField
	val CONFIRM: @Composable RowScope.() -> Unit = {
		Text(text = "确定", color = PrimaryColor, fontWeight = FontWeight.Medium)
	}

	@JvmField
	val CANCEL: @Composable RowScope.() -> Unit = {
		Text(text = "取消")
	}

	/**
	 * Draws the same text, colour and weight as CONFIRM, but as a separate field it is a distinct
	 * lambda instance.
	 */
	@JvmField
	val CONFIRM_ALT: @Composable RowScope.() -> Unit = {
		Text(text = "确定", color = PrimaryColor, fontWeight = FontWeight.Medium)
	}

	@JvmField
	val ALLOW: @Composable RowScope.() -> Unit = {
		Text(text = "允许")
	}

	/**
	 * CANCEL, CANCEL_ALT and CANCEL_ALT2 to CANCEL_ALT4 all render the same label in the default
	 * text style.
	 */
	@JvmField
	val CANCEL_ALT: @Composable RowScope.() -> Unit = {
		Text(text = "取消")
	}

	/**
	 * The label is white at 70% opacity, so it relies on the surrounding button's background for
	 * contrast.
	 */
	@JvmField
	val CANCEL_ORDER: @Composable RowScope.() -> Unit = {
		Text(text = "取消订单", color = Color.White.copy(alpha = 0.7f), fontSize = 14.sp)
	}

	/**
	 * RowScope lays out the 16dp icon, the 6dp gap and the text left to right. The icon has a null
	 * contentDescription, so accessibility services read only the text.
	 */
	val VIEW_MY_ORDERS: @Composable RowScope.() -> Unit = {
		Icon(imageVector = OrdersIcon, contentDescription = null, modifier = Modifier.size(16.dp), tint = PrimaryColor)
		Spacer(Modifier.width(6.dp))
		Text(text = "查看我的订单", color = PrimaryColor, fontSize = 17.sp, fontWeight = FontWeight.Medium)
	}

	@JvmField
	val DONE: @Composable RowScope.() -> Unit = {
		Text(text = "完成", fontSize = 17.sp, fontWeight = FontWeight.Normal)
	}

	/**
	 * Used as a whole lazy-list item that is only blank vertical space. SPACER_64 and SPACER_80 do
	 * the same with 64dp and 80dp.
	 */
	@JvmField
	val SPACER_60: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(60.dp))
	}

	val GO_PAY: @Composable RowScope.() -> Unit = {
		Text(text = "去支付", fontSize = 13.sp, fontWeight = FontWeight.Medium)
	}

	@JvmField
	val SWITCH_CITY: @Composable RowScope.() -> Unit = {
		Text(text = "切换城市 ▾", color = Color.White.copy(alpha = 0.9f), fontSize = 12.sp)
	}

	@JvmField
	val RELOCATE: @Composable RowScope.() -> Unit = {
		Icon(imageVector = LocationIcon, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color.White)
		Spacer(Modifier.width(2.dp))
		Text(text = "重新定位", color = Color.White, fontSize = 11.sp)
	}

	@JvmField
	val VIEW_ALL_HOTELS: @Composable RowScope.() -> Unit = {
		Text(text = "查看全国酒店", color = PrimaryColor, fontSize = 14.sp)
	}

	@JvmField
	val SPACER_64: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(64.dp))
	}

	@JvmField
	val CANCEL_ALT2: @Composable RowScope.() -> Unit = {
		Text(text = "取消")
	}

	/**
	 * REPORT and REPORT_ALT render identically, and RETRY_MATCH uses the same colour, size and
	 * weight.
	 */
	val REPORT: @Composable RowScope.() -> Unit = {
		Text(text = "举报", color = Color(0xFFA855F7), fontSize = 13.sp, fontWeight = FontWeight.Normal)
	}

	val VIEW_RECRUITER: @Composable RowScope.() -> Unit = {
		Icon(imageVector = RecruiterIcon, contentDescription = null, modifier = Modifier.size(14.dp))
		Spacer(Modifier.width(4.dp))
		Text(text = "查看招聘者", fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
	}

	/**
	 * The label is looked up by resource id at composition time, so its text follows the app's
	 * current resources and locale rather than a literal.
	 */
	val RESOURCE_TEXT_OUTLINED: @Composable RowScope.() -> Unit = {
		Text(text = stringResource(2131820666))
	}

	// Gradient banner inviting the user to start AI job matching
	@JvmField val AI_MATCHING_CARD: @Composable ColumnScope.() -> Unit = {
		Box(
			modifier = Modifier
				.fillMaxWidth()
				.background(Brush.linearGradient(listOf(Color(0xFF6366F1), Color(0xFF8B5CF6), Color(0xFFEC4899))))
				.padding(16.dp)
		) {
			// The inner Column gets weight 1f, so it takes all the width left over after the 12dp
			// spacer and the pill. Long text then wraps instead of pushing the pill off the card.
			Row(verticalAlignment = Alignment.CenterVertically) {
				Column(modifier = Modifier.weight(1f)) {
					Row(verticalAlignment = Alignment.CenterVertically) {
						Icon(imageVector = MatchBadgeIcon, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color(0xFFFBBF24))
						Spacer(Modifier.width(6.dp))
						Text(text = "AI MATCHING", color = Color(0xFFFBBF24), fontSize = 11.sp, fontWeight = FontWeight.SemiBold)
					}
					Spacer(Modifier.height(6.dp))
					Text(text = "匹配你的高薪机会", color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
					Spacer(Modifier.height(4.dp))
					Text(text = "填写技能与期望，获取推荐职位", color = Color.White.copy(alpha = 0.8f), fontSize = 11.sp)
				}
				Spacer(Modifier.width(12.dp))
				// The modifier order matters here. clip comes first, so the 20% white fill is
				// drawn as a circle. Padding comes after background, so the fill also covers the
				// 14dp by 8dp inset around the icon and text.
				Box(
					modifier = Modifier
						.clip(CircleShape)
						.background(Color.White.copy(alpha = 0.2f))
						.padding(horizontal = 14.dp, vertical = 8.dp)
				) {
					Row(verticalAlignment = Alignment.CenterVertically) {
						Icon(imageVector = MatchStartIcon, contentDescription = null, modifier = Modifier.size(14.dp), tint = Color(0xFFFBBF24))
						Spacer(Modifier.width(4.dp))
						Text(text = "立即匹配", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
					}
				}
			}
		}
	}

	@JvmField val SPACER_80: @Composable LazyItemScope.() -> Unit = {
		Spacer(Modifier.height(80.dp))
	}

	@JvmField val RETRY_MATCH: @Composable RowScope.() -> Unit = {
		Text(text = "再匹配一次", color = Color(0xFFA855F7), fontSize = 13.sp, fontWeight = FontWeight.Normal)
	}

	@JvmField val REPORT_ALT: @Composable RowScope.() -> Unit = {
		Text(text = "举报", color = Color(0xFFA855F7), fontSize = 13.sp, fontWeight = FontWeight.Normal)
	}

	@JvmField
	val DELETE: @Composable RowScope.() -> Unit = {
		Text(text = "删除", color = Color(0xFFEF4444))
	}

	@JvmField
	val CANCEL_ALT3: @Composable RowScope.() -> Unit = {
		Text(text = "取消")
	}

	@JvmField
	val CLEAR: @Composable RowScope.() -> Unit = {
		Text(text = "清空", color = Color(0xFFEF4444), fontSize = 14.sp)
	}

	@JvmField
	val CANCEL_ALT4: @Composable RowScope.() -> Unit = {
		Text(text = "取消")
	}

	/**
	 * Decoration slot that adds nothing around the field. It must still call innerTextField, or
	 * the text field's editable text would never be composed.
	 */
	@JvmField
	val INNER_TEXT_FIELD: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { innerTextField ->
		innerTextField()
	}

	val FOOTER_ITEM: @Composable LazyItemScope.() -> Unit = {
		ListFooter()
	}

	val RESOURCE_TEXT_BUTTON: @Composable RowScope.() -> Unit = {
		Text(text = stringResource(2131820667))
	}

	@JvmField
	val PAY_NOW: @Composable RowScope.() -> Unit = {
		Text(text = "立即支付", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
	}

	// LiveLiterals: an empty list's item, and the resource-labelled button under the name it reads
	@JvmField
	val EMPTY_ITEM: @Composable LazyItemScope.() -> Unit = {
		Text(text = "暂无内容", modifier = Modifier.fillMaxWidth().padding(vertical = 40.dp), color = Color.Gray, fontSize = 14.sp, textAlign = androidx.compose.ui.text.style.TextAlign.Center)
	}

	@JvmField
	val STRING_RES_B: @Composable RowScope.() -> Unit = RESOURCE_TEXT_BUTTON
}
