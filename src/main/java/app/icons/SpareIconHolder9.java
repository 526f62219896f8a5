package app.icons;

/**
 * Holds one static icon slot and has no method that fills it.
 */
public abstract class SpareIconHolder9 {

    /**
     * Initially null. Being public, any code may overwrite it.
     */
    public static t1.e_2 cachedIcon;
}
