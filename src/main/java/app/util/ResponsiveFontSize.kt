package app.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** A font size of [size] sp for text drawn with this modifier. */
@Suppress("UnusedReceiverParameter")
fun Modifier.responsiveFontSize(size: Int): TextUnit = size.sp
