@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.navigation

import H1.V0_2

/**
 * Suspending block that runs the text input session of [modifierNode] with [stateHolder].
 */
class InputSessionCollector(
	val modifierNode: LegacyAdaptingPlatformTextInputModifierNode,
	val stateHolder: TextInputStateHolder,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

	/**
	 * The coroutine scope is not used. The call only runs the session for the node and state
	 * holder.
	 */
	override suspend fun invoke(coroutineScope: kotlinx.coroutines.CoroutineScope) {
		V0_2.a(this.modifierNode, this.stateHolder)
	}
}
