/*
 * Holds ready-made Compose content lambdas that screens pass into buttons, lazy lists, animated
 * sections and snackbar hosts instead of building that content inline. Each property is built once
 * when the object is first used, and every caller shares that one lambda instance. Each lambda's
 * receiver type fixes where it can go: RowScope lambdas fit Material 3 button content,
 * LazyItemScope lambdas fit list items, and AnimatedVisibilityScope lambdas fit AnimatedVisibility
 * bodies. The properties at the end hold no content of their own; they expose slots from above
 * under other names.
 */
package app.ui4

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.automirrored.filled.Undo
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.Primary
import theme.Secondary
import theme.TextSecondary
import theme.bubbleColor
import theme.contentColor
import theme.mutedContentColor
import theme.roundedShape

/**
 * Composable content slots for buttons, list items and animated sections.
 */
object ActionSlots {

    /**
     * AI thinking indicator shown as a list item.
     */
    val thinkingItem: @Composable LazyItemScope.() -> Unit = {
        Row(modifier = Modifier.padding(start = 4.dp)) {
            // Avatar: a 32dp box filled with a diagonal Primary-to-Secondary gradient and clipped
            // to the theme's roundedShape for 32dp.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(roundedShape(32.dp))
                    .background(Brush.linearGradient(listOf(Primary, Secondary))),
                contentAlignment = Alignment.Center
            ) {
                // A 16dp icon centred in the 32dp avatar leaves an 8dp margin on every side.
                Icon(
                    imageVector = Z3.h4_2.a(),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
                )
            }
            // The 10dp gap keeps the bubble from touching the avatar.
            Spacer(modifier = Modifier.width(10.dp))
            // The corners are given as topStart, topEnd, bottomEnd, bottomStart, so only the
            // bottom-start corner is 4dp. That sharper corner sits on the side facing the avatar,
            // and the other three are 16dp.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp, 16.dp, 16.dp, 4.dp))
                    .background(bubbleColor())
                    .padding(horizontal = 16.dp, vertical = 10.dp)
            ) {
                // Centring the row vertically lines up the 14dp spinner with the middle of the
                // 13sp text.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // No progress value is passed, so the indicator is indeterminate and keeps
                    // spinning while this item is on screen.
                    CircularProgressIndicator(
                        modifier = Modifier.size(14.dp),
                        color = Primary,
                        strokeWidth = 2.dp
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // The label ("Thinking...") is literal text, unlike the slots further down
                    // that read string resources.
                    Text(
                        text = "思考中...",
                        color = TextSecondary,
                        fontSize = 13.sp
                    )
                }
            }
        }
    }

    /**
     * Cancel label with no styling of its own, so it takes the text colour and style the enclosing
     * button supplies.
     */
    @JvmField val cancelOutlinedButton: @Composable RowScope.() -> Unit = {
        Text(text = "取消")
    }

    /**
     * Brand header with logo, title and slogan.
     */
    val brandHeaderVisibility: @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(top = 56.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The centred Box stacks the glow under the logo. The glow is 100dp and the logo 76dp,
            // so the glow shows (100 - 76) / 2 = 12dp past each edge.
            Box(contentAlignment = Alignment.Center) {
                // Soft glow behind the logo
                Box(
                    modifier = Modifier
                        .size(100.dp)
                        .clip(CircleShape)
                        .background(Color.White.copy(alpha = 0.12f))
                )
                // The shadow is applied before the clip, so the rounded-corner shadow falls
                // outside the clipped area. If clip came first, the shadow would be cut away with
                // everything else outside the 18dp corners.
                Image(
                    painter = painterResource(2131230799),
                    contentDescription = "星湾",
                    modifier = Modifier
                        .size(76.dp)
                        .shadow(
                            elevation = 20.dp,
                            shape = RoundedCornerShape(18.dp),
                            ambientColor = Primary.copy(alpha = 0.6f),
                            spotColor = Primary.copy(alpha = 0.6f)
                        )
                        .clip(RoundedCornerShape(18.dp)),
                    contentScale = E1.h_2.a
                )
            }
            // 12dp gap between the logo block and the title.
            Spacer(modifier = Modifier.height(12.dp))
            // The title repeats the image's contentDescription text, in white at 30sp.
            Text(
                text = "星湾",
                color = Color.White,
                fontSize = 30.sp,
                fontWeight = V1.k.P
            )
            // 6dp gap between the title and the slogan.
            Spacer(modifier = Modifier.height(6.dp))
            // The slogan is white at 65% alpha, so it reads weaker than the title above it.
            Text(
                text = "遇见你的每一刻都是美好",
                color = Color.White.copy(alpha = 0.65f),
                fontSize = 13.sp,
                letterSpacing = 0.5.sp
            )
        }
    }

    /** The brand header under the name the compiled holders (ComposableLambdas2) use. */
    @JvmField val iceBrandVisibility: @Composable AnimatedVisibilityScope.() -> Unit = brandHeaderVisibility

    /**
     * Footer with centred white text at 30% alpha and 24dp of vertical padding.
     */
    @JvmField val copyrightVisibility: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(vertical = 24.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "© 2024 星湾",
                color = Color.White.copy(alpha = 0.3f),
                fontSize = 11.sp
            )
        }
    }

    /**
     * Hint asking the user to accept the user agreement and privacy policy.
     */
    @JvmField val privacyNoticeVisibility: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(14.dp))
                .background(Color(0xFF1E1035).copy(alpha = 0.95f))
                .border(1.dp, Color(0xFFF59E0B).copy(alpha = 0.5f), RoundedCornerShape(14.dp))
                .shadow(
                    elevation = 16.dp,
                    shape = RoundedCornerShape(14.dp),
                    ambientColor = Color.Black.copy(alpha = 0.4f)
                )
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon tint is the same colour as the banner's border, at full alpha instead of
            // 50%.
            Icon(
                imageVector = a4.b6.a(),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = Color(0xFFF59E0B)
            )
            // 13sp white text asking the user to read and accept the user agreement and privacy
            // policy; the 10dp spacedBy on the row separates it from the icon.
            Text(
                text = "请先阅读并同意用户协议与隐私政策",
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = V1.k.L
            )
        }
    }

    /**
     * Back label, styled by the enclosing button.
     */
    @JvmField val backButton: @Composable RowScope.() -> Unit = {
        Text(text = "返回")
    }

    /**
     * Cancel label in a fixed grey instead of a theme colour.
     */
    @JvmField val cancelTextButton: @Composable RowScope.() -> Unit = {
        Text(text = "取消", color = Color(0xFF6B7280))
    }

    /**
     * fillMaxSize fills whatever size the enclosing button gives its content. The gradient is
     * drawn inside a 16dp rounded shape, but this background does not clip the children.
     */
    val profileButton: @Composable RowScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(listOf(Color(0xFFA855F7), Color(0xFFEC4899))),
                    RoundedCornerShape(16.dp)
                ),
            contentAlignment = Alignment.Center
        ) {
            // The inner Row puts a 20dp icon, an 8dp gap and the label ("TA's profile") in the
            // centre of the gradient box.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    imageVector = a4.b1_2.a(),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "TA的主页",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = V1.k.P
                )
            }
        }
    }

    /**
     * Adds 80dp of empty space after the last item in a lazy list.
     */
    val bottomSpacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(80.dp))
    }

    /**
     * Confirm label, styled by the enclosing button.
     */
    val confirmButton: @Composable RowScope.() -> Unit = {
        Text(text = "确定")
    }

    /**
     * Floating action button content: icon, 6dp gap, then a 13sp label ("Publish my vehicle"). No
     * size or tint is given, so the icon takes the button's defaults.
     */
    val publishVehicleFabContent: @Composable RowScope.() -> Unit = {
        Icon(imageVector = Z3.W3_2.f(), contentDescription = null)
        Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = "发布我的车辆",
            fontSize = 13.sp,
            fontWeight = V1.k.P
        )
    }

    /**
     * Reset label for an outlined button.
     */
    val resetOutlinedButton: @Composable RowScope.() -> Unit = {
        Text(text = "重置")
    }

    /**
     * A separate cancel label. It draws the same thing as cancelOutlinedButton, but it is a
     * distinct instance, and cancelLinkButton at the bottom refers to this one.
     */
    val dialogCancelOutlinedButton: @Composable RowScope.() -> Unit = {
        Text(text = "取消")
    }

    /**
     * Menu row: an 18dp icon in the muted colour, a 12dp gap, then the label in the main content
     * colour. The copy, save image, reply, forward and undo slots below use the same layout.
     */
    @JvmField
    val multiSelectButton: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Z3.N4_2.b(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = mutedContentColor()
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = "多选", color = contentColor())
        }
    }

    /**
     * The same menu row layout as multi-select, but both the icon and the "Delete" text are red
     * instead of the theme colours.
     */
    @JvmField val deleteButton: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Z3.e5_2.b(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = Color(0xFFEF4444)
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = "删除", color = Color(0xFFEF4444))
        }
    }

    /**
     * Cancel label at 15sp in the muted theme colour.
     */
    val cancelTextButtonLarge: @Composable RowScope.() -> Unit = {
        Text(
            text = "取消",
            color = mutedContentColor(),
            fontSize = 15.sp
        )
    }

    /**
     * Red hint ("Swipe up to cancel") centred across the full width, with 6dp of space below it.
     */
    val swipeUpCancelVisibility: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(bottom = 6.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = Z3.Z5.a(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = Color(0xFFEF4444)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
                text = "上划取消",
                color = Color(0xFFEF4444),
                fontSize = 12.sp,
                fontWeight = V1.k.L
            )
        }
    }

    /**
     * Matches the snackbar parameter of SnackbarHost. The message, action and dismissal all come
     * from the SnackbarData passed in; this lambda only fixes the red container, white content
     * colour and 12dp corners.
     */
    val errorSnackbar: @Composable (SnackbarData) -> Unit = { data ->
        Snackbar(
            snackbarData = data,
            shape = RoundedCornerShape(12.dp),
            containerColor = Color(0xFFEF4444),
            contentColor = Color.White
        )
    }

    /**
     * Allow label, styled by the enclosing button.
     */
    @JvmField
    val allowButton: @Composable RowScope.() -> Unit = {
        Text(text = "允许")
    }

    /**
     * Cancel label in the muted theme colour.
     */
    val dialogCancelTextButton: @Composable RowScope.() -> Unit = {
        Text(text = "取消", color = mutedContentColor())
    }

    /**
     * White "Delete" text; the enclosing button supplies the background it sits on.
     */
    val deleteConfirmButton: @Composable RowScope.() -> Unit = {
        Text(text = "删除", color = Color.White)
    }

    /**
     * Copy row.
     */
    @JvmField
    val copyActionSlot: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Z3.b5_2.b(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = mutedContentColor()
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = "复制", color = contentColor())
        }
    }

    /**
     * Save image row; its icon comes from app.icons instead of Z3.
     */
    @JvmField
    val saveImageActionSlot: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = app.icons.U4_2.a(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = mutedContentColor()
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = "保存图片", color = contentColor())
        }
    }

    /**
     * Reply row, using the auto-mirrored Material icon so it flips in right-to-left layouts.
     */
    @JvmField
    val replyActionSlot: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Reply,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = mutedContentColor()
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = "回复", color = contentColor())
        }
    }

    /**
     * Forward row.
     */
    @JvmField
    val forwardActionSlot: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Z3.H3_2.a(),
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = mutedContentColor()
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = "转发", color = contentColor())
        }
    }

    /**
     * Undo row ("recall"), using the auto-mirrored Material icon.
     */
    @JvmField
    val undoActionSlot: @Composable RowScope.() -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.Undo,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = mutedContentColor()
            )
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = "撤回", color = contentColor())
        }
    }

    /**
     * Label from a string resource, drawn in red.
     */
    @JvmField
    val labelTextButtonSlot: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131820637), color = Color(0xFFEF4444))
    }

    /**
     * Reads the same string resource as textLabelButtonSlot, so both slots show identical text.
     */
    @JvmField
    val outlinedLabelButtonSlot: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131820666))
    }

    /**
     * Same resource as outlinedLabelButtonSlot; it is a separate lambda instance that draws the
     * same thing.
     */
    @JvmField
    val textLabelButtonSlot: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131820666))
    }

    /**
     * Label from a string resource, drawn in the same red as the delete slots.
     */
    @JvmField
    val defaultTextButtonSlot: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(2131820667), color = Color(0xFFEF4444))
    }

    // ThemeLambdaCache's names for the vehicle form card's slots above
    @JvmField val cancelDialogButton = dialogCancelTextButton
    /**
     * Each alias holds the same lambda instance as its source property. Object properties are
     * initialised in declaration order, so each alias must stay below the property it copies, or
     * it captures null.
     */
    @JvmField val deleteTextButton = deleteConfirmButton
    /**
     * The alias has the same type as cancelTextButtonLarge, so it can only go where a RowScope
     * lambda is accepted.
     */
    @JvmField val cancelSwipeText = cancelTextButtonLarge
    /**
     * The alias still needs an AnimatedVisibilityScope receiver, so it only works inside
     * AnimatedVisibility content.
     */
    @JvmField val swipeCancelVisibility = swipeUpCancelVisibility
    /**
     * Despite its name, this is the 80dp bottom spacer, not a content row.
     */
    @JvmField val vehicleDataItem = bottomSpacerItem
    /**
     * Refers to dialogCancelOutlinedButton, not to cancelOutlinedButton, which draws the same
     * label.
     */
    @JvmField val cancelLinkButton = dialogCancelOutlinedButton
}
