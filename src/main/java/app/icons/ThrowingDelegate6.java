/*
 * Singleton F4.d_2 whose a method always throws; static setup builds the deepest N2.L_2 chain of
 * these delegates.
 */
package app.icons;

public final class ThrowingDelegate6 implements F4.d_2 {
    public static final ThrowingDelegate6 INSTANCE;

    static {
        final ThrowingDelegate6 instance = new ThrowingDelegate6();
        INSTANCE = instance;
        final Class<TargetType> class1 = TargetType.class;
        final Class<TargetType> class2 = TargetType.class;
        final Class<TargetType> class3 = TargetType.class;
        final Class<TargetType> class4 = TargetType.class;
        final Class<TargetType> class5 = TargetType.class;
        // Six nested o calls on TargetType.class, with d given 2 through 6 from the innermost call
        // outward, wrapped by v.
        N2.L_2.v(N2.L_2.o(TargetType.class,
                N2.L_2.d(N2.L_2.o(class5,
                N2.L_2.d(N2.L_2.o(class4,
                N2.L_2.d(N2.L_2.o(class3, N2.L_2.d(N2.L_2.o(class2, N2.L_2.d(N2.L_2.o(class1, new ArgumentWrapper(1)), 2)), 3)), 4)), 5)), 6)));
    }

    /**
     * Never returns; it throws N2.L_2.e(o) and ignores o2.
     */
    @Override
    public final void a(final Object o, final Object o2) {
        throw N2.L_2.e(o);
    }
}
