/*
 * Bundles small steps that composable code repeats: composer calls such as q, c0, i and Q in a
 * fixed order, spacers built with o0.H0_2 and laid down through o0.b_2.h, node setup through the
 * S0.i_2 setters, background modifiers, string joining, a FIPS check against Conscrypt, and
 * copying a content uri into the cache folder. The JvmName annotation means Java sees the
 * top-level functions as members of ComposeUtilsKt. The ComposeUtils object offers JVM-static
 * entry points, and most of them forward to those functions, with several names often sharing one
 * body. Nothing is kept between calls: each helper works on its arguments, apart from reading
 * t4.a_2.b, the clock and the file it writes.
 */
@file:JvmName("ComposeUtilsKt")

package app.ui3

import android.os.Bundle
import b4.L3_2
import kotlinx.coroutines.CoroutineScope
import S0.*
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.navigation.NavBackStackEntry
import java.io.File

/**
 * Calls q with isNode, then c0 with key, and returns what i reports for navController. The three
 * calls always run in that order, and the Boolean comes only from the last one.
 */
fun endAndStartGroupChangedNav(composer: S0.t_2, isNode: Boolean, key: Int, navController: androidx.navigation.NavHostController): Boolean {
    composer.q(isNode)
    composer.c0(key)
    return composer.i(navController)
}

/**
 * Runs the same three-call sequence as endAndStartGroupChangedNav, but hands the coroutine scope
 * to i in place of a nav controller.
 */
fun endAndStartGroupChangedScope(composer: S0.t_2, isNode: Boolean, key: Int, scope: CoroutineScope): Boolean {
    composer.q(isNode)
    composer.c0(key)
    return composer.i(scope)
}

/**
 * Returns true for an empty string and for text made only of whitespace, such as " \t ". Text like
 * "a " gives false.
 */
fun isBlankAfterTrim(text: String): Boolean {
    return text.trim().isBlank()
}

/**
 * Lays down a spacer by passing o0.H0_2.g(modifier, height) to o0.b_2.h, then returns the Long
 * from L3_2.b(size). The spacer is emitted even though only the size value goes back to the
 * caller.
 */
fun heightSpacerThenSp(modifier: Modifier.Companion, height: Float, composer: S0.t_2, size: Int): Long {
    o0.b_2.h(composer, o0.H0_2.g(modifier, height))
    return L3_2.b(size)
}

/**
 * Calls q with isNode on composer, then hands o0.H0_2.s(modifier, width) to o0.b_2.h on target.
 * Target is a separate parameter from composer.
 */
fun endThenWidthSpacer(composer: S0.t_2, isNode: Boolean, modifier: Modifier.Companion, width: Float, target: S0.o_2) {
    composer.q(isNode)
    o0.b_2.h(target, o0.H0_2.s(modifier, width))
}

/**
 * Returns true exactly when t4.a_2.b.get() is false.
 */
fun isFipsModeOff(unused: Int): Boolean {
    return !t4.a_2.b.get()
}

// In FIPS mode only a BoringSSL FIPS build of Conscrypt is accepted
fun isFipsCompatible(unused: Int): Boolean {
    // When t4.a_2.b is false, this returns true without touching Conscrypt. Otherwise the answer
    // is Conscrypt's isBoringSslFIPSBuild, looked up by reflection so nothing here links to
    // Conscrypt at build time.
    if (t4.a_2.b.get()) {
        val boringSslFips: Boolean? = try {
            // Invoking with a null receiver works because the method is called as a static one.
            // Any exception from Class.forName, getMethod or invoke is logged through t4.a_2.a and
            // yields false, and so the function returns false.
            Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null) as Boolean?
        } catch (e: Exception) {
            t4.a_2.a.info("Conscrypt is not available or does not support checking for FIPS build.")
            false
        }
        if (!boringSslFips!!) {
            return false
        }
    }
    return true
}

/**
 * Adds seed to the Double's hashCode and multiplies by multiplier, in Int arithmetic that wraps on
 * overflow. For example, value 0.0 hashes to 0, so seed 17 and multiplier 31 give 527.
 */
