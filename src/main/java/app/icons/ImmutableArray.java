/*
 * List over the first length slots of an array, exposing that array with bounds 0 and length so
 * callers can read it directly.
 */
package app.icons;

public final class ImmutableArray extends ImmutableListBase {
    public static final ImmutableArray EMPTY = new ImmutableArray(new Object[0], 0);
    public final transient Object[] array;
    public final transient int length;

    /**
     * Keeps the given array itself, not a copy; length may be smaller than the array's size.
     */
    public ImmutableArray(Object[] objArr, int i) {
        this.array = objArr;
        this.length = i;
    }

    /**
     * Copies length elements into objArr starting at i and returns the next free index: length 3
     * at i = 2 fills slots 2 to 4 and returns 5.
     */
    @Override
    public final int copyInto(Object[] objArr, int i) {
        Object[] objArr2 = this.array;
        int i2 = this.length;
        System.arraycopy(objArr2, 0, objArr, i, i2);
        return i + i2;
    }

    @Override
    public final Object get(int i) {
        b4.c3_2.a(i, this.length);
        Object obj = this.array[i];
        // getClass throws NullPointerException on a null slot, so get never returns null.
        obj.getClass();
        return obj;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
