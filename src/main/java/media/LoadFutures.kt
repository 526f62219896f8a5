// media.LoadListener, LoadInfo and LoadData stand for guava's ListenableFuture, SettableFuture and AsyncFunction
// (the input future, the output future and the step of media3's Util future helpers).
package media

typealias LoadListener = com.google.common.util.concurrent.ListenableFuture<Any>
typealias LoadInfo = com.google.common.util.concurrent.SettableFuture<Any?>
typealias LoadData = com.google.common.util.concurrent.AsyncFunction<Any?, Any?>