fun hashWithDouble(seed: Int, multiplier: Int, value: Double): Int {
    return (value.hashCode() + seed) * multiplier
}

/**
 * Does the same as widthSpacerThenSpImpl, except that the composer is typed S0.o_2.
 */
fun widthSpacerThenSp(modifier: Modifier.Companion, width: Float, composer: S0.o_2, size: Int): Long {
    o0.b_2.h(composer, o0.H0_2.s(modifier, width))
    return L3_2.b(size)
}

/**
 * This is the body the four width-spacer members of ComposeUtils forward to.
 */
fun widthSpacerThenSpImpl(modifier: Modifier.Companion, width: Float, composer: S0.t_2, size: Int): Long {
    o0.b_2.h(composer, o0.H0_2.s(modifier, width))
    return L3_2.b(size)
}

/**
 * Reads the factory from G1.g_2.b() before calling g0 on the composer, and returns that factory to
 * the caller.
 */
fun startNodeConstructor(companion: G1.g_2, composer: S0.t_2): G1.f_2 {
    val constructor = G1.g_2.b()
    composer.g0()
    return constructor
}

/**
 * Creates a MutableIntState with mutableIntStateOf, passes that same instance to composer.n0 and
 * returns it. The caller and the composer therefore refer to one object.
 */
fun rememberIntHolder(value: Int, composer: S0.t_2): S0.k0_2 {
    val holder = androidx.compose.runtime.mutableIntStateOf(value)
    composer.n0(holder)
    return holder
}

/**
 * Has the same shape as rememberIntHolder, but the state comes from S0.i_2.B(value) and is
 * returned as S0.n0_2.
 */
fun rememberIntState(value: Int, composer: S0.t_2): S0.n0_2 {
    val state = S0.i_2.B(value)
    composer.n0(state)
    return state
}

/**
 * If scope is null, this throws NullPointerException with scopeName; that check comes before the
 * one on entry, which throws with entryName. Otherwise it returns entry.arguments, and a null
 * Bundle there ends in the NullPointerException raised by !!.
 */
fun argumentsOf(number: Number, scope: f0.l_2?, scopeName: String, entry: androidx.navigation.NavBackStackEntry?, entryName: String): Bundle {
    number.toInt()
    if (scope == null) throw NullPointerException(scopeName)
    if (entry == null) throw NullPointerException(entryName)
    return entry.arguments!!
}

/**
 * Wraps modifier with i0.A_2.g, using the value o3.a_2.b reads from the composer and the given
 * shape, then passes the result through o0.b_2.G. That value sits where PhotoStripContent passes a
 * colour, and it is read again on every call.
 */
fun themedBackground(composer: S0.t_2, modifier: g1.r_2, shape: n1.O_2): g1.r_2 {
    return o0.b_2.G(i0.A_2.g(modifier, o3.a_2.b(composer), shape))
}

/**
 * Calls q twice, first with firstIsNode and then with secondIsNode, and only then builds the
 * o0.H0_2.g modifier of the given height. The modifier is returned, not laid down.
 */
fun endTwiceThenHeight(composer: S0.t_2, firstIsNode: Boolean, secondIsNode: Boolean, modifier: Modifier.Companion, height: Float): g1.r_2 {
    composer.q(firstIsNode)
    composer.q(secondIsNode)
    return o0.H0_2.g(modifier, height)
}

/**
 * Lays down a spacer of the given height through o0.b_2.h, then returns o0.H0_2.e applied with
 * fraction to a second modifier. The caller still has to place that second modifier.
 */
fun heightSpacerThenFillWidth(modifier: Modifier.Companion, height: Float, composer: S0.o_2, fillModifier: Modifier.Companion, fraction: Float): g1.r_2 {
    o0.b_2.h(composer, o0.H0_2.g(modifier, height))
    return o0.H0_2.e(fillModifier, fraction)
}

/**
 * Runs the same steps as heightSpacerThenFillWidth, with the composer typed S0.t_2.
 * ComposeUtils.rowSpacers forwards here.
 */
