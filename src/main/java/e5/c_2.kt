package e5

// e5.c_2 stands for kotlin.ranges.IntProgressionIterator, met as the IntIterator an IntRange hands out.
typealias c_2 = IntIterator
