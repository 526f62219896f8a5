/*
 * Wraps an iterator over map entries and yields only each entry's value, while hasNext and remove
 * pass straight through to the wrapped iterator.
 */
package app.icons;

import java.util.Iterator;
import java.util.Map;

public final class MapValueIterator implements Iterator {

    public final Iterator iterator;

    public MapValueIterator(Iterator it) {
        // Calling getClass throws NullPointerException here at construction when the iterator is
        // null, instead of on first use.
        it.getClass();
        this.iterator = it;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        return ((Map.Entry) this.iterator.next()).getValue();
    }

    @Override // java.util.Iterator
    public final void remove() {
        this.iterator.remove();
    }
}
