package c2

/** c2.k(value) stands for TextAlign's box of its value (3 Center, 6 End, ...): textstyle.TextAlign. */
fun k(value: Int): androidx.compose.ui.text.style.TextAlign = textstyle.TextAlign(value)
