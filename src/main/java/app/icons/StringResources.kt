package app.icons

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** A string resource read in composition, for Kotlin callers: ComposeStringsKt.getStringResource with the composer in hand. */
@Composable
fun getStringResource(resId: Int): String = ComposeStringsKt.getStringResource(resId, currentComposer)
