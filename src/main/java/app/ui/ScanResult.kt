package app.ui

import androidx.compose.runtime.Composable
import app.ui3.ActionHeader
import app.ui3.ActionRow

/** The scan result page's header (back runs [onBack]). */
@Composable
fun resultHeader(title: String, onBack: () -> Unit) = ActionHeader(title, onBack)

/** A row of the scan result page; tapping it runs [onClick]. */
@Composable
fun resultRow(label: String, onClick: () -> Unit) = ActionRow(label, onClick)

/** The scan result's payment section: the payee, what is paid, tapping it goes on to pay (ScreenSectionLambda's other kinds). */
fun paymentPanel(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, onClick: () -> Unit, title: String, subtitle: String) =
    app.ui4.actionSection(composer, onClick, title, subtitle)
