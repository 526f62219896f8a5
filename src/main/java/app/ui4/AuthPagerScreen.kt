/*
 * Builds one page of the auth pager as a grid of composable items. The pager calls invoke with a
 * page index: page 0 collects six items, plus two action shortcuts unless type is "group", and
 * every other page collects two items. Each list goes to renderPages, which lays it out four per
 * row. The constructor fields are only forwarded into the item lambdas, so every page shares the
 * state holders, view models, coroutine scope and callbacks the creator passes in.
 */
package app.ui4

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.AppViewModel
import androidx.compose.runtime.MutableState

/**
 * Implements the four-argument function type so an instance can serve directly as composable page
 * content that receives a PagerScope and a page index.
 */
class AuthPagerScreen(
    val type: String,
    val context: Context,
    val id: String,
    val viewModel: AppViewModel,
    val secondViewModel: AppViewModel,
    val state: MutableState<Any?>,
    val thirdViewModel: AppViewModel,
    val secondState: MutableState<Any?>,
    val fourthViewModel: AppViewModel,
    val key: String,
    val onResult: (Any?) -> Unit,
    val count: Int,
    val value: String,
    val thirdState: MutableState<Any?>,
    val text: String,
    val scope: kotlinx.coroutines.CoroutineScope,
    val onFirstClick: () -> Unit,
    val hostState: O0.O5_2,
    val onSecondClick: () -> Unit,
    val fourthState: MutableState<Any?>
) : Function4<PagerScope, Int, Composer, Int, Unit> {
    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) {
        // Only the exact value "group" drops the two action shortcuts; any other type keeps them.
        val isGroup = type == "group"

        // The pager passes its Composer explicitly, so the page is composed through a composable lambda.
        val pageContent: @Composable () -> Unit = {
            if (page == 0) {
                // Each integer passed with a lambda is its remember key, so every item keeps its
                // own stable key across recompositions; these six items chunk into a full row of
                // four and a second row of two.
                val list: MutableList<(Composer, Int) -> Any?> = mutableListOf(
                    rememberComposableLambda(-749066665, true, O0.z1_2(context, id, viewModel, secondViewModel, state, 5)),
                    rememberComposableLambda(2144649678, true, O0.d1_2(context, thirdViewModel, secondState, 7)),
                    rememberComposableLambda(-1261353905, true, O0.a0_2(5, fourthViewModel)),
                    rememberComposableLambda(-372390192, true, ShortcutItemContent(key, onResult, count, type)),
                    rememberComposableLambda(516573521, true, ShortcutItemContent(key, value, onResult, count)),
                    rememberComposableLambda(1405537234, true, O0.T0_2(thirdState, 8)),
                )
                // With the two action shortcuts added, page 0 holds eight items, exactly two full
                // rows with no padding slots.
                if (!isGroup) {
                    // Both shortcuts share text, scope and hostState and differ only in their
                    // click callback and their last argument, 0 or 1.
                    list += rememberComposableLambda(124797170, true, ActionShortcutContent(text, scope, onFirstClick, hostState, 0))
                    list += rememberComposableLambda(-1846266967, true, ActionShortcutContent(text, scope, onSecondClick, hostState, 1))
                }
                renderPages(list)
            } else {
                // Every page other than 0 takes this branch, giving a single row of two items
                // followed by two empty slots.
                val list = listOf<(Composer, Int) -> Any?>(
                    rememberComposableLambda(-1883368833, true, O0.T0_2(fourthState, 9)),
                    rememberComposableLambda(-1169743946, true, O0.g_2(scope, 15, hostState)),
                )
                renderPages(list)
            }
        }
        // The content runs with 0 as its changed flags; the incoming changed value is not passed
        // on.
        @Suppress("UNCHECKED_CAST")
        (pageContent as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    companion object {
        /**
         * Renders any item list as a full-width column with 16dp side padding and rows of at most
         * four; an empty list produces an empty column.
         */
        @JvmStatic
        @Composable
        fun renderPages(list: List<(Composer, Int) -> Any?>) {
            Column(
                modifier = androidx.compose.ui.Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
            ) {
                // For example, 6 items chunk into rows of 4 and 2, and the 10dp spacer goes only
                // before the second row, never above the first.
                list.chunked(4).forEachIndexed { i, row ->
                    if (i > 0) Spacer(Modifier.height(10.dp))
                    Row(
                        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
                        horizontalArrangement = o0.m_2.f,
                    ) {
                        row.forEach { content ->
                            content(currentComposer, 0)
                        }
                        // Pad incomplete rows with empty slots
                        repeat(4 - row.size) {
                            // Each missing slot is 56dp wide, so a row of 2 gets two slots
                            // totalling 112dp and short rows still hold four slots under the row's
                            // arrangement.
                            Spacer(Modifier.width(56.dp))
                        }
                    }
                }
            }
        }
    }

}
