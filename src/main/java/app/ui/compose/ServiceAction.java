package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The discover page's banner actions, picked by kind: 12 the banner, 13 its "去看看" button. Both open the moments
 * feed through the page's item callback (chosen from context: the banner's daily picks and the grid's first card).
 */
public final class ServiceAction implements Function0<Unit> {
    public final int kind;
    public final Function1 onItemClick;

    public ServiceAction(int kind, Function1 onItemClick) {
        this.kind = kind;
        this.onItemClick = onItemClick;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            default:
                onItemClick.invoke("moments");
                return Unit.INSTANCE;
        }
    }
}
