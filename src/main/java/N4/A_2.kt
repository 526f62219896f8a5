package N4

// N4.A_2 stands for kotlin.collections.IntIterator.
typealias A_2 = IntIterator
