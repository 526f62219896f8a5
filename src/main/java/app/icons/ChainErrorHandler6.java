/*
 * Singleton whose a method always throws; initialization wraps ArgumentBinding(1) in four N2.L_2.o
 * levels, with N2.L_2.d calls numbered 2 to 4 between, for N2.L_2.v.
 */
package app.icons;

public final class ChainErrorHandler6 implements F4.d_2 {
    public static final ChainErrorHandler6 INSTANCE = new ChainErrorHandler6();

    static {
        N2.L_2.v(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, new ArgumentBinding(1)), 2)), 3)), 4)));
    }

    @Override // F4.d_2
    public final void a(Object first, Object second) {
        throw N2.L_2.e(first);
    }
}
