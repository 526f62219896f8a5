// app.text's TextFieldSelectionState, ClassificationResult and ContextMenuLocals stand for foundation 1.9's text field
// selection state as its context menu reads it (Compose 1.7.6's has no text classifier), the classifier's last result,
// and the text context menu provider locals (F0.i_2).
package app.text

import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import app.textmodel.TextRange
import kotlinx.coroutines.sync.Mutex

/** A text field's selection as its context menu reads it, and the edits the menu's items run. */
interface TextFieldSelectionState {
    /** Whether the text can be changed (enabled and not read-only). */
    fun isEditable(): Boolean

    /** The text shown, or null before the field has text. */
    fun annotatedText(): AnnotatedString?

    /** The selection in the field's own text, null when nothing is selected. */
    val selection: TextRange?

    /** Maps an offset of the field's text into the text shown (after its output transformation). */
    val offsetMapper: OffsetMapper

    /** The field's text classifier, null when none classifies its text. */
    val textClassifier: TextClassifierState?

    suspend fun cut()

    suspend fun copy()

    suspend fun paste()

    fun selectAll()
}

fun interface OffsetMapper {
    fun mapOffset(offset: Int): Int
}

/**
 * A text field's classifier: [lastResult] the classification of the text last classified (read while [lock] is held),
 * [menuKey] the key its menu entries carry.
 */
class TextClassifierState(@JvmField val lock: Mutex, @JvmField val lastResult: MutableState<ClassificationResult?>,
                          @JvmField val menuKey: Any)

/** [classification] of [text] over [range] (a packed TextRange). */
class ClassificationResult(@JvmField val text: String, @JvmField val range: Long,
                           @JvmField val classification: TextClassification)

object ContextMenuLocals {
    /** The drop-down text context menu provider in effect. */
    @JvmField
    val local = F0.i_2.a
}
