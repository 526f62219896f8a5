package app.ui4

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The real-name verification pages' pieces, as their Java restart lambdas call them. */
object RealNameScreens {
    /** One section of the real-name service agreement: its numbered title, then its text. */
    @JvmStatic @Composable
    fun TitleAndDescription(title: String, description: String) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(title, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
            Text(description, Modifier.padding(top = 4.dp), fontSize = 13.sp, color = Color(0xFF4B5563), lineHeight = 20.sp)
        }
    }

    /** A submitted field of the verification (e.g. the name) beside its label. */
    @JvmStatic @Composable
    fun LabeledValue(label: String, value: String) {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Text(label, Modifier.weight(1f), fontSize = 14.sp, color = Color(0xFF6B7280))
            Text(value, fontSize = 14.sp)
        }
    }

    /** A labelled input of the verification form ([label], its [value]); an edit runs [onValueChange] with the new text. */
    @JvmStatic fun InputField(label: String, value: String, onValueChange: (Any?) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) = app.navigation2.drawWith(composer) {
        androidx.compose.material3.OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth().padding(vertical = 6.dp), label = { Text(label) }, singleLine = true)
    }
}
