package app.icons;

/**
 * Mutable static icon slot that starts out null.
 */
public abstract class IconHolderN6 {
    public static t1.e_2 icon;
}
