/*
 * Renders parts of a social screen in Jetpack Compose: car cards and a car list, a settings card
 * with three switches, dropdown menus, a pulsing nearby-users radar, friend-request, group and
 * group-invite cards, a support email card and a block list. Each function reads caller-owned
 * State or MutableState holders to choose what to draw. Each passes those same holders into
 * click-handler objects built inside remember, so a tap writes back into the caller's state and
 * the next recomposition shows the result. The remember keys decide when a handler is rebuilt. A
 * holder that is not a key stays bound to the handler built first, so callers must keep those
 * holders stable.
 */
package app.ui4

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Flag
import androidx.compose.material.icons.filled.GroupAdd
import androidx.compose.material.icons.filled.LocalGasStation
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Speed
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.ScopedStateClick
import app.actions.StateClick
import app.components.FriendRequestCard
import app.components.NearbyUserBubble
import app.components.SwitchRow
import app.data.currentUser
import app.data.resolveImageUrl
import app.lists.ListContent
import app.loading.LoadingIndicator
import app.theme.AccentPrimary
import app.theme.AccentPrimaryEnd
import app.theme.AccentSecondary
import app.theme.AccentSecondaryEnd
import app.theme.AccentTertiary
import app.theme.AccentTertiaryEnd
import app.theme.Highlight
import app.theme.HighlightEnd
import app.theme.IconMuted
import app.theme.InfoColor
import app.theme.LinkColor
import app.theme.OnAccentColor
import app.theme.OnImageText
import app.theme.PlaceholderIcon
import app.theme.PulseColor
import app.theme.SkeletonColor
import app.theme.SurfaceMuted
import app.theme.TextPrimary
import app.theme.TextSecondary
import app.theme.avatarShape
import app.theme.contentPrimaryColor
import app.theme.contentSecondaryColor
import app.viewmodel.Social4ViewModel
import app.widgets.MenuItemClick
import app.widgets.StatesCallback
import coil.compose.AsyncImage
import com.belleno.app.data.model.BlockListEntry
import com.belleno.app.data.model.Car
import com.belleno.app.data.model.FriendRequest
import com.belleno.app.data.model.NearbyUser
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope

/**
 * The class declares no fields. Its members are member extensions, so a caller needs an instance
 * of this class and the matching receiver scope at the same time, for example with(content) {
 * renderCarCard(...) } inside a Column.
 */
