/*
 * Singleton F4.d_2 whose a method always throws; loading the class runs a fixed N2.L_2 chain over
 * TargetType.class once.
 */
package app.icons;

public final class ThrowingDelegate1 implements F4.d_2 {
    public static final ThrowingDelegate1 INSTANCE;

    static {
        final ThrowingDelegate1 instance = new ThrowingDelegate1();
        INSTANCE = instance;
        final Class<TargetType> class1 = TargetType.class;
        final Class<TargetType> class2 = TargetType.class;
        final Class<TargetType> class3 = TargetType.class;
        N2.L_2.v(N2.L_2.o(TargetType.class,
                N2.L_2.d(N2.L_2.o(class3, N2.L_2.d(N2.L_2.o(class2, N2.L_2.d(N2.L_2.o(class1, new ArgumentWrapper(1)), 2)), 3)), 4)));
    }

    /**
     * Never returns normally: it throws the result of N2.L_2.e(o) and ignores o2.
     */
    @Override
    public final void a(final Object o, final Object o2) {
        throw N2.L_2.e(o);
    }
}
