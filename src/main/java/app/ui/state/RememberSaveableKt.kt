@file:Suppress("UNCHECKED_CAST")

package app.ui.state

import adapters.SaveAdapter
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import saving.RestoreLambdas
import saving.SaveLambdas

/** Saver used when no other one is given. */
val AutoSaver: Saver<Any?, Any> = Saver(save = SaveLambdas(24), restore = RestoreLambdas(8))

/**
 * Error text for a value the registry refuses to save.
 */
fun cannotSaveMessage(input: Any?): String =
    "$input cannot be saved using the current SaveableStateRegistry. The default implementation only " +
        "supports types which can be stored inside the Bundle. Please consider implementing a custom Saver " +
        "for this class and pass it to rememberSaveable()."

/** Builds a saver whose save function is wrapped before use. */
fun wrappedSaver(save: Function2<Any?, Any?, Any?>, restore: Function1<Any?, Any?>): Saver<Any?, Any> =
    Saver(save = SaveAdapter(11, save), restore = restore)

@Composable
fun <T : Any> rememberSaveable(
    vararg inputs: Any?,
    saver: Saver<T, out Any>,
    init: () -> T,
): T = rememberSaveableImpl(*inputs, saver = saver, init = init)

@Composable
fun <T : Any> rememberSaveableImpl(
    vararg inputs: Any?,
    saver: Saver<T, out Any> = AutoSaver as Saver<T, out Any>,
    init: () -> T,
): T {
    // key of this call site, stable across recreations
    val key = currentCompositeKeyHash.toString(36)
    val typedSaver = saver as Saver<T, Any>
    val registry = LocalSaveableStateRegistry.current

    // restored through the registry when possible, otherwise computed by init
    val holder = remember {
        // consumeRestored removes the saved entry, so it restores at most once. A null restore
        // falls back to init.
        val restored = registry?.consumeRestored(key)?.let { typedSaver.restore(it) }
        SaveableHolder(typedSaver, registry, key, restored ?: init(), inputs)
    }

    // the held value is reused only while the inputs stay the same
    val value = (if (inputs.contentEquals(holder.inputs)) holder.value as T? else null) ?: init()
    // SideEffect applies the update only after composition succeeds, so a discarded composition
    // never touches the holder.
    SideEffect(StateActions(holder, saver, registry, key, value, inputs, 0))
    return value
}

@Composable
fun <T : Any> rememberSaveableWithSaver(
    vararg inputs: Any?,
    init: () -> T,
): T = rememberSaveableImpl(*inputs, saver = AutoSaver as Saver<T, out Any>, init = init)

@Composable
fun rememberChatCache(): ChatCache {
    val cache = rememberSaveable(saver = ChatCache.saver, init = ChatCacheFactory(0))
    // Reassigned on every recomposition so the cache follows the current registry.
    cache.parentRegistry = LocalSaveableStateRegistry.current
    return cache
}
