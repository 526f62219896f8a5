package j5

// j5.u_2 stands for kotlinx.coroutines.CoroutineStart.
typealias u_2 = kotlinx.coroutines.CoroutineStart
