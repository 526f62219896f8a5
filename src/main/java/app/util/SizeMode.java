// app.util.SizeMode: the size mode of ContactsScreenKt.resolveSizeConstraint, an int; isFixed(mode, n) tells whether it is n.
package app.util;

public final class SizeMode {
    private SizeMode() {
    }

    public static boolean isFixed(int mode, int other) {
        return mode == other;
    }
}
