/*
 * Singleton whose a method always throws; initialization wraps ArgumentBinding(1) in two N2.L_2.o
 * levels, with N2.L_2.d numbered 2 between, for N2.L_2.v.
 */
package app.icons;

public final class ChainErrorHandler2 implements F4.d_2 {
    public static final ChainErrorHandler2 INSTANCE = new ChainErrorHandler2();

    static {
        N2.L_2.v(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, new ArgumentBinding(1)), 2)));
    }

    @Override // F4.d_2
    public final void a(Object first, Object second) {
        throw N2.L_2.e(first);
    }
}
