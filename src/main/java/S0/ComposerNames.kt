// S0.t_2 stands for androidx.compose.runtime.ComposerImpl, S0.o_2 for Composer, S0.d0_2 for MutableState, S0.s0_2 for
// CompositionLocalMap, S0.y0_2 for ScopeUpdateScope (RecomposeScopeImpl), S0.H_2 for State, S0.w0_2 for ProvidedValue.
// In Kotlin they are typealiases of the real types, and the extensions below hand the composer's obfuscated members
// on to the real Composer API (Java files call the real names).
@file:OptIn(InternalComposeApi::class)

package S0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.State

typealias t_2 = Composer
typealias o_2 = Composer
typealias d0_2<T> = MutableState<T>
typealias s0_2 = CompositionLocalMap
typealias y0_2 = ScopeUpdateScope
typealias H_2 = State<Any?>
typealias w0_2 = ProvidedValue<*>

fun Composer.e0(key: Int): Composer = startRestartGroup(key)
fun Composer.u(): ScopeUpdateScope? = endRestartGroup()
fun Composer.c0(key: Int) = startReplaceGroup(key)
fun Composer.t() = endReplaceGroup()
fun Composer.a0(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
/** Ends a node (true) or a group (false). */
fun Composer.q(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.s() = endNode()
fun Composer.g0() = startReusableNode()
fun <T> Composer.l(factory: () -> T) = createNode(factory)
fun Composer.q0() = useNode()
fun Composer.Q(): Any? = rememberedValue()
fun Composer.n0(value: Any?) = updateRememberedValue(value)
fun Composer.W() = skipToGroupEnd()
fun Composer.F(): Boolean = skipping
fun Composer.E(): Boolean = inserting
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.A(): CompositionLocalMap = currentCompositionLocalMap
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)
fun Composer.Y() = startDefaults()
fun Composer.r() = endDefaults()
fun Composer.C(): Boolean = defaultsInvalid
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)
/** Whether a restartable body runs: when its parameters changed or the composer is not skipping. */
@Suppress("UNUSED_PARAMETER")
fun Composer.T(flags: Int, parametersChanged: Boolean): Boolean = parametersChanged || !skipping
val Composer.S: Boolean get() = inserting
val Composer.T: Long get() = compoundKeyHash.toLong()
fun ScopeUpdateScope.f(block: (Composer, Int) -> Unit) = updateScope(block)

/** `scope.d = block`: the compiled code's update of a restart scope (updateScope). */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>?
    get() = null
    set(block) = updateScope(block as (Composer, Int) -> Unit)