class SocialScreenContent {
    /**
     * Draws a 200dp cover area and a details column below it. favorited and favoriteCount drive
     * the heart icon, its tint and the counter. They are also passed into the remembered favorite
     * handler, so a toggle changes the caller's state and this card redraws from it.
     */
    @Composable
    fun ColumnScope.renderCarCard(
        coverUrl: String?,
        car: Car,
        onFavoriteClick: () -> Unit,
        favorited: MutableState<Boolean>,
        favoriteCount: MutableIntState,
    ) {
        Column {
            Box(Modifier.fillMaxWidth().height(200.dp)) {
                // With no cover URL, a muted box with a car icon fills the same 200dp area, so the
                // card keeps its height with or without an image.
                if (coverUrl != null) {
                    AsyncImage(
                        model = coverUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Box(Modifier.fillMaxSize().background(SurfaceMuted), contentAlignment = Alignment.Center) {
                        Icon(Icons.Filled.DirectionsCar, null, Modifier.size(48.dp), tint = PlaceholderIcon)
                    }
                }
                // Copying the property into a local lets Kotlin smart-cast it to non-null for
                // Text. align(BottomStart) is available because this code runs inside the cover
                // Box's BoxScope, which pins the chip to the cover's lower-left corner.
                val location = car.location
                if (location != null) {
                    // Location chip over the cover image
                    Box(
                        Modifier.align(Alignment.BottomStart)
                            .padding(12.dp)
                            .clip(CircleShape)
                            .background(Color.White.copy(alpha = 0.85f))
                            .padding(horizontal = 10.dp, vertical = 4.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(Icons.Filled.LocationOn, null, Modifier.size(12.dp), tint = AccentPrimary)
                            Spacer(Modifier.width(4.dp))
                            Text(location, color = OnImageText, fontSize = 10.sp)
                        }
                    }
                }
            }
            Column(Modifier.padding(14.dp)) {
                // A null title is built from brand and model, with an empty string in place of a
                // missing part. For example, brand "A" with a null model gives "A ", and both null
                // gives a single space, which shows as an empty line.
                var title = car.title
                if (title == null) {
                    val brand = car.brand
                    val model = car.model
                    title = (brand ?: "") + " " + (model ?: "")
                }
                Text(
                    title,
                    color = TextPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
                Spacer(Modifier.height(6.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Year, mileage and fuel type each appear only when non-null. Year and mileage
                    // add a trailing 12dp gap, so when fuel type is absent a gap is left at the
                    // end of the row.
                    val year = car.year
                    if (year != null) {
                        Icon(Icons.Filled.CalendarToday, null, Modifier.size(13.dp), tint = IconMuted)
                        Spacer(Modifier.width(3.dp))
                        // toInt() prints the year without a decimal part before the fixed suffix.
                        // If year is a non-integer numeric type, any fraction is dropped.
                        Text("${year.toInt()}\u5e74", color = TextSecondary, fontSize = 12.sp)
                        Spacer(Modifier.width(12.dp))
                    }
                    val mileage = car.mileage
                    if (mileage != null) {
                        Icon(Icons.Filled.Speed, null, Modifier.size(13.dp), tint = IconMuted)
                        Spacer(Modifier.width(3.dp))
                        Text("${mileage.toDouble()}\u4e07\u516c\u91cc", color = TextSecondary, fontSize = 12.sp)
                        Spacer(Modifier.width(12.dp))
                    }
                    val fuelType = car.fuelType
                    if (fuelType != null) {
                        Icon(Icons.Filled.LocalGasStation, null, Modifier.size(13.dp), tint = IconMuted)
                        Spacer(Modifier.width(3.dp))
                        Text(fuelType, color = TextSecondary, fontSize = 12.sp)
                    }
                }
                Spacer(Modifier.height(10.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val price = car.price
                    if (price != null) {
                        Text(
                            "${price.toDouble().toInt()}",
                            color = Color(0xFFEC4899),
                            fontSize = 22.sp,
                            fontWeight = FontWeight.ExtraBold,
                        )
                        Spacer(Modifier.width(4.dp))
                        Text("\u4e07", color = TextSecondary, fontSize = 12.sp)
                    }
                    // The weighted spacer pushes the favorite control and the pill to the row's
                    // end, whether or not a price is shown.
                    Spacer(Modifier.weight(1f))
                    // With indication = null, the favorite row shows no ripple.
                    // minimumInteractiveComponentSize enlarges its touch target to Material's
                    // minimum without changing how the icon and count are drawn.
                    val interactionSource = remember { MutableInteractionSource() }
                    // The handler is rebuilt only when onFavoriteClick changes. If the caller
                    // swaps in different favorited or favoriteCount holders while keeping the same
                    // callback, the handler keeps writing to the old holders.
                    val onFavoriteToggle = remember(onFavoriteClick) {
                        StateClick(onFavoriteClick, favorited, favoriteCount, 9)
                    }
                    Row(
                        Modifier.minimumInteractiveComponentSize()
                            .clickable(interactionSource = interactionSource, indication = null, onClick = onFavoriteToggle),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon and its tint both read favorited.value, so a toggle switches
                        // between the outlined and filled heart and between the muted and pink
                        // tint.
                        Icon(
                            if (favorited.value) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
                            null,
                            Modifier.size(18.dp),
                            tint = if (favorited.value) Color(0xFFEC4899) else IconMuted,
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(favoriteCount.intValue.toString(), color = TextSecondary, fontSize = 12.sp)
                    }
                    Spacer(Modifier.width(12.dp))
                    // The pill is drawn with a purple-to-pink gradient and no click modifier of
                    // its own.
                    Box(
                        Modifier.clip(CircleShape)
                            .background(Brush.linearGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899))))
                            .padding(horizontal = 16.dp, vertical = 6.dp)
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(
                                "\u67e5\u770b\u8be6\u60c5",
                                color = Color.White,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            Spacer(Modifier.width(4.dp))
                            Icon(
                                Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                null,
                                Modifier.size(14.dp),
                                tint = Color.White,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses among three states. The centred spinner shows only when loading, the list is empty
     * and no refresh is running. Any other empty list shows the empty message. A non-empty list
     * shows the LazyColumn. For example, loading=true with refreshing=true and no cars gives the
     * empty message rather than the spinner.
     */
    @Composable
    fun BoxScope.renderCarList(
        onCarClick: (Car) -> Unit,
        scope: CoroutineScope,
        loading: MutableState<Boolean>,
        cars: MutableState<List<Car>>,
        refreshing: MutableState<Boolean>,
    ) {
        if (loading.value && cars.value.isEmpty() && !refreshing.value) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                LoadingIndicator()
            }
        } else if (cars.value.isEmpty()) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Icon(Icons.Filled.DirectionsCar, null, Modifier.size(48.dp), tint = IconMuted)
                    Spacer(Modifier.height(8.dp))
                    Text("\u6682\u65e0\u8f66\u8f86\u4fe1\u606f", color = TextSecondary)
                }
            }
        } else {
            // The content builder is remembered on onCarClick and scope only. It receives the cars
            // holder itself, not a snapshot of the list, so changes to cars.value do not rebuild
            // it.
            LazyColumn(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 4.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = remember(onCarClick, scope) { ListContent(cars, onCarClick, scope, 17) },
            )
        }
    }

    /**
     * Draws a title, three switch rows and Cancel and Save buttons. Each switch shows its option's
     * current value. The Save handler receives all three holders, so it can read their values when
     * clicked. Cancel calls onCancel directly.
     */
    @Composable
    fun ColumnScope.renderSettingsCard(
        firstOption: MutableState<Boolean>,
        secondOption: MutableState<Boolean>,
        thirdOption: MutableState<Boolean>,
        onCancel: () -> Unit,
        onSave: Function1<*, Unit>,
    ) {
        Column(Modifier.padding(20.dp)) {
            Text(stringResource(2131820853), color = TextPrimary, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(16.dp))
            // These remember calls have no keys, so each change handler stays bound to the holder
            // passed on first composition. Replacing firstOption, secondOption or thirdOption
            // later has no effect on these handlers.
            SwitchRow(stringResource(2131820852), firstOption.value, remember { ToggleChange(firstOption, 3) })
            SwitchRow(stringResource(2131820851), secondOption.value, remember { ToggleChange(secondOption, 4) })
            SwitchRow(stringResource(2131820850), thirdOption.value, remember { ToggleChange(thirdOption, 5) })
            Spacer(Modifier.height(16.dp))
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onCancel, content = SettingsCancelLabel)
                Spacer(Modifier.width(8.dp))
                // The Save handler is rebuilt only when onSave changes. The three option holders
                // are not keys.
                Button(
                    onClick = remember(onSave) { StatesCallback(onSave, firstOption, secondOption, thirdOption, 1) },
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFA855F7)),
                    content = SettingsSaveLabel,
                )
            }
        }
    }

    /**
     * Reads the five holders and passes plain values to ProfileHeader, running the avatar through
     * resolveImageUrl first. Reading .value here subscribes this item to all five, so a change in
     * any of them recomposes the header.
     */
    @Composable
    fun LazyItemScope.renderInfoRow(
        title: MutableState<String>,
        avatar: MutableState<String>,
        subtitle: MutableState<String>,
        description: MutableState<String>,
        progress: State<Float>,
    ) {
        ProfileHeader(
            title.value,
            resolveImageUrl(avatar.value),
            subtitle.value,
            description.value,
            progress.value,
        )
    }

    /**
     * Adds four menu items in a fixed order (edit, share, flag, delete), each with its own
     * gradient. Each handler combines its callback with the shared expanded holder and is rebuilt
     * only when that callback changes.
     */
    @Composable
    fun ColumnScope.renderDropdownActions(
        onEdit: () -> Unit,
        onShare: () -> Unit,
        onReport: () -> Unit,
        onDelete: () -> Unit,
        expanded: MutableState<Boolean>,
    ) {
        GradientMenuItem(
            Icons.Filled.Edit,
            stringResource(2131821149),
            Brush.linearGradient(listOf(AccentPrimary, AccentPrimaryEnd)),
            remember(onEdit) { MenuItemClick(onEdit, expanded, 9) },
        )
        GradientMenuItem(
            Icons.Filled.Share,
            stringResource(2131821148),
            Brush.linearGradient(listOf(AccentSecondary, AccentSecondaryEnd)),
            remember(onShare) { MenuItemClick(onShare, expanded, 10) },
        )
        GradientMenuItem(
            Icons.Filled.Flag,
            stringResource(2131821156),
            Brush.linearGradient(listOf(AccentTertiary, AccentTertiaryEnd)),
            remember(onReport) { MenuItemClick(onReport, expanded, 11) },
        )
        GradientMenuItem(
            Icons.Filled.Delete,
            stringResource(2131821154),
            Brush.linearGradient(listOf(Highlight, HighlightEnd)),
            remember(onDelete) { MenuItemClick(onDelete, expanded, 12) },
        )
    }

