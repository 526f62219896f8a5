// layout.BoxMeasurePolicy stands for androidx.compose.ui.layout.MeasurePolicy: the measure policy a layout helper returns.
package layout

import androidx.compose.ui.layout.MeasurePolicy

class BoxMeasurePolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy
