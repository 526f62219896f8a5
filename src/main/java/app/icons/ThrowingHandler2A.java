/*
 * Shares one instance whose a method never returns normally and ignores obj2. Class loading runs a
 * two-level nested call chain that passes 2 outermost.
 */
package app.icons;

public final class ThrowingHandler2A implements F4.d_2 {
    public static final ThrowingHandler2A INSTANCE = new ThrowingHandler2A();

    static {
        N2.L_2.v(N2.L_2.o(TargetType.class,
                N2.L_2.d(N2.L_2.o(TargetType.class,
                        new ArgumentWrapper(1)), 2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw N2.L_2.e(obj);
    }
}
