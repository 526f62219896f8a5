// Stands for kotlin.jvm.internal.Ref.IntRef: a captured, changeable int (A its element).
package kotlin.jvm.internal;

public final class A_2 {
    public int A;

    @Override
    public String toString() {
        return String.valueOf(A);
    }
}
