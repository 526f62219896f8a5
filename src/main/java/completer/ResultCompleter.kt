// completer.ResultCompleter stands for concurrent-futures' CallbackToFutureAdapter.Completer.
package completer

typealias ResultCompleter = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
