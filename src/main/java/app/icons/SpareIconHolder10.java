package app.icons;

/**
 * Public static slot for an icon, with no getter alongside it.
 */
public abstract class SpareIconHolder10 {

    /**
     * This class never writes it, so it reads null unless set elsewhere.
     */
    public static t1.e_2 cachedIcon;
}
