/*
 * Renders an editing card for a group: a label, a multi-line text field bound to nameState, and a
 * submit button that runs a UserCardAction built from the card's inputs. The field writes straight
 * into nameState, and the button reads the same state to decide whether it is enabled, so typing
 * turns the button on or off. ItemContent wraps the same content in a bordered card for use in a
 * lazy list.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.actions.UserCardAction
import com.belleno.app.R
import com.belleno.app.data.model.User

class UserCardContent(
    private val user: User,
    private val groupName: String,
    private val context: Context,
    private val nameState: MutableState<String>,
    private val announcementState: MutableState<String>,
    private val errorState: MutableState<String?>
) {
    /**
     * Column content of the card. It is declared as a ColumnScope extension, so it can only be
     * called from a column-scoped lambda such as a Card's content.
     */
    @Composable
    fun ColumnScope.CardContent() {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(
                text = stringResource(R.string.group_name_label),
                color = Color(0xFF15803D),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
            Spacer(modifier = Modifier.height(8.dp))
            // Edits nameState in place. minLines 3 keeps the field at least three lines tall.
            OutlinedTextField(
                value = nameState.value,
                onValueChange = { nameState.value = it },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.group_announcement_label)) },
                minLines = 3,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(focusedBorderColor = Color(0xFF22C55E))
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The action is remembered with only user, groupName and context as keys, so
            // recompositions reuse one instance. Because it is passed as onClick, it is called
            // with no arguments. The button stays disabled while the name is empty or whitespace
            // only.
            Button(
                onClick = remember(user, groupName, context) {
                    UserCardAction(user, groupName, context, nameState, announcementState, errorState, 4)
                },
                modifier = Modifier.fillMaxWidth(),
                enabled = !nameState.value.isBlank(),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF22C55E))
            ) {
                Text(stringResource(R.string.submit))
            }
        }
    }

    // List item: the card content inside a bordered light-green card
    @Composable
    fun LazyItemScope.ItemContent() {
        Card(
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFFF0FDF4)),
            border = BorderStroke(1.dp, Color(0xFFBBF7D0))
        ) {
            // The Card's content lambda is a ColumnScope, which supplies the receiver that
            // CardContent needs.
            CardContent()
        }
    }
}
