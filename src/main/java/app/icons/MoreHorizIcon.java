package app.icons;

public abstract class MoreHorizIcon {
    public static t1.e_2 icon;

    /**
     * Builds once and caches in the public field; clearing the field forces a rebuild on the next
     * call.
     */
    public static final t1.e_2 getIcon() {
        t1.e_2 imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        t1.d_2 imageVectorBuilder = new t1.d_2("Filled.MoreHoriz", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultTintBlendMode = t1.G_2.a;
        n1.W_2 solidColor = new n1.W_2(n1.t_2.b);
        D.i0_2 pathBuilder = A3.c_2.c(6.0f, 10.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.p(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.p(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.p(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.b();
        // The three blocks repeat identical follow-up calls and differ only in their first point:
        // x = 6, 18, then 12, all at y = 10.
        pathBuilder.m(18.0f, 10.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.p(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.p(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.p(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.b();
        pathBuilder.m(12.0f, 10.0f);
        pathBuilder.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.p(0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.p(2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder.p(-0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder.b();
        t1.d_2.a(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        // Cached only after a successful build, so a throw leaves icon null.
        t1.e_2 builtIcon = imageVectorBuilder.b();
        icon = builtIcon;
        return builtIcon;
    }
}
