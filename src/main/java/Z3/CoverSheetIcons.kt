package Z3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Image
import androidx.compose.ui.graphics.vector.ImageVector

/** Z3.U5_2: Image (the cover sheet's "pick a picture from the album" row). */
object U5_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.Image }

/** Z3.f5_2: the field where the cover sheet keeps the Filled.DeleteOutline icon it builds once. */
object f5_2 { @JvmField var a: ImageVector? = null }
