/*
 * Provides one shared F4.d_2 instance, and its a method always throws what N2.L_2.e returns for
 * obj.
 */
package app.icons;

public final class ThrowingInitializerSingle implements F4.d_2 {
    public static final ThrowingInitializerSingle INSTANCE = new ThrowingInitializerSingle();

    static {
        // Runs once when the class loads, after INSTANCE has already been created.
        N2.L_2.v(N2.L_2.o(TargetType.class, new ArgumentWrapper(1)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw N2.L_2.e(obj);
    }
}
