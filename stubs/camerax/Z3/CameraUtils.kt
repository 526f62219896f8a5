// Z3 names of CameraX utilities: c0_2 Threads (l checks the call is on the main thread), C_2 Logger (c logs under a
// tag), d0_2 CameraXExecutors (i the io executor, f the direct executor).
package Z3

import android.os.Looper
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors

object c0_2 {
    @JvmStatic
    fun l() {
        check(Looper.getMainLooper().isCurrentThread) { "Not in application's main thread" }
    }
}

object C_2 {
    @JvmStatic
    fun c(tag: String) {
        Log.d(tag, "image discarded")
    }
}

object d0_2 {
    private val io: Executor = Executors.newCachedThreadPool()

    @JvmStatic
    fun i(): Executor = io

    @JvmStatic
    fun f(): Executor = Executor { it.run() }
}
