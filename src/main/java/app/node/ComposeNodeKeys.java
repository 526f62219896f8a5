// app.node.ComposeNodeKeys stands for androidx.compose.ui.node.ComposeUiNode.Companion: the layout node's constructor and
// setters (as G1.g_2 hands them on); updateRemeasure is the node step after the key hash, which Compose 1.7 lacks.
package app.node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeKeys {
    /**
     * These six fields are read from G1.g_2 once, when the class initializes. Every alias field
     * below copies one of them, so they must stay declared above the aliases, because Java rejects
     * a static initializer that names a field declared further down.
     */
    public static final Function0<ComposeUiNode> constructorFactory = G1.g_2.b;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> measurePolicy = G1.g_2.f;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> compositionContext = G1.g_2.e;
    public static final Function2<ComposeUiNode, Integer, Unit> id = G1.g_2.g;
    /**
     * This is the only step typed as Function1. It takes the node alone, while the other setters
     * take the node plus a value.
     */
    public static final Function1<ComposeUiNode, Unit> updateRemeasure = G1.g_2.h;
    public static final Function2<ComposeUiNode, Modifier, Unit> modifier = G1.g_2.d;

    // The same steps under the names HomeScreenKt reads.
    public static final Function0<ComposeUiNode> CONSTRUCTOR = constructorFactory;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SET_POLICY = measurePolicy;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SET_LOCALS = compositionContext;
    public static final Function2<ComposeUiNode, Integer, Unit> SET_HASH = id;
    public static final Function1<ComposeUiNode, Unit> HASH_ACTION = updateRemeasure;
    public static final Function2<ComposeUiNode, Modifier, Unit> SET_MODIFIER = modifier;

    /**
     * Each getter returns the same object its base field holds, so a getter's result is identical
     * to that field and to its aliases.
     */
    public static Function0<ComposeUiNode> getConstructor() {
        return constructorFactory;
    }

    public static Function2<ComposeUiNode, Integer, Unit> getHashSetter() {
        return id;
    }

    public static Function1<ComposeUiNode, Unit> getHashAction() {
        return updateRemeasure;
    }

    public static Function2<ComposeUiNode, Modifier, Unit> getModifierSetter() {
        return modifier;
    }

    /**
     * The private constructor means the class is only a holder of static members and is never
     * instantiated.
     */
    private ComposeNodeKeys() {
    }

    // The same steps under the names ProfileUiKt reads.
    public static final Function0<ComposeUiNode> Constructor = constructorFactory;
    /**
     * The ProfileUiKt names point at the same objects as the base fields and the HomeScreenKt
     * names. Changing a base field's source therefore changes all three names together.
     */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = measurePolicy;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetCompositionContext = compositionContext;
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = id;
    public static final Function1<ComposeUiNode, Unit> SetInit = updateRemeasure;
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = modifier;
}
