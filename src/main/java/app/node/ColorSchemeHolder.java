// app.node.ColorSchemeHolder stands for androidx.compose.ui.node.ComposeUiNode.Companion (G1.g_2 holds the real ones), under
// the names ContactsScreenKt reads: ColorProvider the node's constructor, Constructor SetMeasurePolicy, CreateNode
// SetResolvedCompositionLocals, SetCompositeKeyHash, SetModifier the apply-on-insert step, EmitNode SetModifier.
package app.node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorSchemeHolder {
    private ColorSchemeHolder() {
    }

    public static final Function0 ColorProvider = G1.g_2.b;
    public static final Function2 Constructor = G1.g_2.f;
    public static final Function2 CreateNode = G1.g_2.e;
    public static final Function2 SetCompositeKeyHash = G1.g_2.g;
    public static final Function1 SetModifier = G1.g_2.h;
    public static final Function2 EmitNode = G1.g_2.d;

    /** ComposeUiNode.Companion itself (ItemContentLambda reads it before taking the node's constructor). */
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion = androidx.compose.ui.node.ComposeUiNode.Companion;
}
