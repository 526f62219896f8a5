package app.icons;

/**
 * A shared static slot with no getter, so nothing here ever assigns it.
 */
public abstract class SpareIconHolder6 {

    /**
     * Null until code outside this class stores an icon here.
     */
    public static t1.e_2 cachedIcon;
}
