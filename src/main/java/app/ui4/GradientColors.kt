package app.ui4

import androidx.compose.ui.graphics.Color

// The two stops of the resubmit button's gradient (ButtonContentLambda), the action buttons' purple pair.
val GradientStartColor: Color get() = colorStart
val GradientEndColor: Color get() = colorEnd
