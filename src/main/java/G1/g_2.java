// Stands for androidx.compose.ui.node.ComposeUiNode.Companion: the layout node's constructor and setters.
package G1;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    /** Constructor. */
    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor();
    /** SetModifier. */
    public static final Function2<ComposeUiNode, Modifier, Unit> d = ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals. */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> e =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy. */
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> f = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash. */
    public static final Function2<ComposeUiNode, Integer, Unit> g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * The node step the code runs after the key hash: later Compose versions check there that the node is
     * not deactivated; Compose 1.7 has no such step, so it leaves the node as it is.
     */
    public static final Function1<ComposeUiNode, Unit> h = node -> Unit.INSTANCE;

    private g_2() {
    }

    public static Function1<ComposeUiNode, Unit> a() {
        return h;
    }

    public static Function0<ComposeUiNode> b() {
        return b;
    }

    public static Function2<ComposeUiNode, Integer, Unit> c() {
        return g;
    }

    public static Function2<ComposeUiNode, MeasurePolicy, Unit> d() {
        return f;
    }

    public static Function2<ComposeUiNode, Modifier, Unit> e() {
        return d;
    }

    public static Function2<ComposeUiNode, CompositionLocalMap, Unit> f() {
        return e;
    }
}