    /**
     * The first item's handler is built from scope, expanded, context and inviteCode. The second
     * is built from inviteCode, onSelect and expanded. expanded is not a remember key in either,
     * so the first holder passed stays bound.
     */
    @Composable
    fun ColumnScope.renderInviteMenu(
        scope: CoroutineScope,
        context: Context,
        inviteCode: String,
        onSelect: Function1<String, Unit>,
        expanded: MutableState<Boolean>,
    ) {
        DropdownMenuItem(
            text = InviteMenuCopyText,
            onClick = remember(scope, context, inviteCode) { ScopedClick(scope, expanded, context, inviteCode, 0) },
            leadingIcon = InviteMenuCopyIcon,
        )
        DropdownMenuItem(
            text = InviteMenuSelectText,
            onClick = remember(inviteCode, onSelect) { StateClick(inviteCode, onSelect, expanded, 24) },
            leadingIcon = InviteMenuSelectIcon,
        )
    }

    /**
     * Follows the same two-item pattern for arbitrary text. Here expanded is among the remember
     * keys of both handlers, so a new holder rebuilds them.
     */
    @Composable
    fun ColumnScope.renderCopyMenu(
        expanded: MutableState<Boolean>,
        scope: CoroutineScope,
        context: Context,
        text: String,
        onEdit: Function2<*, *, Unit>,
    ) {
        DropdownMenuItem(
            text = CopyMenuCopyText,
            onClick = remember(expanded, scope, context, text) { ScopedClick(scope, expanded, context, text, 1) },
            leadingIcon = CopyMenuCopyIcon,
        )
        DropdownMenuItem(
            text = CopyMenuEditText,
            onClick = remember(expanded, onEdit, text) { StateClick(onEdit, text, expanded, 25) },
            leadingIcon = CopyMenuEditIcon,
        )
    }

    /**
     * Stacks layers in one centred Box: two 96dp rings, the current user's 56dp avatar, then up to
     * three nearby-user bubbles. Box draws children in declaration order, so the rings sit under
     * the avatar and the bubbles sit on top. The four State<Float> values come from the caller,
     * and reading them here recomposes the rings on each change.
     */
    @Composable
    fun LazyItemScope.renderNearbyUsers(
        users: List<NearbyUser>,
        innerScale: State<Float>,
        innerAlpha: State<Float>,
        outerScale: State<Float>,
        outerAlpha: State<Float>,
    ) {
        // Because padding comes after height(220.dp), the 8dp top and bottom padding is taken out
        // of the 220dp, leaving 204dp for the content.
        Box(
            Modifier.fillMaxWidth().height(220.dp).padding(vertical = 8.dp),
            contentAlignment = Alignment.Center,
        ) {
            // Pulsing rings behind the current user's avatar
            Box(
                Modifier.size(96.dp)
                    .scale(innerScale.value)
                    .clip(CircleShape)
                    .background(PulseColor.copy(alpha = innerAlpha.value))
            )
            // The outer ring is drawn after the inner one, so it paints over it where they
            // overlap. Their alphas decide how much of the inner ring shows through.
            Box(
                Modifier.size(96.dp)
                    .scale(outerScale.value)
                    .clip(CircleShape)
                    .background(PulseColor.copy(alpha = outerAlpha.value))
            )
            // currentUser() may return null. In that case the avatar lookup below gets null.
            val user: User? = currentUser()
            Box(
                Modifier.size(56.dp)
                    .clip(avatarShape(56.dp))
                    .background(Brush.linearGradient(listOf(AccentPrimary, AccentPrimaryEnd))),
                contentAlignment = Alignment.Center,
            ) {
                val avatarUrl = resolveImageUrl(user?.avatar)
                // A blank resolved URL shows a white person icon instead of starting an image
                // load.
                if (!avatarUrl.isBlank()) {
                    AsyncImage(
                        model = avatarUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clip(avatarShape(56.dp)),
                        contentScale = ContentScale.Crop,
                    )
                } else {
                    Icon(Icons.Filled.Person, null, Modifier.size(28.dp), tint = Color.White)
                }
            }
            // take(3) caps the bubbles at three. An empty list draws none. Offsets by index,
            // relative to the centre, are 0 → (-60, -40), 1 → (70, -20) and 2 → (20, 60), in dp.
            users.take(3).forEachIndexed { index, nearbyUser ->
                val offsetX = if (index == 0) -60 else if (index == 1) 70 else 20
                val offsetY = if (index == 0) -40 else if (index == 1) -20 else 60
                Box(Modifier.offset(offsetX.dp, offsetY.dp)) {
                    NearbyUserBubble(nearbyUser)
                }
            }
        }
    }

