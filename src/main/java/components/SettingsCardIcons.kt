package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.TrendingUp
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.SupportAgent
import androidx.compose.ui.graphics.vector.ImageVector

// The settings card's row icons (app/ui4 SettingsCardContent), from material-icons.

/** 用户协议. */
object AgreementIcon { @JvmStatic fun vector(): ImageVector = Icons.Outlined.Description }

/** 联系我们. */
object ContactIcon { @JvmStatic fun vector(): ImageVector = Icons.Outlined.SupportAgent }

/** 成长之路 (level, experience, daily tasks). */
object GrowthIcon { @JvmStatic fun vector(): ImageVector = Icons.AutoMirrored.Outlined.TrendingUp }
