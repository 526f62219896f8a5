/*
 * Read-only List view over a shared array that reads every second slot, starting at offset.
 */
package app.icons;

public final class PairedArrayList extends ImmutableListBase {
    public final transient Object[] keysAndValues;
    public final transient int offset;
    public final transient int length;

    public PairedArrayList(Object[] keysAndValues, int offset) {
        this.keysAndValues = keysAndValues;
        this.offset = offset;
        this.length = 1;
    }

    @Override // java.util.List
    public final Object get(int index) {
        b4.c3_2.a(index, this.length);
        // Element index sits at index*2 + offset; with offset 1, index 2 reads slot 5.
        Object element = this.keysAndValues[(index * 2) + this.offset];
        // Throws NullPointerException for a null slot instead of returning it.
        element.getClass();
        return element;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
