/*
 * Shares one instance whose a method ignores obj2 and always throws, using the value computed from
 * obj.
 */
package app.icons;

public final class ThrowingHandler1 implements F4.d_2 {
    public static final ThrowingHandler1 INSTANCE = new ThrowingHandler1();

    static {
        N2.L_2.v(N2.L_2.o(TargetType.class, new ArgumentWrapper(1)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw N2.L_2.e(obj);
    }
}
