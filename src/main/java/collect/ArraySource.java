package collect;

/**
 * Holds the array a ValueHolder takes as its value.
 */
public final class ArraySource {
    public Object array;
}
