// app.state.ComposerKt stands for the static helpers of androidx.compose.runtime (Updater, ComposablesKt, SnapshotStateKt,
// EffectsKt, RecomposeScopeImplKt) under invented names; each member hands on to the real API through S0.i_2.
package app.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Every member is static, and no instance is ever made here; the protected constructor still lets
 * a subclass exist. Many methods are aliases, so a change to one delegate call must be copied to
 * each alias, or callers under different names will diverge.
 */
public class ComposerKt {
    protected ComposerKt() {
    }

    /** Updater.set. */
    public static void set(Composer composer, Function2 block, Object value) {
        // The composer, block and value go on in the order they arrive, and the delegate's
        // behaviour is taken as is. The four methods below repeat this call.
        S0.i_2.H(composer, block, value);
    }

    /**
     * This is an alias of set.
     */
    public static void composerSet(Composer composer, Function2 block, Object value) {
        S0.i_2.H(composer, block, value);
    }

    /**
     * This is an alias of set.
     */
    public static void setValue(Composer composer, Function2 block, Object value) {
        S0.i_2.H(composer, block, value);
    }

    /**
     * This is an alias of set.
     */
    public static void updateNode(Composer composer, Function2 block, Object value) {
        S0.i_2.H(composer, block, value);
    }

    /**
     * This is an alias of set. Overload resolution picks this form for a Function2 block plus a
     * value, and the two-argument form for a Function1 block.
     */
    public static void update(Composer composer, Function2 block, Object value) {
        S0.i_2.H(composer, block, value);
    }

    /** Updater.init. */
    public static void update(Composer composer, Function1 block) {
        // This overload shares its name with the three-argument update but takes no value; the six
        // init aliases below make the same call.
        S0.i_2.D(composer, block);
    }

    public static void init(Composer composer, Function1 block) {
        S0.i_2.D(composer, block);
    }

    public static void initNode(Composer composer, Function1 block) {
        S0.i_2.D(composer, block);
    }

    public static void composerInit(Composer composer, Function1 block) {
        S0.i_2.D(composer, block);
    }

    public static void runAction(Composer composer, Function1 block) {
        S0.i_2.D(composer, block);
    }

    /**
     * This is an alias of init despite its name: it makes the same call with no extra reuse step.
     */
    public static void reuseNode(Composer composer, Function1 block) {
        S0.i_2.D(composer, block);
    }

    public static void applyNodeAction(Composer composer, Function1 block) {
        S0.i_2.D(composer, block);
    }

    /** Updater.set of the composite key hash. */
    public static void setInt(Composer composer, int keyHash, Function2 block) {
        // The argument order differs from set: the int key hash comes before the block, and the
        // block is last. The four aliases below keep this order.
        S0.i_2.x(composer, keyHash, block);
    }

    public static void composerSetInt(Composer composer, int keyHash, Function2 block) {
        S0.i_2.x(composer, keyHash, block);
    }

    public static void setHash(Composer composer, int keyHash, Function2 block) {
        S0.i_2.x(composer, keyHash, block);
    }

    public static void updateKeyHash(Composer composer, int keyHash, Function2 block) {
        S0.i_2.x(composer, keyHash, block);
    }

    public static void updateCompositeKeyHash(Composer composer, int keyHash, Function2 block) {
        S0.i_2.x(composer, keyHash, block);
    }

    /** currentCompositeKeyHash, widened to long. */
    public static long hashOf(Composer composer) {
        // The delegate's long result is returned unchanged, with no narrowing back to int here.
        return S0.i_2.v(composer);
    }

    /** RecomposeScopeImplKt.updateChangedFlags. */
    public static int changedFlags(int flags) {
        return S0.i_2.K(flags);
    }

    public static int updateChangedFlags(int flags) {
        // This is an alias of changedFlags: the flags go to the same delegate call.
        return S0.i_2.K(flags);
    }

    /** mutableStateOf(value). */
    public static MutableState mutableStateOf(Object value) {
        // The initial value is passed on as given; the returned state is typed raw, so callers
        // cast reads themselves.
        return S0.i_2.B(value);
    }

    /** The value rememberCoroutineScope() keeps. */
    public static CoroutineScope rememberCoroutineScope(Composer composer) {
        return S0.i_2.p(composer);
    }

    public static CoroutineScope createScope(Composer composer) {
        // This is an alias of rememberCoroutineScope: it makes the same call and returns the same
        // kind of scope.
        return S0.i_2.p(composer);
    }

    public static CoroutineScope createCoroutineScope(Composer composer) {
        return S0.i_2.p(composer);
    }

    /** LaunchedEffect(key, block). */
    public static void LaunchedEffect(Composer composer, Function2 block, Object key) {
        // The order is composer, block, key, unlike LaunchedEffect(key, block); a caller that
        // swaps block and key passes the wrong values. The two aliases below keep this order.
        S0.i_2.f(composer, block, key);
    }

    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        S0.i_2.f(composer, block, key);
    }

    public static void launchEffect(Composer composer, Function2 block, Object key) {
        S0.i_2.f(composer, block, key);
    }

    /**
     * Each thread gets its own vector, made lazily on that thread's first read, starting from an
     * empty array of size 0. Observers registered on one thread are never seen from another.
     */
    private static final ThreadLocal<androidx.compose.runtime.collection.MutableVector<DerivedStateObserver>> derivedStateObservers =
            ThreadLocal.withInitial(() -> new androidx.compose.runtime.collection.MutableVector<>(new DerivedStateObserver[0], 0));

    /** SnapshotStateKt.derivedStateObservers: the observers told when a derived state's dependencies are read, on this thread. */
    public static androidx.compose.runtime.collection.MutableVector<DerivedStateObserver> derivedStateObservers() {
        // The same vector instance comes back on every call from one thread and is not a copy, so
        // additions and removals made by a caller stay visible to later calls on that thread.
        return derivedStateObservers.get();
    }
}
