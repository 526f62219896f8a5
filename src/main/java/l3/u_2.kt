// l3.u_2 holds the friend picker's fixed slot: a the cancel button's label.
package l3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

object u_2 {
    @JvmField val a: Function3<RowScope, Composer, Int, Unit> = CancelLabel()

    private class CancelLabel : Function3<RowScope, Composer, Int, Unit> {
        override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
            // Skips only when changed masked with 17 equals 16 and the composer is skipping. So
            // changed 16 may skip, while 0, 1 or 17 always draw.
            if (changed and 17 == 16 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // Apart from the label, each argument is a zero, null or false filler.
            O0.E6.c("取消", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
        }
    }
}
