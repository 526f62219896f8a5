/*
 * Renders either one group member card row or a list's paging loader, chosen by an integer
 * variant, and can be called as a normal composable or through the untyped three-argument function
 * interface. The two public constructors store their inputs in the shared untyped fields subject,
 * handle and host. Each branch of invoke casts those fields back to the types its constructor put
 * there. Card variants build a GroupMemberActionHandler from their index, an action code, both
 * states, context, member and scope, and use it as the click callback. The loader variant launches
 * LoadNextPageTask and shows a spinner.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.network.SessionManager
import app.theme.AppColors
import app.theme.AppShapes
import coil.compose.AsyncImage
import com.belleno.app.data.model.GroupMember
import kotlinx.coroutines.CoroutineScope

/**
 * Card and list item content for group members.
 * Variants 0..2 render a member card row, variant 3 renders the loading item of a list.
 */
class GroupMemberContent private constructor(
    private val variant: Int,
    private val index: Int,
    private val subject: Any,
    private val handle: Any,
    private val host: Any,
    private val primaryState: MutableState<*>,
    private val secondaryState: MutableState<*>,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Card constructor: member becomes subject, scope becomes handle and context becomes host. The
     * variant is passed through unchanged, so only 0, 1 or 2 selects a card branch.
     */
    constructor(
        index: Int,
        variant: Int,
        primaryState: MutableState<*>,
        secondaryState: MutableState<*>,
        context: Context,
        member: GroupMember,
        scope: CoroutineScope,
    ) : this(variant, index, member, scope, context, primaryState, secondaryState)

    /**
     * Loader constructor: always variant 3, with the key as subject, the counter as handle,
     * extraState as host and items as primaryState. The value of items must be a List, because the
     * loader branch reads its size.
     */
    constructor(
        index: Int,
        key: String,
        items: MutableState<*>,
        secondaryState: MutableState<*>,
        counter: MutableIntState,
        extraState: MutableState<*>,
    ) : this(3, index, key, counter, extraState, items, secondaryState)

    @Composable
    operator fun invoke(receiver: Any) {
        // Any variant other than 0, 1 or 2 takes the loader branch, so the fields must then hold
        // what the loader constructor stores.
        when (variant) {
            0 -> {
                // These casts hold only for objects built by the card constructor; any other field
                // types throw ClassCastException during composition.
                val member = subject as GroupMember
                val context = host as Context
                val scope = handle as CoroutineScope
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The avatar path is resolved through SessionManager.resolveImageUrl, and the
                    // image is cropped into a 40 dp rounded clip.
                    AsyncImage(
                        model = SessionManager.resolveImageUrl(member.avatar),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp).clip(AppShapes.rounded(40.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    // weight(1f) gives the name column the leftover width, which keeps the action
                    // button at the row's end.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = member.nickname, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                        // Red status text from a fixed string resource that does not depend on any
                        // member field.
                        Text(text = stringResource(2131820954), color = Color(0xFFEF4444), fontSize = 12.sp)
                    }
                    // Action code 0 is passed here. Each card variant passes its own code so the
                    // handler can tell which kind of card was tapped.
                    TextButton(
                        onClick = GroupMemberActionHandler(index, 0, primaryState, secondaryState, context, member, scope),
                        content = MemberActionLabels.highlightedCardAction,
                    )
                }
            }
            1 -> {
                val member = subject as GroupMember
                val context = host as Context
                val scope = handle as CoroutineScope
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(
                        model = SessionManager.resolveImageUrl(member.avatar),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp).clip(AppShapes.rounded(40.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = member.nickname, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                        // The status line depends only on member.isOnline, which picks one of two
                        // string resources.
                        val status = if (member.isOnline) {
                            stringResource(2131820962)
                        } else {
                            stringResource(2131820961)
                        }
                        Text(text = status, color = Color(0xFF6B7280), fontSize = 12.sp)
                    }
                    // Action code 1 is passed for the online-status card.
                    TextButton(
                        onClick = GroupMemberActionHandler(index, 1, primaryState, secondaryState, context, member, scope),
                        content = MemberActionLabels.statusCardAction,
                    )
                }
            }
            2 -> {
                val member = subject as GroupMember
                val context = host as Context
                val scope = handle as CoroutineScope
                Row(
                    modifier = Modifier.padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    AsyncImage(
                        model = SessionManager.resolveImageUrl(member.avatar),
                        contentDescription = null,
                        modifier = Modifier.size(40.dp).clip(AppShapes.rounded(40.dp)),
                        contentScale = ContentScale.Crop,
                    )
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(1f)) {
                        Text(text = member.nickname, fontSize = 16.sp, fontWeight = FontWeight.Medium)
                        Text(text = stringResource(2131820946), color = Color(0xFF6B7280), fontSize = 12.sp)
                    }
                    // This variant uses a filled red button with no content padding and passes
                    // action code 3, not 2. The action code therefore does not match the variant
                    // number.
                    Button(
                        onClick = GroupMemberActionHandler(index, 3, primaryState, secondaryState, context, member, scope),
                        shape = RoundedCornerShape(8.dp),
                        colors = ButtonDefaults.buttonColors(containerColor = Color.Red),
                        contentPadding = PaddingValues(),
                        content = MemberActionLabels.filledCardAction,
                    )
                }
            }
            else -> {
                // Restarts loading whenever the number of loaded items changes.
                LaunchedEffect(
                    (primaryState.value as List<*>).size,
                    LoadNextPageTask(
                        subject as String,
                        secondaryState,
                        handle as MutableIntState,
                        index,
                        primaryState,
                        host as MutableState<*>,
                    ),
                )
                // The spinner is centred in a full-width, padded box while the effect runs.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(20.dp),
                        color = AppColors.primary(),
                        strokeWidth = 2.dp,
                    )
                }
            }
        }
    }

    /** As MemberListItem's composable lambda calls it: (receiver, composer, changed) draws the row. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The composable lambda is called directly with p2 as the composer and 1 as the changed
        // flag. p3 is not used, and a null p1 becomes Unit as the receiver.
        val body: @Composable () -> Unit = { invoke(p1 ?: Unit) }
        (body as (androidx.compose.runtime.Composer, Int) -> Unit).invoke(p2 as androidx.compose.runtime.Composer, 1)
    }
}
