package app.ui.compose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.navigation2.drawWith

/** A button's text (CalendarContentLambda kind 14, kind 5 here): [title] as the button's label. */
class TitledCard(private val title: String, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        drawWith(composer as Composer) {
            Text(title)
        }
        return Unit
    }
}
