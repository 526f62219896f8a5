// node.ComposeNodeKeys stands for androidx.compose.ui.node.ComposeUiNode.Companion: the layout node's constructor and
// setters (as G1.g_2 hands them on); ApplyNode is the node step after the key hash, which Compose 1.7 lacks.
package node;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeNodeKeys {
    public static final Function0<ComposeUiNode> Constructor = G1.g_2.b;
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy = G1.g_2.f;
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetLocalMap = G1.g_2.e;
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = G1.g_2.g;
    public static final Function1<ComposeUiNode, Unit> ApplyNode = G1.g_2.h;
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = G1.g_2.d;
    public static final ColorProvider ComposeNode = new ColorProvider(Constructor);
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetCompositionContext = SetLocalMap;
    public static final Function1<ComposeUiNode, Unit> ReuseNodeKey = ApplyNode;

    private ComposeNodeKeys() {
    }
}
