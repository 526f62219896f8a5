/*
 * Single shared F4.d_2 instance whose a method always throws; class loading runs a fixed N2.L_2
 * chain.
 */
package app.icons;

public final class ThrowingDelegate9 implements F4.d_2 {
    public static final ThrowingDelegate9 INSTANCE;

    static {
        final ThrowingDelegate9 instance = new ThrowingDelegate9();
        INSTANCE = instance;
        final Class<TargetType> class1 = TargetType.class;
        final Class<TargetType> class2 = TargetType.class;
        final Class<TargetType> class3 = TargetType.class;
        // Four nested o calls on TargetType.class, with d given 2, 3 and 4 from the inside out.
        N2.L_2.v(N2.L_2.o(TargetType.class,
                N2.L_2.d(N2.L_2.o(class3, N2.L_2.d(N2.L_2.o(class2, N2.L_2.d(N2.L_2.o(class1, new ArgumentWrapper(1)), 2)), 3)), 4)));
    }

    /**
     * Throws N2.L_2.e(o) on every call; o2 is ignored.
     */
    @Override
    public final void a(final Object o, final Object o2) {
        throw N2.L_2.e(o);
    }
}
