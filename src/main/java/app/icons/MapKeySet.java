/*
 * Read-only key Set over a BackingMap: contains asks the map, while iteration and array copying
 * delegate to the PairedArrayList holding the keys.
 */
package app.icons;

import java.util.Iterator;

public final class MapKeySet extends ImmutableSetBase {
    public final transient BackingMap map;
    public final transient PairedArrayList keyList;

    public MapKeySet(BackingMap backingMap, PairedArrayList pairedArrayList) {
        this.map = backingMap;
        this.keyList = pairedArrayList;
    }

    @Override
    public final int copyIntoArray(Object[] array, int offset) {
        return this.keyList.copyIntoArray(array, offset);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key whose lookup yields null counts as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final Iterator iterator() {
        return this.keyList.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        // The result is discarded; getClass() only throws NullPointerException when map is null.
        this.map.getClass();
        return 1;
    }
}
