package app.icons;

import java.util.AbstractList;

/**
 * Base of this folder's read-only lists: set, add and remove throw (AbstractList's defaults), and copyInto copies the
 * elements into an array from an offset, returning the offset after the last.
 */
public abstract class ImmutableListBase extends AbstractList {
    public int copyInto(Object[] target, int offset) {
        int size = size();
        for (int index = 0; index < size; index++) {
            target[offset + index] = get(index);
        }
        return offset + size;
    }

    public final int copyIntoArray(Object[] target, int offset) {
        return copyInto(target, offset);
    }

    // A list backed by one array gives it and the range it uses; others have none.
    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        throw new UnsupportedOperationException();
    }

    public int internalArrayEnd() {
        throw new UnsupportedOperationException();
    }
}
