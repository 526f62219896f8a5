// app.state's Composer, ComposerImpl and ComposerCore stand for androidx.compose.runtime.Composer (ComposerImpl), and its
// MutableState (and StateHolder), State, MutableIntState, FloatState and ScopeUpdateScope for the runtime's classes of those names. In Kotlin
// they are typealiases of the real types; the extensions below hand the invented composer members on to the real API.
package app.state

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = androidx.compose.runtime.Composer
typealias ComposerCore = androidx.compose.runtime.Composer
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias State<T> = androidx.compose.runtime.State<T>
typealias MutableIntState = androidx.compose.runtime.MutableIntState
typealias FloatState = androidx.compose.runtime.FloatState
typealias ScopeUpdateScope = androidx.compose.runtime.ScopeUpdateScope
typealias StateHolder = androidx.compose.runtime.MutableState<Any?>

fun Composer.startGroup(key: Int) = startReplaceGroup(key)
/** Ends a node (true) or a group (false). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
@Suppress("UNUSED_PARAMETER")
fun Composer.endNode(isNode: Boolean) = endNode()
fun Composer.getSkipping(): Boolean = skipping
fun Composer.isSkipping(): Boolean = skipping
fun Composer.getCurrentCompositeLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
@OptIn(InternalComposeApi::class)
val Composer.compositeKeyHash: Int get() = compoundKeyHash
/** Whether a restartable body runs: when its parameters changed or the composer is not skipping. */
@Suppress("UNUSED_PARAMETER")
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping
