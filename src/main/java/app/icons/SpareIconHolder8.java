package app.icons;

/**
 * Carries a lone static icon field with no builder.
 */
public abstract class SpareIconHolder8 {

    /**
     * Stays null until some caller outside this class assigns it.
     */
    public static t1.e_2 cachedIcon;
}
