/*
 * Abstract BinderInterface base that calls X3.b_2 with null and zero; DEFAULT_FLAGS is zero.
 */
package app.icons;

public abstract class BinderStubBase extends X3.b_2 implements BinderInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BinderStubBase() {
        super(null, 0);
    }
}
