/*
 * Singleton F4.d_2 instance; static setup runs three nested N2.L_2.o calls, with d given 2 and 3.
 */
package app.icons;

public final class ThrowingDelegate4 implements F4.d_2 {
    public static final ThrowingDelegate4 INSTANCE;

    static {
        final ThrowingDelegate4 instance = new ThrowingDelegate4();
        INSTANCE = instance;
        final Class<TargetType> class1 = TargetType.class;
        final Class<TargetType> class2 = TargetType.class;
        N2.L_2.v(N2.L_2.o(TargetType.class, N2.L_2.d(N2.L_2.o(class2, N2.L_2.d(N2.L_2.o(class1, new ArgumentWrapper(1)), 2)), 3)));
    }

    /**
     * Always ends by throwing N2.L_2.e(o).
     */
    @Override
    public final void a(final Object o, final Object o2) {
        throw N2.L_2.e(o);
    }
}