fun heightSpacerThenFillWidthImpl(modifier: Modifier.Companion, height: Float, composer: S0.t_2, fillModifier: Modifier.Companion, fraction: Float): g1.r_2 {
    o0.b_2.h(composer, o0.H0_2.g(modifier, height))
    return o0.H0_2.e(fillModifier, fraction)
}

/**
 * Passes the colour array through N4.n_2.h and then androidx.lifecycle.b0_2.f, and gives the
 * result, the shape and defaultMask to i0.A_2.f on modifier. ComposeUtils.gradientBackground uses
 * toList in place of N4.n_2.h.
 */
fun brushBackground(colors: Array<androidx.compose.ui.graphics.Color>, modifier: g1.r_2, shape: x0.d_2, defaultMask: Int): g1.r_2 {
    return i0.A_2.f(modifier, androidx.lifecycle.b0_2.f(N4.n_2.h(colors)), shape, defaultMask)
}

/**
 * Sets policy through the G1.g_2.d() setter on composer, then locals through G1.g_2.f() on
 * localsTarget, and returns keyHash unchanged.
 */
fun setBoxPolicyAndLocals(composer: S0.t_2, policy: E1.V_2, localsTarget: S0.t_2, locals: S0.s0_2, keyHash: Int): Int {
    S0.i_2.H(composer, G1.g_2.d(), policy)
    S0.i_2.H(localsTarget, G1.g_2.f(), locals)
    return keyHash
}

/**
 * Has the same body as setBoxPolicyAndLocals; only the policy type, o0.A_2, differs.
 */
fun setColumnPolicyAndLocals(composer: S0.t_2, policy: o0.A_2, localsTarget: S0.t_2, locals: S0.s0_2, keyHash: Int): Int {
    S0.i_2.H(composer, G1.g_2.d(), policy)
    S0.i_2.H(localsTarget, G1.g_2.f(), locals)
    return keyHash
}

/**
 * Has the same body as setBoxPolicyAndLocals, here with an o0.D0_2 policy.
 */
fun setRowPolicyAndLocals(composer: S0.t_2, policy: o0.D0_2, localsTarget: S0.t_2, locals: S0.s0_2, keyHash: Int): Int {
    S0.i_2.H(composer, G1.g_2.d(), policy)
    S0.i_2.H(localsTarget, G1.g_2.f(), locals)
    return keyHash
}

/**
 * Calls t, then c0 with key, and returns Q() as it is. Unlike endAndStartGroupRemembered, it takes
 * no isNode and does not call q. Callers must check the result themselves, as PhotoStripContent
 * does against S0.n_2.a.
 */
fun closeThenRememberedValue(key: Int, composer: S0.t_2): Any? {
    composer.t()
    composer.c0(key)
    return composer.Q()
}

/**
 * Calls q(isNode), then c0(key), then returns Q() unchecked. Seven ComposeUtils members forward
 * here.
 */
fun endAndStartGroupRemembered(composer: S0.t_2, isNode: Boolean, key: Int): Any? {
    composer.q(isNode)
    composer.c0(key)
    return composer.Q()
}

/**
 * Makes the same q and c0 calls as endAndStartGroupRemembered, then returns state.value in place
 * of asking the composer.
 */
fun endAndStartGroupReadState(composer: S0.t_2, isNode: Boolean, key: Int, state: MutableState<Any?>): Any? {
    composer.q(isNode)
    composer.c0(key)
    return state.value
}

/**
 * Lays down the height spacer first, so state.value is read only after the spacer step.
 */
fun heightSpacerThenReadState(modifier: Modifier.Companion, height: Float, composer: S0.t_2, state: MutableState<Any?>): Any? {
    o0.b_2.h(composer, o0.H0_2.g(modifier, height))
    return state.value
}

/**
 * For example, appendNumber(3, "item") gives "item3", and a negative number keeps its minus sign,
 * as in "item-3".
 */
fun appendNumber(number: Int, text: String): String {
    return StringBuilder(text).append(number).toString()
}

