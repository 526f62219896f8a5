// app.icons.I4_2 stands for material-icons' QrCode getter (a()): the scan result page's "not a sample QR code" card.
package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.ui.graphics.vector.ImageVector

object I4_2 { @JvmStatic fun a(): ImageVector = Icons.Filled.QrCode }
