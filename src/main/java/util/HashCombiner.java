// util.HashCombiner stands for outlined helpers R8 gathered from androidx.compose.ui.graphics.vector.PathBuilder call runs:
// each hands its steps on to the real PathBuilder; combine is a string concatenation.
package util;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static PathBuilder startPath(float x, float y) {
        PathBuilder path = new PathBuilder();
        path.moveTo(x, y);
        return path;
    }

    public static PathBuilder startPathWithLine(float x, float y, float dx, float dy) {
        PathBuilder path = startPath(x, y);
        path.lineToRelative(dx, dy);
        return path;
    }

    public static void moveThenHorizontalVertical(PathBuilder path, float x, float y, float dx, float dy) {
        path.moveTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
    }

    /** The same run on path.PathBuilder (RecruitFormContent's AddCircleOutline). */
    public static void addSegment(path.PathBuilder path, float x, float y, float dy, float dx) {
        lineThenVerticalHorizontal(path.builder, x, y, dy, dx);
    }

    public static void lineThenVerticalHorizontal(PathBuilder path, float x, float y, float dy, float dx) {
        path.lineTo(x, y);
        path.verticalLineToRelative(dy);
        path.horizontalLineToRelative(dx);
    }

    public static void lineThenHorizontalVerticalClose(PathBuilder path, float x, float y, float dx, float dy) {
        path.lineTo(x, y);
        path.horizontalLineToRelative(dx);
        path.verticalLineToRelative(dy);
        path.close();
    }

    public static void relativeLineThenLineClose(PathBuilder path, float dx, float dy, float x, float y) {
        path.lineToRelative(dx, dy);
        path.lineTo(x, y);
        path.close();
    }

    /** String concatenation: [first] followed by [second]. */
    public static String combine(String first, String second) {
        return first + second;
    }
}
