package e5

// e5.d_2 stands for kotlin.ranges.IntRange; d_2(first, last, 1) builds one (the step is always 1).
typealias d_2 = IntRange

fun d_2(first: Int, last: Int, step: Int): IntRange = IntRange(first, last)
