package app.ui4

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.navigation2.drawWith

/** ComposableLambdas3.deleteAction: the label of the car detail's filled button, which contacts the seller (联系卖家). */
class CarContactLabel : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = drawWith(composer) { Text("联系卖家") }
}

/** ScreenLambdas.Content: the label of CarDetailScreen's text button, the conversation's mute switch (消息免打扰). */
class MuteSwitchLabel : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = drawWith(composer) { Text("消息免打扰") }
}
