/*
 * Read-only list of entries over an ImmutableEntrySet's flat keysAndValues array, sized by
 * entryCount.
 */
package app.icons;

import java.util.AbstractMap;

public final class ImmutableMapEntryList extends ImmutableListBase {
    public final ImmutableEntrySet map;

    public ImmutableMapEntryList(ImmutableEntrySet immutableEntrySet) {
        this.map = immutableEntrySet;
    }

    @Override
    public final Object get(int i) {
        ImmutableEntrySet immutableEntrySet = this.map;
        b4.c3_2.a(i, immutableEntrySet.entryCount);
        // Entry i uses slots 2i and 2i+1, so index 2 reads the key at 4 and the value at 5; each
        // call builds a new entry object.
        int i2 = i + i;
        Object obj = immutableEntrySet.keysAndValues[i2];
        obj.getClass();
        Object obj2 = immutableEntrySet.keysAndValues[i2 + 1];
        obj2.getClass();
        return new AbstractMap.SimpleImmutableEntry(obj, obj2);
    }

    @Override
    public final int size() {
        return this.map.entryCount;
    }
}
