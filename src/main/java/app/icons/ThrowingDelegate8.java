/*
 * Singleton F4.d_2 whose a method always throws; the class initializer runs an N2.L_2 chain once.
 */
package app.icons;

public final class ThrowingDelegate8 implements F4.d_2 {
    public static final ThrowingDelegate8 INSTANCE;

    static {
        final ThrowingDelegate8 instance = new ThrowingDelegate8();
        INSTANCE = instance;
        final Class<TargetType> class1 = TargetType.class;
        final Class<TargetType> class2 = TargetType.class;
        final Class<TargetType> class3 = TargetType.class;
        // Four o calls on TargetType.class, nested with d given 2, 3 and 4 from the inside out.
        N2.L_2.v(N2.L_2.o(TargetType.class,
                N2.L_2.d(N2.L_2.o(class3, N2.L_2.d(N2.L_2.o(class2, N2.L_2.d(N2.L_2.o(class1, new ArgumentWrapper(1)), 2)), 3)), 4)));
    }

    /**
     * Never completes normally; it throws N2.L_2.e(o) and ignores o2.
     */
    @Override
    public final void a(final Object o, final Object o2) {
        throw N2.L_2.e(o);
    }
}
