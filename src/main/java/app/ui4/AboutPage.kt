package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.navigation2.RoutePage
import com.belleno.app.R

/**
 * The about route: SettingsLambda's page (logo, version, the card of check-update, user agreement, privacy policy and
 * contact rows, the copyright line). The card's rows open the userAgreement, privacyPolicy and customerService routes.
 */
@Composable
fun AboutPage(controller: NavHostController, onBack: () -> Unit) {
    val context = LocalContext.current
    val version = remember(context) { context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "1.0" }
    RoutePage(stringResource(R.string.profile_about), onBack) {
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            SettingsLambda(version, context, { controller.navigate("userAgreement") }, { controller.navigate("privacyPolicy") },
                { controller.navigate("customerService") }).invoke(this)
        }
    }
}
