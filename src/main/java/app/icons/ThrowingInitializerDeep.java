/*
 * Offers one shared F4.d_2 instance whose a method always throws, and a static block runs once
 * when the class loads.
 */
package app.icons;

public final class ThrowingInitializerDeep implements F4.d_2 {
    public static final ThrowingInitializerDeep INSTANCE = new ThrowingInitializerDeep();

    static {
        // Four N2.L_2.o calls nest around ArgumentWrapper(1), with d taking 2, 3 and 4 from the
        // inside out.
        N2.L_2.v(N2.L_2.o(TargetType.class, N2.L_2.d(N2.L_2.o(TargetType.class, N2.L_2.d(N2.L_2.o(TargetType.class, N2.L_2.d(N2.L_2.o(TargetType.class, new ArgumentWrapper(1)), 2)), 3)), 4)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw N2.L_2.e(obj);
    }
}
