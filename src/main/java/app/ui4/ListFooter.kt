package app.ui4

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The last item of a lazy list (OrderButtonsLambda.FOOTER_ITEM, CityListLambda): room below the rows, above the navigation bar. */
@Composable
fun ListFooter() {
    Spacer(Modifier.navigationBarsPadding().height(24.dp))
}
