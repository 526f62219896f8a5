/*
 * Singleton whose a method always throws the Throwable that N2.L_2.e returns for its first
 * argument, discarding the second.
 */
package app.icons;

public final class ChainErrorHandler10 implements F4.d_2 {
    public static final ChainErrorHandler10 INSTANCE = new ChainErrorHandler10();

    static {
        // Nine N2.L_2.o levels with ArgumentWrapper.class wrap ArgumentBinding(1), with N2.L_2.d
        // calls numbered 2 through 9, inside out, between them.
        N2.L_2.v(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, N2.L_2.d(N2.L_2.o(ArgumentWrapper.class, new ArgumentBinding(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
    }

    @Override // F4.d_2
    public final void a(Object first, Object second) {
        throw N2.L_2.e(first);
    }
}
