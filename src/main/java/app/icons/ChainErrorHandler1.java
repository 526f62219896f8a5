/*
 * Singleton whose a method always throws; initializing the class passes ArgumentBinding(1),
 * wrapped once by N2.L_2.o with ArgumentWrapper.class, to N2.L_2.v.
 */
package app.icons;

public final class ChainErrorHandler1 implements F4.d_2 {
    public static final ChainErrorHandler1 INSTANCE = new ChainErrorHandler1();

    static {
        N2.L_2.v(N2.L_2.o(ArgumentWrapper.class, new ArgumentBinding(1)));
    }

    @Override // F4.d_2
    public final void a(Object first, Object second) {
        throw N2.L_2.e(first);
    }
}