    /**
     * Shows a centred clickable text. Its handler is built from scope and the four holders and is
     * rebuilt only when scope changes, so the four holders must stay the same objects.
     */
    @Composable
    fun LazyItemScope.renderRefreshHint(
        scope: CoroutineScope,
        nearbyState: MutableState<*>,
        loadingState: MutableState<*>,
        activityState: MutableState<*>,
        messageState: MutableState<*>,
    ) {
        Box(Modifier.fillMaxWidth().padding(bottom = 16.dp), contentAlignment = Alignment.Center) {
            val onRefresh = remember(scope) {
                RefreshClick(scope, nearbyState, loadingState, activityState, messageState, 1)
            }
            Text(
                "\u5237\u65b0\u5468\u56f4\u53d1\u73b0\uff08500\u7c73\u5185\u7528\u6237 / 10\u516c\u91cc\u5185\u6d3b\u52a8\uff09",
                modifier = Modifier.clickable(onClick = onRefresh),
                color = LinkColor,
                fontSize = 12.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }

    /**
     * Builds two handlers for one friend-request card and passes them, with a processing flag, to
     * FriendRequestCard. Both handlers get processingId and statusMessage, so they can mark which
     * request is busy and report a result. Only the first also gets the view model.
     */
    @Composable
    fun AnimatedVisibilityScope.renderFriendRequestItem(
        request: FriendRequest,
        processingId: MutableState<Int?>,
        scope: CoroutineScope,
        viewModel: Social4ViewModel,
        statusMessage: MutableState<String?>,
    ) {
        // processing is true only for the card whose request id equals processingId. A null
        // processingId leaves every card idle, so only the request being handled shows as busy.
        val processing = processingId.value == request.id
        val onFirstAction = remember(scope, request, viewModel) {
            RequestViewModelClick(scope, request, viewModel, processingId, statusMessage)
        }
        val onSecondAction = remember(scope, request) {
            RequestClick(scope, request, processingId, statusMessage, 3)
        }
        FriendRequestCard(request, processing, onFirstAction, onSecondAction)
    }

    /**
     * Draws one row: a gradient icon tile, a title with an optional subtitle, an optional badge
     * and a trailing chevron. With a subtitle the tile is 28dp with a 14dp icon; without one it is
     * 24dp with a 12dp icon. The row has no click modifier here.
     */
    @Composable
    fun ColumnScope.renderGroupCard(
        title: String,
        subtitle: String?,
        icon: ImageVector,
        iconBrush: Brush,
        badge: String?,
    ) {
        Row(
            Modifier.padding(horizontal = 11.dp, vertical = 9.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier.size(if (subtitle != null) 28.dp else 24.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .background(iconBrush),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    icon,
                    null,
                    Modifier.size(if (subtitle != null) 14.dp else 12.dp),
                    tint = OnAccentColor,
                )
            }
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                // includeFontPadding = false drops Android's extra font padding above and below
                // the text, so the title and the 2dp-spaced subtitle sit tightly against the icon
                // tile.
                val platformStyle = PlatformTextStyle(includeFontPadding = false)
                Text(
                    title,
                    color = contentPrimaryColor(),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    style = TextStyle(platformStyle = platformStyle),
                )
                if (subtitle != null) {
                    Text(
                        subtitle,
                        modifier = Modifier.padding(top = 2.dp),
                        color = contentSecondaryColor(),
                        fontSize = 11.sp,
                        style = TextStyle(platformStyle = platformStyle),
                    )
                }
            }
            if (badge != null) {
                // The match is exact and case-sensitive: only "Premium" gets the reversed
                // Highlight gradient, and "premium" or any other non-null text gets the
                // violet-to-accent gradient. A null badge draws neither the badge nor its 4dp
                // spacer.
                val badgeBrush = if (badge == "Premium") {
                    Brush.horizontalGradient(listOf(HighlightEnd, Highlight))
                } else {
                    Brush.horizontalGradient(listOf(Color(0xFF7C3AED), AccentPrimary))
                }
                Box(
                    Modifier.clip(CircleShape)
                        .background(badgeBrush)
                        .padding(horizontal = 8.dp, vertical = 3.dp)
                ) {
                    Text(badge, color = OnAccentColor, fontSize = 10.sp, fontWeight = FontWeight.SemiBold)
                }
                Spacer(Modifier.width(4.dp))
            }
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, null, Modifier.size(14.dp), tint = IconMuted)
        }
    }

