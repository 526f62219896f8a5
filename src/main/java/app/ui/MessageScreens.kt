package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

// The message pages' title and subtitle lines (ScreenRouter's kinds 4 and 5 draw them under MessageScreensKt).

/** A message page's title: one bold line. */
@Composable
fun messageTitle(text: String) {
    Text(text, fontSize = 17.sp, fontWeight = FontWeight.SemiBold, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** The grey line under a message page's title. */
@Composable
fun messageSubtitle(text: String) {
    Text(text, fontSize = 12.sp, color = Color(0xFF9CA3AF), maxLines = 1, overflow = TextOverflow.Ellipsis)
}
