/*
 * Wraps the array taken from an ArraySource, cast to ImmutableArray, and gives it value equality
 * with a matching hash.
 */
package app.icons;

import java.util.Arrays;

public final class ValueHolder {

    public final ImmutableArray value;

    public ValueHolder(collect.ArraySource source) {
        // The cast throws ClassCastException if source.array is not an ImmutableArray; a null
        // source throws NullPointerException.
        this.value = (ImmutableArray) source.array;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ValueHolder)) {
            return false;
        }
        ValueHolder valueHolder = (ValueHolder) obj;
        // Holders are equal when ObjectChecks.isEqual accepts their arrays, and hashCode hashes
        // the same single field.
        return checks.ObjectChecks.isEqual(this.value, valueHolder.value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }
}
