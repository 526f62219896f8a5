// n1.j_2 stands for androidx.compose.ui.graphics.AndroidPath_androidKt: a is Path(); the path's f is moveTo, e lineTo,
// and a the android.graphics.Path it wraps.
package n1

import androidx.compose.ui.graphics.AndroidPath

object j_2 {
    @JvmStatic
    fun a(): AndroidPath = androidx.compose.ui.graphics.Path() as AndroidPath
}

fun AndroidPath.f(x: Float, y: Float) = moveTo(x, y)

fun AndroidPath.e(x: Float, y: Float) = lineTo(x, y)

val AndroidPath.a: android.graphics.Path get() = internalPath
