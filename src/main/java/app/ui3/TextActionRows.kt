package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The text-plus-action pieces that several pages' restart lambdas (ScreenContentDelegate) name under their own classes.

/** A page header: the back button runs [onBack]; [title] beside it. */
@Composable
fun ActionHeader(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "返回") }
        Text(title, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    }
}

/** A settings-style row: [label] with a chevron; tapping it runs [onClick]. */
@Composable
fun ActionRow(label: String, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, fontSize = 15.sp, modifier = Modifier.weight(1f))
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null, tint = MaterialTheme.colorScheme.outline)
    }
    HorizontalDivider(Modifier.padding(start = 16.dp), thickness = 0.5.dp)
}

/** A link-like text button running [onClick]. */
@Composable
fun ActionLink(text: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(text, fontSize = 14.sp, color = MaterialTheme.colorScheme.primary) }
}

/** A full-width button confirming with [text]. */
@Composable
fun ActionConfirm(text: String, onConfirm: () -> Unit) {
    Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) { Text(text) }
}
