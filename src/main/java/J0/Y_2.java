// J0.Y_2 stands for foundation's SimpleLayoutKt (androidx.compose.foundation.text.selection): `a` is SimpleLayout's
// measure policy (each child measured with the constraints, placed at 0,0; the size the largest child's), a class private
// to its file, so it is reached by reflection.
package J0;

import androidx.compose.ui.layout.MeasurePolicy;

public final class Y_2 {
    public static final MeasurePolicy a;

    static {
        try {
            a = (MeasurePolicy) Class.forName("androidx.compose.foundation.text.selection.SimpleLayoutKt$SimpleLayout$1").getField("INSTANCE").get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Y_2() {
    }
}
