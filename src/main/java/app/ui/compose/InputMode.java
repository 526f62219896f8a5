/*
 * Wraps an int mode with value equality and a readable name. Two instances are equal exactly when
 * their ints match, and the hash comes from the int.
 */
package app.ui.compose;

public final class InputMode {
    public final int mode;

    public static final boolean isSame(int mode, int input) {
        return mode == input;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean sameType = obj instanceof InputMode;
        boolean result = false;
        if (!sameType) {
            return false;
        }
        int otherMode = ((InputMode) obj).mode;
        if (this.mode == otherMode) result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.mode);
    }

    @Override
    public final String toString() {
        int current = mode;
        // 0 prints Picker and 1 prints Input. Any other value, such as 2 or -1, prints Unknown.
        return isSame(current, 0) ? "Picker" : isSame(current, 1) ? "Input" : "Unknown";
    }

    public InputMode(int mode) {
        this.mode = mode;
    }
}
