@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// P0.U_2 stands for material3's DateInputFormat (`c` its pattern without delimiters), P0.L_2 for its CalendarModel
// (`j` parse with a locale: 1.3.1's parse takes the date and pattern only).
package P0

import androidx.compose.material3.internal.CalendarDate
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.material3.internal.DateInputFormat
import java.util.Locale

internal typealias U_2 = DateInputFormat
internal typealias L_2 = CalendarModel

internal val DateInputFormat.c: String get() = patternWithoutDelimiters

@Suppress("UNUSED_PARAMETER")
internal fun CalendarModel.j(date: String, pattern: String, locale: Locale): CalendarDate? = parse(date, pattern)
