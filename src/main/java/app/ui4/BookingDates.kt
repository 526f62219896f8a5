package app.ui4

import java.time.LocalDate

private val WEEKDAY_NAMES = arrayOf("一", "二", "三", "四", "五", "六", "日")

/** The weekday of a booking date written yyyy-MM-dd, as the card shows it after 周; blank when the date doesn't parse. */
fun weekdayOf(date: String): String =
    runCatching { WEEKDAY_NAMES[LocalDate.parse(date.trim()).dayOfWeek.value - 1] }.getOrDefault("")
