package n4

// n4.s_2 stands for java.lang.Runnable (the block a handler dispatcher posts).
typealias s_2 = Runnable
