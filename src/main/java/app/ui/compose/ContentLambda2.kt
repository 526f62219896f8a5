/*
 * Reusable Compose pieces for list and card screens: search hits with keyword highlighting, friend
 * selection rows, a group-chat header, group cards, hotel room cards, job tags, a resend-code
 * button face, an apply-success card, a third-party login prompt and section headers. Each one is
 * an extension on a layout scope (ColumnScope, RowScope, LazyItemScope or FlowRowScope), so it can
 * only be called inside that kind of parent. Data comes in as plain values or as State and
 * MutableState that are read during composition, so a change to those values redraws the piece.
 * User actions leave through callback lambdas, and apart from one remembered scroll position
 * nothing here holds state of its own.
 */
package app.ui.compose

import O0.k6
import coil.compose.AsyncImage
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.Group
import com.belleno.app.data.model.HotelRoomType
import com.belleno.app.data.model.Job
import components.BottomSheetActions
import components.FriendChip
import components.FriendListItem
import components.HighlightedText
import components.InfoTag
import components.MessageIcon
import feature.ActionColor
import feature.AuthorizeButtonContent
import feature.EntryRow
import feature.PositiveColor
import feature.PriceColor
import feature.RoomInfoChip
import feature.SearchResultItem
import feature.ViewRecruiterButtonContent
import feature.roomPrice
import theme.AccentEndColor
import theme.AccentStartColor
import theme.ActionGradientEnd
import theme.ActionGradientStart
import theme.DisabledColor
import theme.HeadingColor
import theme.IndicatorColor
import theme.MemberCountColor
import theme.OnAccentColor
import theme.PrimaryGradient
import theme.SectionTitleColor
import theme.SubheadingColor
import theme.surfaceColor
import theme.textHintColor
import theme.textPrimaryColor
import theme.textSecondaryColor
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Adds no layout of its own; the label and content slots are handed to k6.c unchanged and in that
 * order.
 */
@Composable
internal fun ColumnScope.SlotContent(
    label: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    k6.c(label, content)
}

/** 搜索结果卡片：头像 + 名称/时间 + 内容（有关键词时高亮） */
@Composable
internal fun ColumnScope.SearchResultCard(
    item: SearchResultItem,
    keyword: State<String>,
) {
    // Top alignment keeps the avatar level with the name line when the content below wraps onto
    // several lines.
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The item name also serves as the avatar's content description, and Crop fills the 36dp
        // circle without letterboxing.
        AsyncImage(
            model = item.avatar,
            contentDescription = item.name,
            modifier = Modifier.size(36.dp).clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) gives the text column all the width left after the avatar and the 10dp
        // spacer, so long text wraps instead of pushing the row wider.
        Column(modifier = Modifier.weight(1f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Highlighted items show their name in purple and all others in dark grey; the
                // time on the right stays grey in both cases.
                Text(
                    item.name,
                    color = Color(if (item.isHighlighted) 0xFFA855F7 else 0xFF374151),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Text(
                    item.time,
                    color = Color(0xFF9CA3AF),
                    fontSize = 11.sp,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // The keyword is read from State, so typing recomposes the card; a keyword that is
            // empty or only spaces falls back to plain text, so HighlightedText never receives a
            // blank keyword.
            if (keyword.value.isNotBlank()) {
                HighlightedText(item.content, keyword.value)
            } else {
                Text(
                    item.content,
                    color = Color(0xFF6B7280),
                    fontSize = 13.sp,
                )
            }
        }
    }
}

@Composable
internal fun LazyItemScope.SelectedFriendsRow(
    list: ArrayList<Friend>,
    onFriendClick: (Friend) -> Unit,
) {
    // An empty list draws nothing at all, so no header with a count of zero appears.
    if (list.isNotEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(surfaceColor())
                .padding(top = 4.dp, bottom = 8.dp),
        ) {
            Row(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(modifier = Modifier.size(7.dp).clip(CircleShape).background(IndicatorColor))
                Spacer(modifier = Modifier.width(6.dp))
                // The string resource is formatted with the list size as its single argument.
                Text(
                    stringResource(2131820699, list.size),
                    color = textSecondaryColor(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            // horizontalScroll comes before padding, so the 16dp inset scrolls with the chips; the
            // first and last chip are inset while scrolling still spans the full width, and the
            // remembered scroll state keeps the position across recompositions.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                for (friend in list) {
                    // Each chip's lambda captures its own friend, so a tap reports the friend that
                    // was tapped rather than the last one in the loop.
                    FriendChip(friend, { onFriendClick(friend) })
                }
            }
        }
    }
}

@Composable
internal fun LazyItemScope.FriendItem(
    friend: Friend,
    onFriendClick: (Friend) -> Unit,
) {
    // Binds the shared callback to this row's friend, so the list item only needs a no-argument
    // click handler.
    FriendListItem(friend, { onFriendClick(friend) })
}

/** 创建群聊：已选好友数量 / 至少 2 位 */
@Composable
internal fun ColumnScope.CreateGroupChatHeader(
    brush: Brush,
    selected: State<List<Friend>>,
) {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(32.dp)
                .clip(CircleShape)
                .background(Brush.linearGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899)))),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = a4.a1_2.a(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color.White,
            )
        }
        Spacer(modifier = Modifier.width(10.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                "选择好友创建群聊",
                color = Color(0xFF1F2937),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
            )
            Text(
                "至少选择 2 位好友",
                color = Color(0xFF9CA3AF),
                fontSize = 11.sp,
            )
        }
        // Shows the selection count against the minimum of two, e.g. one chosen friend reads
        // "1/2+"; the caller's brush paints the text through TextStyle instead of a solid colour.
        Text(
            "${selected.value.size}/2+",
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            style = TextStyle(brush = brush),
        )
    }
}

