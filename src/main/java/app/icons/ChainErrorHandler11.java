/*
 * Singleton whose a method always throws; initialization passes ArgumentBinding(1) through three
 * N2.L_2.o levels, with N2.L_2.d calls 2 and 3 between, to N2.L_2.v.
 */
package app.icons;

public final class ChainErrorHandler11 implements F4.d_2 {
    public static final ChainErrorHandler11 INSTANCE = new ChainErrorHandler11();

    static {
        N2.L_2.v(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, new ArgumentBinding(1)), 2)), 3)));
    }

    @Override // F4.d_2
    public final void a(Object first, Object second) {
        throw N2.L_2.e(first);
    }
}
