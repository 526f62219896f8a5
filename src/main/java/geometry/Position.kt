package geometry

import androidx.compose.ui.geometry.Offset

/** A pointer position: Compose's Offset. */
typealias Position = Offset
