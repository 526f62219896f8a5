@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.DisplayMode
import androidx.compose.ui.Modifier

// The obfuscated members CalendarContentLambda calls on library types: DatePickerState's a displayMode and
// b selectedDateMillis, DatePickerColors' c the headline content colour, ColumnScope's b weight(1f, fill), and the
// year loop's IntIterator (e5.c_2 / N4.A_2): C hasNext, b nextInt.

fun DatePickerState.a(): DisplayMode = displayMode

fun DatePickerState.b(): Long? = selectedDateMillis

val DatePickerColors.c: Long get() = headlineContentColor.value.toLong()

fun ColumnScope.b(m: Modifier, fill: Boolean): Modifier = with(this) { m.weight(1f, fill) }

val IntIterator.C: Boolean get() = hasNext()

fun IntIterator.b(): Int = nextInt()
