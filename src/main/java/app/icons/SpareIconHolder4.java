package app.icons;

/**
 * Keeps one public static icon slot and has no builder method.
 */
public abstract class SpareIconHolder4 {

    /**
     * Nothing in this class assigns it, so it remains null unless set elsewhere.
     */
    public static t1.e_2 cachedIcon;
}
