@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.compose

import androidx.compose.material3.internal.CalendarDate
import androidx.compose.material3.internal.CalendarModel
import java.util.Locale

/** The date input's formatter (EventActionRunner kind 0): a parsed date written back by [pattern]; no date gives "". */
internal class InputFormatter(private val calendarModel: CalendarModel, private val pattern: String) {
    fun format(date: CalendarDate?, locale: Locale): String =
        if (date == null) "" else calendarModel.formatWithPattern(date.utcTimeMillis, pattern, locale)
}

/** Where a notice is shown (EventActionRunner kind 4, after a message is copied): [message] on [snackbar]. */
class NoticeHost(val snackbar: androidx.compose.material3.SnackbarHostState, val message: String)
