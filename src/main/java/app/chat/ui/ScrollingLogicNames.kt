// foundation's ScrollingLogic members as the merged scroll lambda app/chat/ui SwitchedFunction (kind 2) names them:
// d toOffset of a float and toFloat of an offset, g and h reverseIfNeeded of an offset; as UiActionDispatcher (kind 12)
// names them, h toOffset of a float and e reverseIfNeeded of an offset.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.chat.ui

import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset

fun ScrollingLogic.d(value: Float): Offset = value.toOffset()

fun ScrollingLogic.d(offset: Offset): Float = offset.toFloat()

fun ScrollingLogic.g(offset: Offset): Offset = offset.reverseIfNeeded()

fun ScrollingLogic.h(offset: Offset): Offset = offset.reverseIfNeeded()

fun ScrollingLogic.h(value: Float): Offset = value.toOffset()

fun ScrollingLogic.e(offset: Offset): Offset = offset.reverseIfNeeded()
