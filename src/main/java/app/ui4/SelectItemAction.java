package app.ui4;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Passes the action (route) of one DiscoverItem to onSelect. Mode 0 uses the element at index; any other mode
 * uses the next one, so index 2 reads position 3.
 */
public final class SelectItemAction implements Function0 {
    public final int mode;
    public final Function1 onSelect;
    public final java.util.List items;
    public final int index;

    public SelectItemAction(Function1 onSelect, java.util.List items, int index, int mode) {
        this.mode = mode;
        this.onSelect = onSelect;
        this.items = items;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.onSelect.invoke(((DiscoverItem) this.items.get(this.index)).getAction());
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(((DiscoverItem) this.items.get(this.index + 1)).getAction());
                return Unit.INSTANCE;
        }
    }
}
