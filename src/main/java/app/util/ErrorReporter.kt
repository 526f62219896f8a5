package app.util

import android.util.Log

/** Logs an error the code catches and goes on from. */
object ErrorReporter {
    @JvmStatic
    fun report(error: Throwable) {
        Log.e("ErrorReporter", error.message ?: error.javaClass.name, error)
    }
}
