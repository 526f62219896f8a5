// app.pathutil.HashCombiner: the icon-path steps the code shares (over androidx.compose.ui.graphics.vector.PathBuilder, as
// app.path.PathBuilder holds it). arcCircle: L x,y v dy z; arcLeft: L x,y h dx v dy z; arcRight: M x,y h dx v dy.
package app.pathutil;

import app.path.PathBuilder;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static void arcCircle(PathBuilder path, float x, float y, float dy) {
        path.lineTo(x, y);
        path.verticalTo(dy);
        path.close();
    }

    public static void arcLeft(PathBuilder path, float x, float y, float dx, float dy) {
        path.lineTo(x, y);
        path.horizontalTo(dx);
        path.verticalTo(dy);
        path.close();
    }

    public static void arcRight(PathBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalTo(dx);
        path.verticalTo(dy);
    }
}
