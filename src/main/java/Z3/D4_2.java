// Z3.D4_2 stands for androidx.compose.ui.graphics.layer.CompositingStrategy's statics, on a strategy's int value.
package Z3;

public final class D4_2 {
    private D4_2() {}

    /** CompositingStrategy.equals. */
    public static boolean a(int first, int second) {
        return first == second;
    }
}