    /**
     * Shows an invite prompt, an optional result message and a join button. The message colour and
     * the button's enabled state both depend on whether message contains one fixed marker
     * substring. The join handler gets joining, inviteCode, message and onJoined and is rebuilt
     * when scope, inviteCode or onJoined changes.
     */
    @Composable
    fun ColumnScope.renderGroupInviteCard(
        inviteCode: String,
        message: MutableState<String?>,
        joining: MutableState<Boolean>,
        scope: CoroutineScope,
        onJoined: Function1<*, Unit>,
    ) {
        Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(Icons.Filled.GroupAdd, null, Modifier.size(48.dp), tint = Color(0xFF10B981))
            Spacer(Modifier.height(12.dp))
            Text("\u7fa4\u804a\u9080\u8bf7", color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            Text(
                "\u626b\u63cf\u5230\u7fa4\u804a\u9080\u8bf7\u7801\uff0c\u70b9\u51fb\u52a0\u5165\u7fa4\u804a",
                color = TextSecondary,
                fontSize = 13.sp,
            )
            val currentMessage = message.value
            if (currentMessage != null) {
                // A message containing the marker substring is shown green. Any other message is
                // shown red.
                Text(
                    currentMessage,
                    color = if (currentMessage.contains("\u6210\u529f")) Color(0xFF10B981) else Color(0xFFEF4444),
                    fontSize = 13.sp,
                )
            }
            Spacer(Modifier.height(16.dp))
            // Disabled while joining and once a success message is shown
            val resultMessage = message.value
            // For example, joining=false with a null message is enabled. joining=true is disabled.
            // A message without the marker leaves the button enabled so the join can be tried
            // again.
            val enabled = !joining.value && (resultMessage == null || !resultMessage.contains("\u6210\u529f"))
            Button(
                onClick = remember(scope, inviteCode, onJoined) {
                    ScopedStateClick(scope, joining, inviteCode, message, onJoined, 12)
                },
                modifier = Modifier.fillMaxWidth().height(48.dp),
                enabled = enabled,
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF10B981)),
            ) {
                // JoinButtonLabel receives the joining holder, so its content can read the current
                // joining value.
                JoinButtonLabel(joining)
            }
        }
    }

    /**
     * Draws an email tile, a label with the address or a skeleton bar, and a copy chip. The chip's
     * background, icon, text and colours all switch on copied.value. The copy handler gets
     * context, email, scope and copied and is rebuilt when context, email or scope changes.
     */
    @Composable
    fun ColumnScope.renderServiceCard(
        email: String,
        loading: MutableState<Boolean>,
        copied: MutableState<Boolean>,
        context: Context,
        scope: CoroutineScope,
    ) {
        Row(
            Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                Modifier.size(44.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(InfoColor.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(Icons.Filled.Email, null, Modifier.size(18.dp), tint = InfoColor)
            }
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(3.dp)) {
                Text("\u5ba2\u670d\u90ae\u7bb1", color = contentSecondaryColor(), fontSize = 12.sp)
                if (loading.value) {
                    // Placeholder bar while the address loads
                    Box(
                        Modifier.width(160.dp)
                            .height(18.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(SkeletonColor)
                    )
                } else {
                    Text(email, color = contentPrimaryColor(), fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                }
            }
            val onCopy = remember(context, email, scope) { ScopedClick(context, email, scope, copied) }
            // clip comes before background and clickable, so the fill and the touch feedback
            // follow the 8dp rounded shape. padding comes after clickable, so the padded area is
            // part of the touch target.
            Box(
                Modifier.clip(RoundedCornerShape(8.dp))
                    .background(if (copied.value) InfoColor else InfoColor.copy(alpha = 0.1f))
                    .clickable(onClick = onCopy)
                    .padding(horizontal = 12.dp, vertical = 6.dp)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // When copied is true, the chip shows white content on solid InfoColor.
                    // Otherwise it shows InfoColor content on a 10%-alpha InfoColor background.
                    Icon(
                        if (copied.value) Icons.Filled.Check else Icons.Filled.ContentCopy,
                        null,
                        Modifier.size(12.dp),
                        tint = if (copied.value) Color.White else InfoColor,
                    )
                    Text(
                        if (copied.value) "\u5df2\u590d\u5236" else "\u590d\u5236",
                        color = if (copied.value) Color.White else InfoColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
    }

    /**
     * Uses a plain Column with a for loop, so every entry composes at once rather than lazily.
     * Each row has a clickable avatar, a nickname, an optional ID line and an unblock button. Both
     * per-row handlers take entry as a remember key, so when rows shift after a removal, each
     * position rebuilds its handlers for its new entry.
     */
    @Composable
    fun ColumnScope.renderBlockList(
        entries: MutableState<List<BlockListEntry>>,
        onAvatarClick: Function1<*, Unit>,
        scope: CoroutineScope,
        context: Context,
        unblocking: MutableState<*>,
    ) {
        Column {
            for (entry in entries.value) {
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = 14.dp, vertical = 10.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val onAvatar = remember(onAvatarClick, entry) { EntryClick(onAvatarClick, 10, entry) }
                    AsyncImage(
                        model = resolveImageUrl(entry.avatar),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp).clip(CircleShape).clickable(onClick = onAvatar),
                    )
                    Spacer(Modifier.width(12.dp))
                    Column(Modifier.weight(1f)) {
                        // Only a null nickname falls back to the string resource. A non-null blank
                        // nickname is shown as is.
                        val nickname = entry.nickname ?: stringResource(2131821263)
                        Text(nickname, color = TextPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                        val bellenoId = entry.bellenoId
                        // The ID line appears only when bellenoId is non-null and not blank. The
                        // Text reads entry.bellenoId again rather than the local value.
                        if (bellenoId != null && !bellenoId.isBlank()) {
                            Text(
                                stringResource(2131821207) + ": " + entry.bellenoId,
                                color = TextSecondary,
                                fontSize = 12.sp,
                            )
                        }
                    }
                    // The unblock handler gets the entries holder and the unblocking state along
                    // with the entry, so it can change the list this loop reads.
                    val onUnblock = remember(scope, entry, context) {
                        ScopedStateClick(scope, entry, context, entries, unblocking, 13)
                    }
                    TextButton(onClick = onUnblock, content = UnblockLabel)
                }
                // last() is safe here because the loop only runs on a non-empty list. The check
                // uses equals(), so any entry equal to the last one also gets no divider. The 66dp
                // start inset is 14dp row padding plus the 40dp avatar plus the 12dp spacer, which
                // lines the divider up with the text column.
                if (entry != entries.value.last()) {
                    HorizontalDivider(Modifier.padding(start = 66.dp), color = SurfaceMuted)
                }
            }
        }
    }
}
