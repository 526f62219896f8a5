package app.text

import androidx.compose.ui.text.AnnotatedString

// app.text.AppEvent is androidx.compose.ui.text.AnnotatedString (a text a semantics node reports).
typealias AppEvent = AnnotatedString
