package app.lambdas

import androidx.compose.runtime.Composer

import app.ui.GroupCard
import com.belleno.app.data.model.Group

/** The restart of GroupCard (kind 15): draws the card again with its arguments and the caller's flags. */
class RecomposeLambda(
    private val group: Group, private val onClick: (Group) -> Unit, private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        GroupCard(group, onClick, composer, app.state.ComposeRuntime.updateChangedFlags(changed or 1))
    }
}
