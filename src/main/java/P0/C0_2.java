// P0.C0_2 holds the bounds DpProvider clamps the outlined field's label progress to (0 = resting, 1 = floated).
package P0;

public final class C0_2 {
    public static final float d = 0f;
    public static final float e = 1f;

    private C0_2() {
    }
}
