// r1.a_2 stands for androidx.compose.ui.graphics.layer.view.DrawChildContainer (the view group a view-backed layer lives in):
// a is its drawChild.
package r1;

import android.content.Context;
import android.view.View;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.layer.view.DrawChildContainer;

public class a_2 extends DrawChildContainer {
    public a_2(Context context) {
        super(context);
    }

    public final void a(Canvas canvas, View view, long drawingTime) {
        drawChild$ui_graphics_release(canvas, view, drawingTime);
    }
}
