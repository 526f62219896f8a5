/*
 * Renders one of two screen bodies from one class whose private constructor stores untyped slots,
 * with the two public constructors deciding what each slot holds. Content dispatches on kind: 0
 * draws the moment list or its empty state, and any other value draws the settings body. Because
 * the slots are typed as Any? or MutableState<*>, each branch casts them back, so a slot must hold
 * the type its constructor put there or the cast throws during composition. The list rows come
 * from momentItems inside a LazyColumn, while the settings body hands its states on to
 * SettingsCardContent, onSaveClick, SaveButtonIcon and SettingsDetailsCard.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Forum
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import app.ui.CatLoader
import app.ui.theme.AppColors
import kotlinx.coroutines.CoroutineScope

/**
 * Content of the moment list pull-refresh box (kind 0) or of the settings page scaffold (kind 1).
 */
class ScreenContent4 private constructor(
    private val kind: Int,
    private val mainState: MutableState<*>,
    private val onAction: () -> Unit,
    private val payload: Any?,
    private val owner: Any?,
    private val target: Any?,
    private val firstState: MutableState<*>,
    private val secondState: MutableState<*>,
    private val thirdState: MutableState<*>
) {

    /**
     * Builds the settings variant: loading becomes mainState, onSecondaryAction goes in payload,
     * scope in owner and context in target, while saving, settings and details fill the first,
     * second and third states.
     */
    constructor(
        loading: MutableState<*>,
        onAction: () -> Unit,
        onSecondaryAction: () -> Unit,
        scope: CoroutineScope,
        saving: MutableState<*>,
        settings: MutableState<*>,
        context: Context,
        details: MutableState<*>
    ) : this(1, loading, onAction, onSecondaryAction, scope, context, saving, settings, details)

    /**
     * Builds the list variant: query becomes mainState, the list goes in payload, nav in owner and
     * onItemClick in target, and the three states keep their positions.
     */
    constructor(
        list: ArrayList<*>,
        onAction: () -> Unit,
        nav: NavHostController,
        onItemClick: Function1<*, *>,
        query: MutableState<*>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>
    ) : this(0, query, onAction, list, nav, onItemClick, firstState, secondState, thirdState)

    @Composable
    fun Content() {
        // Only the two constructors set kind, to 0 or 1, and anything other than 0 falls to the
        // settings body.
        when (kind) {
            0 -> MomentListContent()
            else -> SettingsContent()
        }
    }

    @Composable
    private fun MomentListContent() {
        // Unchecked cast that holds because only the list constructor reaches this branch, and it
        // stores an ArrayList in payload.
        val list = payload as ArrayList<*>
        if (list.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // With an empty list, a blank query (empty or whitespace such as "  ") shows
                    // the forum icon and its message, and any other query shows the search icon
                    // and its no-match message.
                    if ((mainState.value as String).isBlank()) {
                        Icon(
                            Icons.Outlined.Forum,
                            contentDescription = null,
                            modifier = Modifier.size(52.dp),
                            tint = Color(0xFFC4B5FD)
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        Text(
                            text = stringResource(2131821152),
                            color = AppColors.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    } else {
                        Icon(
                            Icons.Outlined.Search,
                            contentDescription = null,
                            modifier = Modifier.size(48.dp),
                            tint = AppColors.iconHint
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = stringResource(2131821151),
                            color = AppColors.textHint,
                            fontSize = 14.sp
                        )
                    }
                }
            }
        } else {
            // These casts run only when the list has items, so the empty state never reads owner
            // or target.
            val nav = owner as NavHostController
            val onItemClick = target as Function1<*, *>
            LazyColumn {
                // Passes the query, all three states, onAction, the nav controller and the click
                // handler to momentItems, which adds the rows to this LazyColumn's scope.
                momentItems(list, mainState, firstState, onAction, nav, onItemClick, secondState, thirdState)
            }
        }
    }

    @Composable
    private fun SettingsContent() {
        // Here mainState holds the loading flag; while it is true only the 120 dp loader box is
        // composed, and none of the cards below are.
        if (mainState.value as Boolean) {
            Box(
                modifier = Modifier.fillMaxWidth().height(120.dp),
                contentAlignment = Alignment.Center
            ) {
                CatLoader(size = 72.dp)
            }
        } else {
            Spacer(modifier = Modifier.height(12.dp))
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
            ) {
                // The first card gets onAction and the secondary action stored in payload.
                SettingsCardContent(onAction, payload as () -> Unit)
            }
            Spacer(modifier = Modifier.height(14.dp))
            // The scope comes from owner and is shared by the save handler and the details card.
            val scope = owner as CoroutineScope
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(
                    modifier = Modifier.size(6.dp).clip(CircleShape).background(Color(0xFFA855F7))
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = stringResource(2131821020),
                    color = AppColors.textLabel,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                )
                // The weighted spacer takes the leftover width, pushing the save button to the
                // row's right end.
                Spacer(modifier = Modifier.weight(1f))
                // firstState is the saving flag: while it is true the button is disabled, so no
                // second save can start until it clears; onSaveClick gets that flag with the
                // scope, the settings state and the loading state.
                IconButton(
                    onClick = { onSaveClick(firstState, scope, secondState, mainState) },
                    enabled = !(firstState.value as Boolean)
                ) {
                    // The icon gets the same saving flag that disables the button.
                    SaveButtonIcon(firstState)
                }
            }
            Card(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors(containerColor = AppColors.cardBackground)
            ) {
                // target holds a Context only in this variant; the details card also gets the
                // scope, the settings state and the details state.
                SettingsDetailsCard(scope, target as Context, secondState, thirdState)
            }
        }
    }
}
