package n4

// n4.w_2 stands for guava's ListenableFuture.
typealias w_2 = com.google.common.util.concurrent.ListenableFuture<*>
