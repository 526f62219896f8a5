package g1

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Kotlin names for the androidx.compose.ui types that the code spells obfuscated (Java files name the real types).
typealias r_2 = Modifier
typealias i_2 = Alignment.Vertical
typealias h_2 = Alignment.Horizontal
typealias d_2 = Alignment.Horizontal
typealias e_2 = Alignment
typealias j_2 = Alignment
