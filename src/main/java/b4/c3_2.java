// b4.c3_2 stands for Guava's Preconditions: a is checkElementIndex(index, size).
package b4;

public final class c3_2 {
    private c3_2() {
    }

    /**
     * Returns the index unchanged when 0 <= index < size, so it can be used inline. For example,
     * a(2, 3) gives 2 and a(3, 3) throws.
     */
    public static int a(int index, int size) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("index (" + index + ") must not be negative");
        }
        // When size is 0 or less, every index fails here.
        if (index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
