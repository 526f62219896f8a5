package c2

import androidx.compose.ui.text.style.TextDecoration

// c2.l_2 stands for androidx.compose.ui.text.style.TextDecoration's companion: d is LineThrough (an original price struck out).
object l_2 {
    @JvmField val d: TextDecoration = TextDecoration.LineThrough
}
