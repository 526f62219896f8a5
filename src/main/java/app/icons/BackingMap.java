/*
 * A read-only map over one array that interleaves keys and values, of which only the first length
 * pairs count. get compares keys with equals in a linear scan, and the entry and key sets are
 * views over the same array.
 */
package app.icons;

import java.util.AbstractMap;
import java.util.Set;

/**
 * A read-only map over one array of keys and values interleaved (key at 2i, value at 2i + 1).
 */
public final class BackingMap extends AbstractMap {
    public final transient Object[] keysAndValues;
    public final transient int length;

    public BackingMap(Object[] keysAndValues, int length) {
        this.keysAndValues = keysAndValues;
        this.length = length;
    }

    @Override
    public Object get(Object key) {
        // A null key never matches, so get(null) returns null instead of throwing.
        if (key == null) {
            return null;
        }
        for (int index = 0; index < this.length; index++) {
            if (key.equals(this.keysAndValues[index * 2])) {
                return this.keysAndValues[index * 2 + 1];
            }
        }
        return null;
    }

    @Override
    public Set entrySet() {
        return new ImmutableEntrySet(this, this.keysAndValues);
    }

    @Override
    public Set keySet() {
        return new MapKeySet(this, new PairedArrayList(this.keysAndValues, 0));
    }
}
