package t1

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

/** Stands for androidx.compose.ui.graphics.vector.VectorKt: DefaultFillType (0 NonZero, 1 EvenOdd). */
object G_2 {
    @JvmField
    val a: Int = if (DefaultFillType == PathFillType.EvenOdd) 1 else 0
}
