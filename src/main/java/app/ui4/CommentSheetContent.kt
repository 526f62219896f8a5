/*
 * Composable sheet body whose layout is fixed by the constructor that built it. The list
 * constructor sets mode 1 and stores a comment list state, an input text state and a coroutine
 * scope. With mode 1, invoke draws a header showing the comment count, a lazy list and a bottom
 * row with a text field and a button. The text constructor sets mode 0, and invoke passes index,
 * callback, text and hint straight to ButtonCompose. The receiver argument of invoke is never
 * read.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.barBackgroundColor
import kotlinx.coroutines.CoroutineScope

class CommentSheetContent {
    private var callback: (() -> Unit)? = null
    private var scope: CoroutineScope? = null
    private var index: Int = 0
    private var content: Any? = null
    private var hint: String? = null
    private var input: MutableState<String>? = null
    /**
     * Chooses the branch in invoke: 0 for ButtonCompose, 1 for the comment list; each constructor
     * sets it together with the fields that branch force-unwraps.
     */
    private var mode: Int = 1

    constructor(index: Int, comments: MutableState<out List<*>>, input: MutableState<String>, scope: CoroutineScope) {
        mode = 1
        this.index = index
        this.content = comments
        this.input = input
        this.scope = scope
        this.callback = null
    }

    constructor(text: String, index: Int, hint: String, callback: () -> Unit) {
        mode = 0
        content = text
        this.index = index
        this.hint = hint
        scope = null
        this.callback = callback
    }

    @Composable
    operator fun invoke(receiver: Any) {
        if (mode == 0) {
            ButtonCompose(index, callback!!, content as String, hint!!)
        } else {
            @Suppress("UNCHECKED_CAST")
            val comments = content as MutableState<out List<*>>
            // input and scope are set only by the list constructor, which also sets mode 1, so
            // these unwraps hold on this path.
            val inputState = input!!
            val coroutineScope = scope!!
            Column(modifier = Modifier.fillMaxSize()) {
                // Reading comments.value here makes the header recompose when the list state
                // changes size.
                Text(
                    text = "\u8bc4\u8bba (${comments.value.size})",
                    modifier = Modifier.padding(horizontal = 16.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.height(8.dp))
                // remember has no keys, so this is built once and stays tied to the comments state
                // seen on first composition.
                val listContent = remember { StateCallback(comments, 1) }
                // weight(1f) gives the list all height left after the header and input row, which
                // keeps the row at the bottom.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    contentPadding = PaddingValues(horizontal = 16.dp),
                    content = listContent,
                )
                // Input bar: text field and action button
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(barBackgroundColor())
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val onValueChange = remember { StateCallback(inputState, 2) }
                    OutlinedTextField(
                        value = inputState.value,
                        onValueChange = onValueChange,
                        modifier = Modifier.weight(1f).height(44.dp),
                        textStyle = LocalTextStyle.current.copy(fontSize = 14.sp),
                        placeholder = SheetSingletons.placeholder,
                        singleLine = true,
                        shape = RoundedCornerShape(22.dp),
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Keyed on scope and index, so the action is rebuilt when either changes;
                    // inputState and comments are not keys.
                    val onClick = remember(coroutineScope, index) {
                        ClickAction(coroutineScope, inputState, index, comments, 5)
                    }
                    IconButton(onClick = onClick, content = SheetSingletons.buttonIcon)
                }
            }
        }
    }
}
