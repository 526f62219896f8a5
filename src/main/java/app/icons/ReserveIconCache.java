package app.icons;

public abstract class ReserveIconCache {

    /**
     * Starts null, and nothing in this class ever assigns it.
     */
    public static t1.e_2 cachedIcon = null;
}
