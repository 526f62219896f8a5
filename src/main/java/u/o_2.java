// Stands for the outlined string concatenation the compiled code calls (prefix + number + suffix).
package u;

public final class o_2 {
    private o_2() {
    }

    /** prefix, then the number, then suffix: c(3, "(", ")") is "(3)". */
    public static String c(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** a then b: "订单号: " + the order number. */
    public static String d(String a, Object b) {
        return a + b;
    }
}
