// common.ComposerSteps stands for an outlined run of androidx.compose.runtime.Composer calls: end the open group (or node),
// start the next replace group, then compare an argument or read the slot.
package common

import androidx.compose.runtime.Composer

object ComposerSteps {
    @JvmStatic
    fun nextGroupChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changedInstance(value)
    }

    @JvmStatic
    fun nextGroupRemembered(composer: Composer, isNode: Boolean, key: Int): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }
}
