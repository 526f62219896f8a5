/*
 * Singleton F4.d_2 whose a method always throws; class loading first runs an N2.L_2 chain.
 */
package app.icons;

public final class ThrowingDelegate2 implements F4.d_2 {
    public static final ThrowingDelegate2 INSTANCE;

    static {
        final ThrowingDelegate2 instance = new ThrowingDelegate2();
        INSTANCE = instance;
        final Class<TargetType> class1 = TargetType.class;
        final Class<TargetType> class2 = TargetType.class;
        final Class<TargetType> class3 = TargetType.class;
        final Class<TargetType> class4 = TargetType.class;
        // Five nested o calls on the same TargetType.class, with d given 2 up to 5 from the inside
        // out.
        N2.L_2.v(N2.L_2.o(TargetType.class,
                N2.L_2.d(N2.L_2.o(class4,
                N2.L_2.d(N2.L_2.o(class3, N2.L_2.d(N2.L_2.o(class2, N2.L_2.d(N2.L_2.o(class1, new ArgumentWrapper(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Throws the result of N2.L_2.e(o); o2 is ignored.
     */
    @Override
    public final void a(final Object o, final Object o2) {
        throw N2.L_2.e(o);
    }
}
