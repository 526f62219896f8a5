package n1

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** n1.f_2 stands for androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asImageBitmap. */
fun f_2(bitmap: Bitmap): ImageBitmap = bitmap.asImageBitmap()
