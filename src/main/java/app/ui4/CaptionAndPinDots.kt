package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith

/** A small caption in the colour given as long bits (CancelAccountScreenKt.CaptionText), drawn with the caller's composer. */
fun drawCaptionText(color: Long, composer: Composer, text: String) = drawWith(composer) {
    Text(text, color = Color(color.toULong()), fontSize = 12.sp)
}

/** Digits of a six-digit PIN entered so far, one dot each: filled in the colour given (long bits) for each entered digit, grey after. */
fun drawPinDots(color: Long, composer: Composer, pin: String) = drawWith(composer) {
    Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
        repeat(6) { i ->
            Box(Modifier.size(12.dp).clip(CircleShape).background(if (i < pin.length) Color(color.toULong()) else Color(0xFFD1D5DB)))
        }
    }
}
