package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.graphics.vector.ImageVector

/** The pages' shared icons (the remark and tag editor's back arrow). */
object AppIcons {
    val ArrowBack: ImageVector get() = Icons.AutoMirrored.Filled.ArrowBack
    /** The pay sheet's biometric button (PaymentScreenContent2). */
    @JvmStatic fun fingerprint(): ImageVector = fingerprintIcon()
}
