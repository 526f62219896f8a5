/*
 * Singleton whose a method always throws; initialization wraps ArgumentBinding(1) in five N2.L_2.o
 * levels, with N2.L_2.d calls numbered 2 to 5 between, for N2.L_2.v.
 */
package app.icons;

public final class ChainErrorHandler4 implements F4.d_2 {
    public static final ChainErrorHandler4 INSTANCE = new ChainErrorHandler4();

    static {
        N2.L_2.v(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, new ArgumentBinding(1)), 2)), 3)), 4)), 5)));
    }

    @Override // F4.d_2
    public final void a(Object first, Object second) {
        // Ignores second and throws whatever N2.L_2.e returns for first.
        throw N2.L_2.e(first);
    }
}
