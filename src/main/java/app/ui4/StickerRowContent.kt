/*
 * Acts as a plain callback whose kind selects the job. Kind 0 is set by the secondary constructor.
 * It takes a Boolean result, stores it in state and, when it is true and flag is still set, clears
 * flag and launches the picker for any image type. Other kinds treat the argument as a
 * LazyListScope and read state.value as the list of entries. They emit one item per entry,
 * followed by a trailing add tile built from onPick and flag. Kinds 1, 2 and the rest differ in
 * the content-type function, the codes passed to the helpers and the composable keys.
 */
package app.ui4

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui3.LazyItemKeyFunction

class StickerRowContent(
    val kind: Int,
    val state: MutableState<Any?>,
    val flag: MutableState<Boolean>,
    val onPick: ActivityResultLauncher<String>,
) : (Any?) -> Unit {

    /**
     * This constructor fixes kind to 0, so it always builds the picker-result callback.
     */
    constructor(
        onPick: ActivityResultLauncher<String>,
        state: MutableState<Any?>,
        flag: MutableState<Boolean>,
    ) : this(0, state, flag, onPick)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // state holds a Boolean in kind 0 but a list in every other kind, so an instance
                // must be given a state of the matching type or a cast throws. A false result is
                // stored and nothing else happens.
                val categoryId = p1 as Boolean
                state.value = categoryId
                if (categoryId) {
                    // Open the image picker only if a pick was still pending.
                    val shouldLoadStickers = flag.value as Boolean
                    if (shouldLoadStickers) {
                        // flag is cleared before launch, so a second true result arriving before
                        // flag is set again does not open the picker twice.
                        flag.value = false
                        onPick.launch("image/*")
                    }
                }
            }

            1 -> {
                val scope = p1 as LazyListScope
                val keys = state.value as List<*>
                val size = keys.size

                // With a null key, items are keyed by position. The count and list are read from
                // state.value when this builder runs, so a new list takes effect only on the next
                // run.
                scope.items(
                    count = size,
                    key = null,
                    contentType = LazyItemKeyFunction(keys, 13),
                    itemContent = composableLambdaInstance(
                        2039820996,
                        true,
                        LazyRowContent(keys, state, 2),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )

                // The add tile always follows the entries, so an empty list still yields one item:
                // the tile.
                scope.item(
                    content = composableLambdaInstance(
                        1202572268,
                        true,
                        AddImageTile(onPick, flag, 1),
                    ) as @Composable LazyItemScope.() -> Unit,
                )
            }

            2 -> {
                val scope = p1 as LazyListScope
                val keys = state.value as List<*>
                val size = keys.size

                // Same layout as kind 1, with code 19 for the content type and 5 for the row
                // content.
                scope.items(
                    count = size,
                    key = null,
                    contentType = LazyItemKeyFunction(keys, 19),
                    itemContent = composableLambdaInstance(
                        2039820996,
                        true,
                        LazyRowContent(keys, state, 5),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )

                scope.item(
                    content = composableLambdaInstance(
                        -164602988,
                        true,
                        AddImageTile(onPick, flag, 2),
                    ) as @Composable LazyItemScope.() -> Unit,
                )
            }

            else -> {
                val scope = p1 as LazyListScope
                val keys = state.value as List<*>
                val size = keys.size

                // Here the content type comes from KeyLambda instead of LazyItemKeyFunction, and
                // the row and tile codes are 8 and 4.
                scope.items(
                    count = size,
                    key = null,
                    contentType = KeyLambda(keys, 0),
                    itemContent = composableLambdaInstance(
                        2039820996,
                        true,
                        LazyRowContent(keys, state, 8),
                    ) as @Composable LazyItemScope.(Int) -> Unit,
                )

                scope.item(
                    content = composableLambdaInstance(
                        -490159165,
                        true,
                        AddImageTile(onPick, flag, 4),
                    ) as @Composable LazyItemScope.() -> Unit,
                )
            }
        }
    }
}
