/*
 * Holds a single F4.d_2 instance whose a method throws whatever N2.L_2.e returns for the first
 * argument and ignores the second argument.
 */
package app.icons;

public final class ThrowingInitializerMid implements F4.d_2 {
    public static final ThrowingInitializerMid INSTANCE = new ThrowingInitializerMid();

    static {
        // The nesting is three N2.L_2.o calls deep, with d taking 2 and then 3.
        N2.L_2.v(N2.L_2.o(TargetType.class, N2.L_2.d(N2.L_2.o(TargetType.class, N2.L_2.d(N2.L_2.o(TargetType.class, new ArgumentWrapper(1)), 2)), 3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw N2.L_2.e(obj);
    }
}
