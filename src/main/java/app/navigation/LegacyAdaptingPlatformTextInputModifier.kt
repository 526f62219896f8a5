/*
 * Holds a service adapter, a legacy text field state and a selection manager, builds a node from
 * them in create, and moves an existing node onto the current values in update. For an attached
 * node, update first stops input on the old adapter and unregisters the node from it. It then
 * registers the node as the new adapter's textInputModifierNode, and only after that copies the
 * state and selection manager. equals and hashCode use the same three fields, so elements with
 * equal fields compare equal and hash alike.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.navigation

import G1.Z_2
import H1.K0
import J0.n0_2

/**
 * Modifier element that creates and updates a [LegacyAdaptingPlatformTextInputModifierNode].
 */
internal class LegacyAdaptingPlatformTextInputModifier(
    val serviceAdapter: ServiceAdapter,
    val legacyTextFieldState: y0.Z_2,
    val textFieldSelectionManager: n0_2
) : Z_2<LegacyAdaptingPlatformTextInputModifierNode>() {
    override fun create() = LegacyAdaptingPlatformTextInputModifierNode(
        serviceAdapter,
        legacyTextFieldState,
        textFieldSelectionManager,
    )

    /**
     * Stopping and unregistering must come before the adapter is swapped, because afterwards
     * node.serviceAdapter no longer refers to the old adapter.
     */
    override fun update(node: LegacyAdaptingPlatformTextInputModifierNode) {
        if (node.isAttached) {
            node.serviceAdapter.stopInput()
            node.serviceAdapter.unregisterModifier(node)
        }
        node.serviceAdapter = serviceAdapter
        if (node.isAttached) {
            val adapter = node.serviceAdapter
            // The new adapter is expected to have no node registered yet; a non-null value is
            // reported through the call below.
            if (adapter.textInputModifierNode != null) {
                n0.a_2.c("Expected textInputModifierNode to be null")
            }
            adapter.textInputModifierNode = node
        }
        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }

    /**
     * Combines the three field hashes with the multiplier 31, matching the fields compared in
     * equals.
     */
    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LegacyAdaptingPlatformTextInputModifier) return false

        if (serviceAdapter != other.serviceAdapter) return false
        if (legacyTextFieldState != other.legacyTextFieldState) return false
        if (textFieldSelectionManager != other.textFieldSelectionManager) return false

        return true
    }

    /**
     * No properties are recorded for inspection.
     */
    override fun K0.inspectableProperties() {
    }

    override fun toString(): String {
        return "LegacyAdaptingPlatformTextInputModifier(" +
            "serviceAdapter=$serviceAdapter, legacyTextFieldState=$legacyTextFieldState, textFieldSelectionManager=$textFieldSelectionManager)"
    }
}
