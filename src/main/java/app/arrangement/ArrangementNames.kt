@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// app.arrangement names a Row's layout pieces in foundation-layout: CellData is RowColumnParentData (a child's parent
// data; its alignment is the vertical alignment of its crossAxisAlignment, null for alignment-line ones),
// MeasurePolicyHolder is RowMeasurePolicy (defaultAlignment its verticalAlignment).
package app.arrangement

import androidx.compose.foundation.layout.CrossAxisAlignment
import androidx.compose.foundation.layout.RowColumnParentData
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.ui.Alignment

typealias CellData = RowColumnParentData
typealias MeasurePolicyHolder = RowMeasurePolicy

val RowColumnParentData.alignment: Alignment.Vertical?
    get() = (crossAxisAlignment as? CrossAxisAlignment.VerticalCrossAxisAlignment)?.vertical

val RowMeasurePolicy.defaultAlignment: Alignment.Vertical get() = component2()
