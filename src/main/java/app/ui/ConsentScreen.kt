package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.privacy.PrivacyPolicyContent

/**
 * The first screen until the user accepts the terms and the privacy policy (MainScreenContent): the consent
 * dialog's content, app.privacy's PrivacyPolicyContent, on a card. Nothing else of the app starts before
 * [onAccept]; [onDecline] leaves the app.
 */
@Composable
fun ConsentScreen(onAccept: () -> Unit, onDecline: () -> Unit, onPrivacy: () -> Unit, onTerms: () -> Unit) {
    Box(Modifier.fillMaxSize().systemBarsPadding().padding(16.dp), contentAlignment = Alignment.Center) {
        Surface(shape = RoundedCornerShape(16.dp), shadowElevation = 4.dp) {
            PrivacyPolicyContent(onPrivacy, onTerms, onAccept, onDecline)
        }
    }
}
