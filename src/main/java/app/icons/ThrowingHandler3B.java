/*
 * Shares one instance whose a method always throws a value derived only from obj. Class loading
 * runs a three-level nested call chain, passing 2 and then 3 outward.
 */
package app.icons;

public final class ThrowingHandler3B implements F4.d_2 {
    public static final ThrowingHandler3B INSTANCE = new ThrowingHandler3B();

    static {
        N2.L_2.v(N2.L_2.o(TargetType.class,
                N2.L_2.d(N2.L_2.o(TargetType.class,
                        N2.L_2.d(N2.L_2.o(TargetType.class,
                                new ArgumentWrapper(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw N2.L_2.e(obj);
    }
}
