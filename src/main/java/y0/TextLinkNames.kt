@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
// y0 (androidx.compose.foundation.text), the names app.ui4.ItemLambda kind 24 reads (TextLinkScope's applyAnnotators):
// C0_2 TextLinkScope, its c the annotators and b its text; g0_2(text) the TextAnnotatorScope the annotators run on,
// and an annotator scope's b the text they styled. Foundation 1.7.6 keeps the annotators and the scope private to
// TextLinkScope.kt (the scope over an AnnotatedString.Builder), so they are reached as that file holds them.
package y0

import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.text.AnnotatedString

typealias C0_2 = TextLinkScope

val TextLinkScope.c: List<*>
    get() = TextLinkScope::class.java.getDeclaredField("annotators").let { it.isAccessible = true; it.get(this) as List<*> }

var TextLinkScope.b: AnnotatedString
    get() = this.text
    set(value) {
        this.text = value
    }

private val annotatorScopeClass: Class<*> = Class.forName("androidx.compose.foundation.text.TextAnnotatorScope")

/** A TextAnnotatorScope over a builder holding [text]. */
fun g0_2(text: AnnotatedString): Any =
    annotatorScopeClass.getDeclaredConstructor(AnnotatedString.Builder::class.java).let {
        it.isAccessible = true
        it.newInstance(AnnotatedString.Builder(text))
    }

/** The text a TextAnnotatorScope (g0_2) holds, with the styles its annotators gave it. */
val Any.b: AnnotatedString
    get() = annotatorScopeClass.getDeclaredField("builder").let { it.isAccessible = true; (it.get(this) as AnnotatedString.Builder).toAnnotatedString() }