/**
 * copyOf(count) keeps the first count arguments, pads with nulls when count exceeds the array
 * size, and throws for a negative count. Formatting uses the default locale. For example, format
 * "%d/%d", args [3, 10, 99], count 2 and prefix "Page " give "Page 3/10".
 */
fun concatFormatted(args: Array<Any?>, count: Int, format: String, prefix: String): String {
    return prefix + String.format(format, *args.copyOf(count))
}

/**
 * Makes three S0.i_2 calls in a fixed order: x with keyHash and G1.g_2.c() on composer, D with
 * G1.g_2.a() on applyTarget, then H with G1.g_2.e() and the modifier on modifierTarget.
 */
fun applyKeyHashAndModifier(composer: S0.t_2, keyHash: Int, applyTarget: S0.t_2, modifierTarget: S0.t_2, modifier: g1.r_2) {
    S0.i_2.x(composer, keyHash, G1.g_2.c())
    S0.i_2.D(applyTarget, G1.g_2.a())
    S0.i_2.H(modifierTarget, G1.g_2.e(), modifier)
}

/**
 * Is the height counterpart of endThenWidthSpacer: q(isNode) on composer, then an o0.H0_2.g spacer
 * laid down on target.
 */
fun endThenHeightSpacer(composer: S0.t_2, isNode: Boolean, modifier: Modifier.Companion, height: Float, target: S0.o_2) {
    composer.q(isNode)
    o0.b_2.h(target, o0.H0_2.g(modifier, height))
}

/**
 * Runs the same null checks, with the same messages and order, as argumentsOf. It never reads
 * entry.arguments, so a null Bundle passes here.
 */
fun checkNavArguments(number: Number, scope: f0.l_2?, scopeName: String, entry: androidx.navigation.NavBackStackEntry?, entryName: String) {
    number.toInt()
    if (scope == null) throw NullPointerException(scopeName)
    if (entry == null) throw NullPointerException(entryName)
}

