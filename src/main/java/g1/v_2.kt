package g1

import androidx.compose.ui.Modifier
import androidx.compose.ui.zIndex

// g1.v_2 stands for androidx.compose.ui.ZIndexElement: the modifier that draws its content at zIndex.
fun v_2(zIndex: Float): Modifier = Modifier.zIndex(zIndex)
