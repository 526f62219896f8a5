/*
 * Read-only Set of map entries over a BackingMap: membership is a lookup in that map, while
 * iteration and array copying go through an ImmutableMapEntryList built on first use and kept in
 * the inherited cachedList field, so both paths share one list.
 */
package app.icons;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
    public final transient BackingMap map;
    public final transient Object[] keysAndValues;
    public final transient int entryCount;

    public ImmutableEntrySet(BackingMap backingMap, Object[] keysAndValues) {
        this.map = backingMap;
        this.keysAndValues = keysAndValues;
        this.entryCount = 1;
    }

    @Override
    public final int copyIntoArray(Object[] array, int offset) {
        ImmutableListBase list = this.cachedList;
        // Whichever of copyIntoArray or iterator runs first builds the list; the other reuses it.
        if (list == null) {
            list = new ImmutableMapEntryList(this);
            this.cachedList = list;
        }
        return list.copyIntoArray(array, offset);
    }

    @Override
    public final boolean contains(Object obj) {
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // Matches only when the value is non-null and equals map.get(key), so ("a", 1) matches
            // when the map yields 1 for "a"; a null value or a non-entry never matches.
            if (value != null && value.equals(this.map.get(key))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final Iterator iterator() {
        ImmutableListBase list = this.cachedList;
        if (list == null) {
            list = new ImmutableMapEntryList(this);
            this.cachedList = list;
        }
        return list.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.entryCount;
    }
}
