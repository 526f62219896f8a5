package O0

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.navigation2.drawWith
import app.theme.ChatTexts

// O0.h6 stands for a compiled card-content lambda over two values; kind 7 (the only kind a built file names) is
// app.ui.HelpScreens.showHelpDialog's FAQ entry: the question, and its answer once the entry is tapped; kind 14 is a
// grouped list's section header (app.chat.ui.UiActionDispatcher): the section's title.
class h6(private val first: Any?, private val kind: Int, private val second: Any?) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = drawWith(composer) {
        if (kind == 14) SectionHeader(first as String) else FaqEntry(first as String, second as String)
    }
}

@Composable
private fun SectionHeader(title: String) {
    Text(title, Modifier.fillMaxWidth().padding(16.dp, 6.dp), fontSize = 13.sp, color = ChatTexts.TextSecondary())
}

@Composable
private fun FaqEntry(question: String, answer: String) {
    val open = remember { mutableStateOf(false) }
    Column(Modifier.fillMaxWidth().clickable { open.value = !open.value }.padding(16.dp)) {
        Text(question, fontSize = 15.sp, fontWeight = FontWeight.Medium, color = ChatTexts.TextPrimary())
        if (open.value) Text(answer, fontSize = 13.sp, color = ChatTexts.TextSecondary(), modifier = Modifier.padding(top = 8.dp))
    }
}
