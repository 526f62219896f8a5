/*
 * Shares one instance whose a method ignores obj2 and always throws. Class loading runs a
 * five-level nested call chain that starts from ArgumentWrapper(1) and passes 2 through 5 outward.
 */
package app.icons;

public final class ThrowingHandler5 implements F4.d_2 {
    public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

    static {
        N2.L_2.v(N2.L_2.o(TargetType.class,
                N2.L_2.d(N2.L_2.o(TargetType.class,
                        N2.L_2.d(N2.L_2.o(TargetType.class,
                                N2.L_2.d(N2.L_2.o(TargetType.class,
                                        N2.L_2.d(N2.L_2.o(TargetType.class,
                                                new ArgumentWrapper(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw N2.L_2.e(obj);
    }
}
