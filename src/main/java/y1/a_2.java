// y1.a_2: a three-part string join (a compiled string template put into a helper of its own); no library class stands behind it.
package y1;

public final class a_2 {
    private a_2() {
    }

    public static String a(String a, Object b, String c) {
        return a + b + c;
    }
}
