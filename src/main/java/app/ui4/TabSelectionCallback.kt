/*
 * Records a chosen index and switches a screen state to a named tab, or, in mode 3, fills a lazy
 * list. Modes 0, 1, 4 and 5 select detail, mode 2 selects category, and mode 6 and any higher mode
 * select profile. Only the two-argument constructor sets mode 3, and in that mode tab holds the
 * list to show.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui3.FriendListContent

internal class TabSelectionCallback : Function1<Any, Unit> {
	private val kind: Int
	private val listState: MutableIntState
	private val tab: MutableState<*>

	constructor(listState: MutableIntState, tab: MutableState<*>, kind: Int) {
		this.kind = kind
		this.listState = listState
		this.tab = tab
	}

	constructor(tab: MutableState<*>, listState: MutableIntState) {
		this.kind = 3
		this.tab = tab
		this.listState = listState
	}

	/**
	 * Every mode except 3 expects p1 to be an Int. For example, mode 2 invoked with 4 sets the
	 * index to 4 and the tab to category.
	 */
	override fun invoke(p1: Any) {
		when (kind) {
			0 -> {
				listState.intValue = p1 as Int
				(tab as MutableState<Any?>).value = "detail"
			}
			1 -> {
				listState.intValue = p1 as Int
				(tab as MutableState<Any?>).value = "detail"
			}
			2 -> {
				listState.intValue = p1 as Int
				(tab as MutableState<Any?>).value = "category"
			}
			3 -> {
				// Fills the LazyColumn with one item per entry of the list held in the state
				val scope = p1 as LazyListScope
				val value = tab.value as List<*>
				val size = value.size
				val contentType = HeaderContentType(value, 14)
				val content = FriendListContent(value, 5, listState)
				// A null key makes items keyed by position, so one composable is emitted per list
				// entry.
				scope.items(size, null, contentType, composableLambdaInstance(802480018, true, content))
			}
			4 -> {
				listState.intValue = p1 as Int
				(tab as MutableState<Any?>).value = "detail"
			}
			5 -> {
				listState.intValue = p1 as Int
				(tab as MutableState<Any?>).value = "detail"
			}
			6 -> {
				listState.intValue = p1 as Int
				(tab as MutableState<Any?>).value = "profile"
			}
			else -> {
				listState.intValue = p1 as Int
				(tab as MutableState<Any?>).value = "profile"
			}
		}
	}
}
