package app.ui.compose;

import kotlin.jvm.functions.Function0;

public final class DpProvider implements Function0 {
    public final int kind;
    public final P0.B0_2 widthProvider;

    public DpProvider(P0.B0_2 widthProvider, int kind) {
        this.kind = kind;
        this.widthProvider = widthProvider;
    }

    @Override
    public final Object invoke() {
        // Both kinds give the same result: the widthProvider value passed through b4.V3_2.b with
        // P0.C0_2.d and P0.C0_2.e, then boxed as a Dp.
        switch (kind) {
            case 0: {
                float width = b4.V3_2.b(P0.C0_2.d, P0.C0_2.e, widthProvider.invoke());
                return uinames.Ui.boxDp(width);
            }
            default: {
                float width = b4.V3_2.b(P0.C0_2.d, P0.C0_2.e, widthProvider.invoke());
                return uinames.Ui.boxDp(width);
            }
        }
    }
}
