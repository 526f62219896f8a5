/*
 * Draws one of two bodies for a cache settings screen, picked by kind, using a colour and an
 * observed state. Kind 0 shows a storage icon above a large value text and a fixed caption, and it
 * reads the state as a String. Any other kind fills its parent with a rounded gradient that starts
 * at the given colour and shows a label, with a small spinner while the state's Boolean is true.
 * Reading state.value inside the composable makes it recompose whenever that state changes, so the
 * callers only need to update the state.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ChatTexts

// kind 0: body of the cache-size card (state holds a String);
// otherwise: body of the clear-cache button (state holds a Boolean).
@Composable
fun CacheSettingsContent(
    kind: Int,
    color: Color,
    state: State<*>,
) {
    // Any kind other than 0 takes the button branch, so the state must then hold a Boolean or the
    // later cast throws.
    if (kind == 0) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon has a null content description, so accessibility services treat it as
            // decorative.
            val cd = Icons.Filled.Storage
            Icon(
                imageVector = cd,
                contentDescription = null,
                modifier = Modifier.size(36.dp),
                tint = color,
            )

            // The cast is to a non-null String, so a null or non-String state value throws here.
            val v = state.value as String
            // An empty value is replaced by a fixed literal, so the large text is never blank.
            val value = v.ifEmpty {
                "\u8ba1\u7b97\u4e2d\u2026"
            }
            Text(
                text = value,
                color = ChatTexts.primary(),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            )

            Text(
                text = "\u7f13\u5b58\u5360\u7528",
                color = ChatTexts.secondary,
                fontSize = 14.sp,
            )
        }
    } else {
        val shape = RoundedCornerShape(12.dp)
        val first = color
        val second = Color(0xFFEC4899)
        // The gradient runs left to right, from the caller's colour to a fixed second colour.
        val brush = Brush.horizontalGradient(listOf(first, second))

        // The box takes all the space its parent allows, and the gradient and rounded shape cover
        // that whole area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = brush,
                    shape = shape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The spinner is drawn only while the state is true, and the label stays visible
                // beside it.
                if (state.value as Boolean) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(18.dp),
                        color = Color.White,
                        strokeWidth = 2.dp,
                    )
                }

                Text(
                    text = "\u6e05\u9664\u5168\u90e8\u7f13\u5b58",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
