/*
 * Singleton F4.d_2 whose a method cannot return normally; class loading runs one N2.L_2 chain.
 */
package app.icons;

public final class ThrowingDelegate7 implements F4.d_2 {
    public static final ThrowingDelegate7 INSTANCE;

    static {
        final ThrowingDelegate7 instance = new ThrowingDelegate7();
        INSTANCE = instance;
        final Class<TargetType> class1 = TargetType.class;
        final Class<TargetType> class2 = TargetType.class;
        final Class<TargetType> class3 = TargetType.class;
        final Class<TargetType> class4 = TargetType.class;
        // Five nested o calls on the same class literal, with d receiving 2 to 5 from the inside
        // out.
        N2.L_2.v(N2.L_2.o(TargetType.class,
                N2.L_2.d(N2.L_2.o(class4,
                N2.L_2.d(N2.L_2.o(class3, N2.L_2.d(N2.L_2.o(class2, N2.L_2.d(N2.L_2.o(class1, new ArgumentWrapper(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Throws the value of N2.L_2.e(o); o2 is not read.
     */
    @Override
    public final void a(final Object o, final Object o2) {
        throw N2.L_2.e(o);
    }
}
