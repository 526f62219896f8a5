// n1.k stands for androidx.compose.ui.graphics.BlendMode's statics, on a blend mode's int value.
package n1;

public final class k {
    private k() {}

    /** BlendMode.equals. */
    public static boolean a(int first, int second) {
        return first == second;
    }
}