/** 重新发送按钮内容：倒计时中显示剩余秒数 */
@Composable
internal fun RowScope.ResendButtonContent(
    countdown: MutableIntState,
    isSending: MutableState<Boolean>,
) {
    // The gradient background appears only when the countdown is exactly 0 and no send is in
    // progress; in every other state a two-stop gradient of DisabledColor gives a flat disabled
    // fill, because background here takes a Brush.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (countdown.intValue == 0 && !isSending.value) {
                    PrimaryGradient
                } else {
                    Brush.linearGradient(listOf(DisabledColor, DisabledColor))
                },
                RoundedCornerShape(12.dp),
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            if (countdown.intValue > 0) "${countdown.intValue}s" else "重新发送",
            color = Color.White,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}

/** 群聊卡片：头像（群主标记）+ 名称/人数 + 发消息按钮 */
@Composable
internal fun ColumnScope.GroupCard(
    onSendMessage: (Group) -> Unit,
    group: Group,
) {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box {
            AsyncImage(
                model = group.avatar ?: "",
                contentDescription = group.name,
                modifier = Modifier.size(48.dp).clip(RoundedCornerShape(12.dp)),
                contentScale = ContentScale.Crop,
            )
            // The small gradient badge over the top-end corner of the avatar is drawn only for
            // groups whose ownerId is not null.
            if (group.ownerId != null) {
                Box(
                    modifier = Modifier
                        .size(14.dp)
                        .clip(CircleShape)
                        .background(Brush.linearGradient(listOf(AccentStartColor, AccentEndColor)))
                        .align(Alignment.TopEnd)
                        .offset(x = 3.dp, y = (-3).dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        imageVector = a4.v5_2.a(),
                        contentDescription = null,
                        modifier = Modifier.size(8.dp),
                        tint = OnAccentColor,
                    )
                }
            }
        }
        Spacer(modifier = Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight with fill = false lets a long name shrink and end in an ellipsis on one
                // line, keeping the member count visible, without stretching short names across
                // the row.
                Text(
                    group.name,
                    modifier = Modifier.weight(1f, fill = false),
                    color = Color(0xFF1F2937),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    "(${group.memberCount})",
                    color = MemberCountColor,
                    fontSize = 12.sp,
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        // clip comes before clickable so the ripple follows the rounded corners, and padding after
        // clickable makes the whole padded pill tappable; a tap passes this card's group to
        // onSendMessage.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(10.dp))
                .background(Brush.linearGradient(listOf(ActionGradientStart, ActionGradientEnd)))
                .clickable { onSendMessage(group) }
                .padding(horizontal = 10.dp, vertical = 5.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = MessageIcon,
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = OnAccentColor,
                )
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    "发消息",
                    color = OnAccentColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}

@Composable
internal fun ColumnScope.TextSectionCard(
    title: String,
    body: String,
) {
    // The body uses a fixed 20sp line height, so multi-line text keeps even spacing under the
    // title.
    Column(modifier = Modifier.padding(14.dp)) {
        Text(
            title,
            color = textPrimaryColor(),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            body,
            color = textSecondaryColor(),
            fontSize = 13.sp,
            lineHeight = 20.sp,
        )
    }
}

/** 酒店房型卡片：图片 + 名称/床型/面积/容量/早餐 + 免费取消 + 价格 + 详情按钮 */
@Composable
internal fun ColumnScope.HotelRoomCard(
    room: HotelRoomType,
    onDetailClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The image is shown only if the list is non-null, not empty and its first entry is not
        // blank; otherwise both the image and its 12dp spacer are skipped, so the text starts at
        // the card's left padding.
        if (!room.images.isNullOrEmpty() && room.images.first().isNotBlank()) {
            AsyncImage(
                model = room.images.first(),
                contentDescription = null,
                modifier = Modifier.size(90.dp).clip(RoundedCornerShape(10.dp)),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(
                room.name,
                color = textPrimaryColor(),
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Bed type and area chips appear only when those fields are non-null; the area is
                // cut to a whole number by toInt, e.g. 25.8 shows as "25m²".
                room.bedType?.let {
                    RoomInfoChip("🛏 $it")
                }
                room.area?.let {
                    RoomInfoChip("📐 ${it.toInt()}m²")
                }
                // The guest-count chip is always shown, whatever value maxGuests has.
                RoomInfoChip("👥 ${room.maxGuests}人")
            }
            Spacer(modifier = Modifier.height(4.dp))
            // Only the exact values "single" and "double" count as breakfast included; any other
            // value, including null or a different spelling, shows the no-breakfast text.
            val breakfastText = when (room.breakfast) {
                "single" -> "含单早"
                "double" -> "含双早"
                else -> "不含早"
            }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // The colour test uses the same two values as the mapping above, so the label is
                // green exactly when it reports breakfast included.
                Text(
                    breakfastText,
                    color = if (room.breakfast == "single" || room.breakfast == "double") PositiveColor else textHintColor(),
                    fontSize = 11.sp,
                )
                if (room.cancellable) {
                    Text(
                        "免费取消",
                        color = PositiveColor,
                        fontSize = 11.sp,
                    )
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) on the price group pushes the detail button to the right edge; Bottom
                // alignment lines up the small currency sign and per-night suffix with the foot of
                // the large number.
                Row(
                    modifier = Modifier.weight(1f),
                    verticalAlignment = Alignment.Bottom,
                ) {
                    Text(
                        "¥",
                        color = PriceColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Text(
                        roomPrice(room).toInt().toString(),
                        color = PriceColor,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp,
                    )
                    Text(
                        "/晚",
                        modifier = Modifier.padding(bottom = 2.dp),
                        color = textHintColor(),
                        fontSize = 10.sp,
                    )
                }
                // Same rounded clickable pattern as the group card: the tap area covers the
                // padding, and onDetailClick is called without arguments.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(ActionColor)
                        .clickable { onDetailClick() }
                        .padding(horizontal = 20.dp, vertical = 8.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        "详情",
                        color = Color.White,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }
}

/** 职位标签：地点、经验、学历（为空时不显示） */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun FlowRowScope.JobTags(
    location: String,
    job: Job,
) {
    // Each tag is added only when its text is present: a blank location drops the location tag,
    // and null or blank experience or education drops that tag.
    if (location.isNotBlank()) {
        InfoTag(app.icons.B0_2.a(), location)
    }
    if (!job.experience.isNullOrBlank()) {
        // The null check just above reads the same property, and the non-null assertion relies on
        // that check.
        InfoTag(app.icons.W4_2.a(), job.experience!!)
    }
    if (!job.education.isNullOrBlank()) {
        // The education tag is passed null in place of an icon.
        InfoTag(null, job.education!!)
    }
}

@Composable
internal fun ColumnScope.ApplySuccessJobCard(
    job: Job,
    onViewRecruiter: (String, String, String?) -> Unit,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            "投递成功，联系招聘者",
            color = Color(0xFF16A34A),
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The callback receives recruiter id, name and avatar in that order, and the avatar is the
        // only one the signature lets be null; the button's face comes from the shared
        // ViewRecruiterButtonContent.
        Button(
            onClick = { onViewRecruiter(job.recruiterId, job.recruiterName, job.recruiterAvatar) },
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFA855F7)),
            content = ViewRecruiterButtonContent,
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            "点击查看主页，可添加好友",
            color = Color(0xFF9CA3AF),
            fontSize = 11.sp,
        )
    }
}

@Composable
internal fun ColumnScope.BottomSheetBody(
    onDismiss: () -> Unit,
    onSelect: (Any) -> Unit,
) {
    // Passes both callbacks straight through to BottomSheetActions under the same names.
    BottomSheetActions(onDismiss = onDismiss, onSelect = onSelect)
}

@Composable
internal fun LazyItemScope.EntriesItem(
    onClick: () -> Unit,
    items: MutableState<List<Any>>,
) {
    // Reading items.value here makes the row recompose when the list in the MutableState is
    // replaced; the click is wrapped so EntryRow gets a fresh no-argument lambda.
    EntryRow(items.value, { onClick() })
    // The 64dp start inset makes the hairline divider start clear of the row's leading area
    // instead of running edge to edge.
    HorizontalDivider(
        modifier = Modifier.padding(start = 64.dp),
        thickness = 0.5.dp,
        color = Color(0xFFEEEEEE),
    )
}

/** 授权第三方应用登录 */
@Composable
internal fun ColumnScope.ThirdPartyLoginCard(
    source: String,
    onAuthorize: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = 24.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            modifier = Modifier
                .size(64.dp)
                .clip(CircleShape)
                .background(Brush.linearGradient(listOf(Color(0xFF9333EA), Color(0xFFEC4899)))),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = app.icons.F0_2.a(),
                contentDescription = null,
                modifier = Modifier.size(28.dp),
                tint = Color.White,
            )
        }
        Spacer(modifier = Modifier.height(14.dp))
        Text(
            "第三方应用登录授权",
            color = HeadingColor,
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The source string is inserted into the prompt exactly as received, with no trimming or
        // fallback for an empty value.
        Text(
            "扫码登录请求来自: $source",
            color = SubheadingColor,
            fontSize = 13.sp,
        )
        Spacer(modifier = Modifier.height(20.dp))
        // onAuthorize is passed directly as the click handler; the full-width 48dp button takes
        // its face from the shared AuthorizeButtonContent.
        Button(
            onClick = onAuthorize,
            modifier = Modifier.fillMaxWidth().height(48.dp),
            shape = RoundedCornerShape(12.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF9333EA)),
            content = AuthorizeButtonContent,
        )
    }
}

/** 分组标题：圆点 + 标题（数量） */
@Composable
internal fun LazyItemScope.SectionHeader(
    title: String,
    items: List<*>,
) {
    Row(
        modifier = Modifier.padding(vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(modifier = Modifier.size(8.dp).clip(CircleShape).background(AccentEndColor))
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            "$title (${items.size})",
            color = SectionTitleColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
