/*
 * Singleton F4.d_2 whose a method always throws N2.L_2.e(o). Its static block makes the shortest
 * chain of these delegates: two o calls and one d with 2.
 */
package app.icons;

public final class ThrowingDelegate3 implements F4.d_2 {
    public static final ThrowingDelegate3 INSTANCE;

    static {
        final ThrowingDelegate3 instance = new ThrowingDelegate3();
        INSTANCE = instance;
        final Class<TargetType> class1 = TargetType.class;
        N2.L_2.v(N2.L_2.o(TargetType.class, N2.L_2.d(N2.L_2.o(class1, new ArgumentWrapper(1)), 2)));
    }

    @Override
    public final void a(final Object o, final Object o2) {
        throw N2.L_2.e(o);
    }
}
