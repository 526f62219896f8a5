package app.state2;

import app.network.ConnectionStatus;

import java.util.List;

/**
 * Holds the list typed as Object; callers must cast it back to a List of ConnectionStatus.
 */
public final class ItemList {
    public final Object items;

    public ItemList(List<ConnectionStatus> items) {
        this.items = items;
    }

    // Casts every item, failing on a wrong type; no item ever counts as valid.
    public final boolean validateItems() {
        List list = (List) items;
        for (int i = 0, size = list.size(); i < size; i++) {
            ((ConnectionStatus) list.get(i)).getClass();
        }
        return false;
    }
}
