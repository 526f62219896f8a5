/*
 * The recognition card's body, composed by hand through drawWith: a full-width text field bound to
 * the shared [text] state, then a right-aligned row of two buttons. The scope and the changed
 * flags are ignored, and [kind] is never read.
 */
package app.ui.widgets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.navigation2.drawWith

/**
 * The recognition card's content (CalendarContentLambda's card, kind 6 here): the text in [text] can be edited,
 * "识别" runs [onRecognize], "确定" hands the text to [onRecognized].
 */
class ComposableLambdaHolder(
    private val text: MutableState<Any?>,
    private val onRecognize: Function0<*>,
    private val onRecognized: Function1<*, *>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        drawWith(composer as Composer) {
            // A null value shows as empty text, and each edit writes the new String back into the
            // state, which recomposes the field.
            OutlinedTextField(text.value?.toString().orEmpty(), { text.value = it }, Modifier.fillMaxWidth())
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton({ onRecognize() }) { Text("识别") }
                // The cast is needed because onRecognized is held as Function1<*, *>; it receives
                // the state's current value at tap time.
                TextButton({ (onRecognized as (Any?) -> Any?)(text.value) }) { Text("确定") }
            }
        }
        // Function3 must return Any?, so Unit is returned.
        return Unit
    }
}