/** The members callers reach as ComposeUtils.*, each handing on to the step above that it names. */
object ComposeUtils {
    /**
     * Calls q, c0 and i in that order on any Composer and returns what i reports for value. The
     * three members below share this body.
     */
    @JvmStatic fun nextGroupChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        composer.q(isNode)
        composer.c0(key)
        return composer.i(value)
    }
    @JvmStatic fun regroupChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?) = nextGroupChanged(composer, isNode, key, value)
    @JvmStatic fun regroupChangedInstance(composer: Composer, isNode: Boolean, key: Int, value: Any?) = nextGroupChanged(composer, isNode, key, value)
    @JvmStatic fun rememberChangedWithFlow(composer: Composer, isNode: Boolean, key: Int, value: Any?) = nextGroupChanged(composer, isNode, key, value)

    @JvmStatic fun nextInGroup(composer: Composer, isNode: Boolean, key: Int) = endAndStartGroupRemembered(composer, isNode, key)
    @JvmStatic fun nextRemembered(composer: Composer, isNode: Boolean, key: Int) = endAndStartGroupRemembered(composer, isNode, key)
    @JvmStatic fun nextRememberedValue(composer: Composer, isNode: Boolean, key: Int) = endAndStartGroupRemembered(composer, isNode, key)
    @JvmStatic fun rememberChangedValue(composer: Composer, isNode: Boolean, key: Int) = endAndStartGroupRemembered(composer, isNode, key)
    @JvmStatic fun endGroupAndStart(composer: Composer, isNode: Boolean, key: Int) = endAndStartGroupRemembered(composer, isNode, key)
    @JvmStatic fun endAndRemembered(composer: Composer, isNode: Boolean, key: Int) = endAndStartGroupRemembered(composer, isNode, key)
    @JvmStatic fun rememberedAfterGroup(composer: Composer, isNode: Boolean, key: Int) = endAndStartGroupRemembered(composer, isNode, key)
    /**
     * Takes key first and composer second, matching closeThenRememberedValue, unlike the members
     * above.
     */
    @JvmStatic fun nextGroupValue(key: Int, composer: Composer) = closeThenRememberedValue(key, composer)

    /**
     * Returns the same instance rememberIntHolder passed to n0.
     */
    @JvmStatic fun rememberIntState(value: Int, composer: Composer): MutableIntState = rememberIntHolder(value, composer)

    @JvmStatic fun checkComposableArgs(number: Number, scope: f0.l_2?, scopeName: String, entry: NavBackStackEntry?, entryName: String) =
        checkNavArguments(number, scope, scopeName, entry, entryName)
    /**
     * Declared as Bundle?, but argumentsOf never hands back null; a missing Bundle throws there
     * instead.
     */
    @JvmStatic fun composableArguments(number: Number, scope: f0.l_2?, scopeName: String, entry: NavBackStackEntry?, entryName: String): Bundle? =
        argumentsOf(number, scope, scopeName, entry, entryName)

    @JvmStatic fun applyColumnPolicy(composer: Composer, policy: MeasurePolicy, localsTarget: Composer, locals: CompositionLocalMap, keyHash: Int) =
        setPolicyAndLocals(composer, policy, localsTarget, locals, keyHash)
    @JvmStatic fun applyBoxPolicy(composer: Composer, policy: MeasurePolicy, localsTarget: Composer, locals: CompositionLocalMap, keyHash: Int) =
        setPolicyAndLocals(composer, policy, localsTarget, locals, keyHash)
    @JvmStatic fun applyRowPolicy(composer: Composer, policy: MeasurePolicy, localsTarget: Composer, locals: CompositionLocalMap, keyHash: Int) =
        setPolicyAndLocals(composer, policy, localsTarget, locals, keyHash)
    /**
     * Makes the same two setter calls as setBoxPolicyAndLocals, typed with the public Composer,
     * MeasurePolicy and CompositionLocalMap, so the three apply members need no cast.
     */
    private fun setPolicyAndLocals(composer: Composer, policy: MeasurePolicy, localsTarget: Composer, locals: CompositionLocalMap, keyHash: Int): Int {
        S0.i_2.H(composer, G1.g_2.d(), policy)
        S0.i_2.H(localsTarget, G1.g_2.f(), locals)
        return keyHash
    }
    @JvmStatic fun applyModifier(composer: Composer, keyHash: Int, applyTarget: Composer, modifierTarget: Composer, modifier: Modifier) =
        applyKeyHashAndModifier(composer, keyHash, applyTarget, modifierTarget, modifier)
    @JvmStatic fun finishNode(composer: Composer, keyHash: Int, applyTarget: Composer, modifierTarget: Composer, modifier: Modifier) =
        applyKeyHashAndModifier(composer, keyHash, applyTarget, modifierTarget, modifier)
    /**
     * Works like startNodeConstructor, but the companion may be any value, including null, and the
     * factory is returned typed as Function0.
     */
    @JvmStatic fun startNode(companion: Any?, composer: Composer): Function0<*> {
        val constructor = G1.g_2.b()
        composer.g0()
        return constructor
    }

    /**
     * Four names forward to widthSpacerThenSpImpl and two to heightSpacerThenSp. Each lays down
     * its spacer before returning L3_2.b(size).
     */
    @JvmStatic fun widthSpacerSp(modifier: Modifier.Companion, width: Float, composer: Composer, size: Int) = widthSpacerThenSpImpl(modifier, width, composer, size)
    @JvmStatic fun paddedTimeKey(modifier: Modifier.Companion, width: Float, composer: Composer, size: Int) = widthSpacerThenSpImpl(modifier, width, composer, size)
    @JvmStatic fun spacedTimeKey(modifier: Modifier.Companion, width: Float, composer: Composer, size: Int) = widthSpacerThenSpImpl(modifier, width, composer, size)
    @JvmStatic fun spaceAndTextSize(modifier: Modifier.Companion, width: Float, composer: Composer, size: Int) = widthSpacerThenSpImpl(modifier, width, composer, size)
    @JvmStatic fun heightSpacerSp(modifier: Modifier.Companion, height: Float, composer: Composer, size: Int) = heightSpacerThenSp(modifier, height, composer, size)
    @JvmStatic fun spacedTimeKeyOf(modifier: Modifier.Companion, height: Float, composer: Composer, size: Int) = heightSpacerThenSp(modifier, height, composer, size)
    /**
     * The cast to MutableState<Any?> is unchecked and changes only the static type. The value is
     * read as it is.
     */
    @JvmStatic fun spacedStateValue(modifier: Modifier.Companion, height: Float, composer: Composer, state: MutableState<*>) =
        heightSpacerThenReadState(modifier, height, composer, state as MutableState<Any?>)
    @JvmStatic fun rowSpacers(modifier: Modifier.Companion, height: Float, composer: Composer, fillModifier: Modifier.Companion, fraction: Float) =
        heightSpacerThenFillWidthImpl(modifier, height, composer, fillModifier, fraction)
    /**
     * Both members reach endTwiceThenHeight, so q runs twice before the height modifier is built
     * and returned.
     */
    @JvmStatic fun closeAndSpace(composer: Composer, firstIsNode: Boolean, secondIsNode: Boolean, modifier: Modifier.Companion, height: Float) =
        endTwiceThenHeight(composer, firstIsNode, secondIsNode, modifier, height)
    @JvmStatic fun spacerModifierAfter(composer: Composer, firstIsNode: Boolean, secondIsNode: Boolean, modifier: Modifier.Companion, height: Float) =
        endTwiceThenHeight(composer, firstIsNode, secondIsNode, modifier, height)
    /**
     * spacerAfter adds a width spacer and applyPaddedBox a height spacer. Each comes after one q
     * call on composer and is laid down on target.
     */
    @JvmStatic fun spacerAfter(composer: Composer, isNode: Boolean, modifier: Modifier.Companion, width: Float, target: Composer) =
        endThenWidthSpacer(composer, isNode, modifier, width, target)
    @JvmStatic fun applyPaddedBox(composer: Composer, isNode: Boolean, modifier: Modifier.Companion, height: Float, target: Composer) =
        endThenHeightSpacer(composer, isNode, modifier, height, target)

    /**
     * Builds the input for androidx.lifecycle.b0_2.f from colors.toList(). Shape may be null here,
     * unlike the non-null x0.d_2 that brushBackground takes.
     */
    @JvmStatic fun gradientBackground(colors: Array<Color>, modifier: Modifier, shape: Shape?, defaultMask: Int) =
        i0.A_2.f(modifier, androidx.lifecycle.b0_2.f(colors.toList()), shape, defaultMask)
    @JvmStatic fun applyGradient(colors: Array<Color>, modifier: Modifier, shape: Shape?, defaultMask: Int) =
        gradientBackground(colors, modifier, shape, defaultMask)
    /**
     * Both names reach themedBackground, which reads its colour from the composer on each call.
     */
    @JvmStatic fun surfaceBackground(composer: Composer, modifier: Modifier, shape: Shape) = themedBackground(composer, modifier, shape)
    @JvmStatic fun drawBackgroundFor(composer: Composer, modifier: Modifier, shape: Shape) = themedBackground(composer, modifier, shape)

    @JvmStatic fun appendIndex(number: Int, text: String) = appendNumber(number, text)
    /**
     * A null value yields prefix followed by "null", following Kotlin's String.plus.
     */
    @JvmStatic fun concat(value: Any?, prefix: String) = prefix + value
    @JvmStatic fun formatPrefixed(args: Array<Any?>, count: Int, format: String, prefix: String) = concatFormatted(args, count, format, prefix)

    /** Copies what the uri points at into a new file of the cache folder and returns that file. */
    @JvmStatic fun copyUriToCache(context: Context, uri: Uri): File {
        // The name joins "upload_", the current time in milliseconds and the uri's last path
        // segment cut after its final slash, falling back to "file" when the uri has no segment.
        // For example, a segment IMG_01.jpg gives upload_<millis>_IMG_01.jpg.
        val file = File(context.cacheDir, "upload_" + System.currentTimeMillis() + "_" + (uri.lastPathSegment ?: "file").substringAfterLast('/'))
        // use closes both streams even when copyTo throws. If openInputStream returns null, !!
        // throws before the output file is opened.
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file
    }
}
