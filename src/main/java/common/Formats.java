package common;

/** Text formatting the Java screens call: formatPrefixed puts prefix before String.format(pattern) of the first count args. */
public final class Formats {
    private Formats() {
    }

    public static String formatPrefixed(Object[] args, int count, String pattern, String prefix) {
        return prefix + String.format(pattern, java.util.Arrays.copyOf(args, count));
    }
}
