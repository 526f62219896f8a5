package semantics

import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString

// semantics.SemanticsBuilder is androidx.compose.ui.semantics' SemanticsPropertyReceiver.
typealias SemanticsBuilder = SemanticsPropertyReceiver

/** The semantics setters (androidx.compose.ui.semantics.SemanticsPropertiesKt) the merged blocks call. */
object Semantics {
    /** contentDescription = [label]. */
    @JvmStatic
    fun applyLabel(label: String, receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = label
    }

    /** stateDescription = [value]. */
    @JvmStatic
    fun applyValue(value: String, receiver: SemanticsPropertyReceiver) {
        receiver.stateDescription = value
    }

    /** liveRegion: 0 Polite, 1 Assertive. */
    @JvmStatic
    fun applyRole(receiver: SemanticsPropertyReceiver, mode: Int) {
        receiver.liveRegion = if (mode == 1) LiveRegionMode.Assertive else LiveRegionMode.Polite
    }

    /** role, by Role's value: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image, 6 DropdownList. */
    @JvmStatic
    fun applyLimit(receiver: SemanticsPropertyReceiver, role: Int) {
        receiver.role = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image,
            Role.DropdownList)[role]
    }
}

/** The semantics keys the merged blocks set directly. */
object SemanticsKeys {
    /** The node's text. */
    @JvmField
    val eventKey: SemanticsPropertyKey<List<AnnotatedString>> = SemanticsProperties.Text

    /** The traversal index (0 keeps the default order). */
    @JvmField
    val alphaKey: SemanticsPropertyKey<Float> = SemanticsProperties.TraversalIndex

    /** The pane title. */
    @JvmField
    val labelKey: SemanticsPropertyKey<String> = SemanticsProperties.PaneTitle
}
