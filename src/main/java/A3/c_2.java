// A3.c_2 stands for outlined helpers R8 gathered from runs of androidx.compose.ui.graphics.vector.PathBuilder calls
// (through D.i0_2) and from kotlin's string concatenation; each hands its steps on in the order written.
package A3;

import D.i0_2;

public final class c_2 {
    private c_2() {
    }

    /** a + b + c. */
    public static String h(Object first, String middle, Object last) {
        return first + middle + last;
    }

    /** A new path, moveTo(x, y). */
    public static i0_2 c(float x, float y) {
        i0_2 path = new i0_2(2);
        path.m(x, y);
        return path;
    }

    /** A new path, moveTo(x, y), lineTo(x2, y2). */
    public static i0_2 d(float x, float y, float x2, float y2) {
        return c(x, y).k(x2, y2);
    }

    /** A new path, moveTo(x, y), lineToRelative(dx, dy). */
    public static i0_2 o(float x, float y, float dx, float dy) {
        return c(x, y).l(dx, dy);
    }

    /** lineTo(x, y), verticalLineToRelative(dy), close(). */
    public static void l(i0_2 path, float x, float y, float dy) {
        path.k(x, y).r(dy).b();
    }

    /** close(), moveTo(x, y), lineTo(x2, y2). */
    public static void m(i0_2 path, float x, float y, float x2, float y2) {
        path.b().m(x, y).k(x2, y2);
    }

    /** verticalLineToRelative(dy), close(), moveTo(x, y). */
    public static void p(i0_2 path, float dy, float x, float y) {
        path.r(dy).b().m(x, y);
    }

    /** lineTo(x, y), lineTo(x2, y2), close(). */
    public static void q(i0_2 path, float x, float y, float x2, float y2) {
        path.k(x, y).k(x2, y2).b();
    }

    /** lineTo(x, y), verticalLineToRelative(dy), horizontalLineToRelative(dx). */
    public static void r(i0_2 path, float x, float y, float dy, float dx) {
        path.k(x, y).r(dy).j(dx);
    }

    /** lineToRelative(dx, dy), lineTo(x, y), close(). */
    public static void s(i0_2 path, float dx, float dy, float x, float y) {
        path.l(dx, dy).k(x, y).b();
    }

    /** moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    public static void t(i0_2 path, float x, float y, float dx, float dy) {
        path.m(x, y).j(dx).r(dy);
    }

    /** lineTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy), close(). */
    public static void u(i0_2 path, float x, float y, float dx, float dy) {
        path.k(x, y).j(dx).r(dy).b();
    }

    /** horizontalLineToRelative(dx), verticalLineTo(y), close(), moveTo(x2, y2). */
    public static void v(i0_2 path, float dx, float y, float x2, float y2) {
        path.j(dx).q(y).b().m(x2, y2);
    }

    /** close(), moveTo(x, y), lineToRelative(dx, dy). */
    public static void w(i0_2 path, float x, float y, float dx, float dy) {
        path.b().m(x, y).l(dx, dy);
    }
}
