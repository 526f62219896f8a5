@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package A1

import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * A1.i_2 stands for the text field's mouse selection observer (TextFieldSelectionManager.mouseSelectionObserver):
 * H is its manager, i its updateMouseSelection (answering the selection it leaves, packed start << 32 | end) and g its
 * onDragDone; B and C hold whether a selection of two or more clicks was started and the range it started with.
 */
class i_2(@JvmField val H: Any) {
    @JvmField var B: Boolean = false
    var C: TextRange? = null

    private val observer get() = (H as TextFieldSelectionManager).mouseSelectionObserver

    fun i(value: TextFieldValue, position: Offset, isStartOfSelection: Boolean, adjustment: SelectionAdjustment): Long {
        // updateMouseSelection is a public method of the observer's anonymous class, which source can't name.
        observer.javaClass.getMethod("updateMouseSelection", TextFieldValue::class.java, Long::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, SelectionAdjustment::class.java)
            .invoke(observer, value, position.packedValue, isStartOfSelection, adjustment)
        val selection = (H as TextFieldSelectionManager).value.selection
        return (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
    }

    fun g() = observer.onDragDone()
}
