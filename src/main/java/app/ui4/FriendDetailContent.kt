/*
 * Draws one of three Compose layouts, picked by an integer branch, from untyped fields that each
 * branch casts back to the types it needs. The constructor taking state holders and a scope serves
 * branches 0 and 1. The constructor taking a friend and callbacks always selects branch 2. Branch
 * 1 wraps a new branch 0 instance in a card. Branch 0 gives the chips and the submit handler the
 * same state holders, index and context.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.components.ActionRow
import app.theme.cardBackgroundColor
import app.ui3.FriendCallbackClick
import com.belleno.app.data.model.Friend
import com.belleno.app.data.model.User
import kotlinx.coroutines.CoroutineScope

/**
 * What each field holds depends on the constructor. With the friend constructor, state is the
 * friend, callback the second action, context the third action, name the string and query the
 * first action.
 */
class FriendDetailContent private constructor(
    private val branch: Int,
    private val state: Any?,
    private val callback: Any?,
    private val index: Int,
    private val context: Any?,
    private val user: Any?,
    private val name: Any?,
    private val query: Any?,
) {
    /**
     * The scope is stored in callback and branch moves to the front. Any branch other than 0 or 1
     * reaches the friend branch, whose casts expect the other constructor's types.
     */
    constructor(
        state: MutableState<*>,
        scope: CoroutineScope,
        index: Int,
        context: Context,
        user: MutableState<*>,
        name: MutableState<*>,
        query: MutableState<*>,
        branch: Int,
    ) : this(branch, state, scope, index, context, user, name, query)

    /**
     * The three functions are spread across query, callback and context rather than kept in
     * argument order.
     */
    constructor(
        friend: Friend,
        user: User,
        str: String,
        onFirstAction: Function3<*, *, *, *>,
        index: Int,
        onSecondAction: Function2<*, *, *>,
        onThirdAction: Function3<*, *, *, *>,
    ) : this(2, friend, onSecondAction, index, onThirdAction, user, str, onFirstAction)

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(parent: Any) {
        // A field whose class does not match its branch fails with a ClassCastException when
        // composed.
        when (branch) {
            // Card body: option chips, text input and submit button
            0 -> {
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    Text(
                        text = stringResource(2131820931),
                        color = Color(0xFF6B7280),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Medium,
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    val scope = callback as CoroutineScope
                    val ctx = context as Context
                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // The chips instance is invoked with the FlowRow scope as its parent, as
                        // branch 1 does with the card scope.
                        OptionChips(index, state as MutableState<*>, user as MutableState<*>, name as MutableState<*>, ctx, scope)(this)
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only this holder is narrowed to String, because the text field reads and
                        // writes its text; the other holders are passed on star-projected.
                        val text = query as MutableState<String>
                        // The setter is remembered without keys, so the same instance is reused
                        // across recompositions.
                        OutlinedTextField(
                            value = text.value,
                            onValueChange = remember { StateSetter(text, 17) },
                            modifier = Modifier.weight(1f),
                            placeholder = InputLambdas.placeholder,
                            singleLine = true,
                            shape = RoundedCornerShape(12.dp),
                            colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Color(0xFFA855F7)),
                        )
                        Spacer(modifier = Modifier.width(8.dp))
                        // The handler is rebuilt only when scope, index or ctx changes. It
                        // receives the query holder along with the state holders the chips also
                        // get.
                        val onSubmit = remember(scope, index, ctx) {
                            SubmitClick(scope, text, state as MutableState<*>, index, ctx, user as MutableState<*>, name as MutableState<*>)
                        }
                        Button(
                            onClick = onSubmit,
                            shape = RoundedCornerShape(12.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFA855F7)),
                            content = InputLambdas.submitLabel,
                        )
                    }
                }
            }
            // List item: the branch 0 body inside a card
            1 -> {
                Card(
                    shape = RoundedCornerShape(12.dp),
                    colors = CardDefaults.cardColors(containerColor = cardBackgroundColor()),
                ) {
                    // Passes every field through with branch 0 and invokes the result with the
                    // card's scope, so the input column renders inside the card.
                    FriendDetailContent(
                        state as MutableState<*>,
                        callback as CoroutineScope,
                        index,
                        context as Context,
                        user as MutableState<*>,
                        name as MutableState<*>,
                        query as MutableState<*>,
                        0,
                    )(this)
                }
            }
            // Action rows for a friend
            else -> {
                // Covers branch 2 and any value besides 0 and 1. These casts pair with the friend
                // constructor's friend, user and string arguments.
                val friend = state as Friend
                val currentUser = user as User
                val str = name as String

                val firstAction = query as Function3<*, *, *, *>
                // Each handler is kept across recompositions until the friend, user, string, its
                // own callback or the index changes.
                val onFirst = remember(friend, currentUser, str, firstAction, index) {
                    // The first and third rows share this handler class. Apart from the callback,
                    // they differ only in the last argument: 2 here, 3 below.
                    FriendActionClick(friend, currentUser, str, firstAction, index, 2)
                }
                ActionRow(stringResource(2131820857), Z3.m5_2.c(), true, onFirst)

                val secondAction = callback as Function2<*, *, *>
                val onSecond = remember(friend, currentUser, str, secondAction, index) {
                    FriendCallbackClick(friend, currentUser, str, secondAction, index)
                }
                ActionRow(stringResource(2131820853), a4.j5_2.a(), true, onSecond)

                val thirdAction = context as Function3<*, *, *, *>
                val onThird = remember(friend, currentUser, str, thirdAction, index) {
                    FriendActionClick(friend, currentUser, str, thirdAction, index, 3)
                }
                // This last row passes false as the third ActionRow argument, where the other two
                // pass true.
                ActionRow(stringResource(2131820844), a4.x4_2.a(), false, onThird)
            }
        }
    }
}
