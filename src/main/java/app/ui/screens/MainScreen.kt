package app.ui.screens

import androidx.compose.runtime.Composer
import app.model.TabState
import app.navigation2.drawWith
import app.ui.BottomTabBar
import app.viewmodel.MainViewModel

/** The main screen's parts that CalendarContentLambda draws with its own composer. */
object MainScreen {
    /** The bottom tab bar: [selected] highlighted, a tap hands the tab to [onSelect]. */
    @JvmStatic
    fun Tabs(selected: TabState, onSelect: Function1<*, *>, viewModel: MainViewModel, composer: Composer, changed: Int) =
        drawWith(composer) {
            @Suppress("UNCHECKED_CAST")
            BottomTabBar(selected, onSelect as (TabState) -> Unit, viewModel)
        }
}
