package app.icons;

/**
 * Shared icon slot; null until something assigns it.
 */
public abstract class IconHolderM5 {
    public static t1.e_2 icon;
}
