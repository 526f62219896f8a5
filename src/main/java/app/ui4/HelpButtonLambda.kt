package app.ui4

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith

/**
 * ComposableSingletons.holderLambdaBody, the content of LambdaCacheHolder.lambda1: the card at the foot of the help
 * page (HelpScreens.helpContent), which its click opens customerService with.
 */
object HelpButtonLambda {
	@JvmField val CONTACT: (ColumnScope, Composer, Int) -> Unit = { _, composer, _ ->
		drawWith(composer) { Text(text = "联系客服", fontSize = 16.sp, fontWeight = FontWeight.Medium, textAlign = TextAlign.Center,
			modifier = Modifier.fillMaxWidth().padding(14.dp)) }
	}
}
