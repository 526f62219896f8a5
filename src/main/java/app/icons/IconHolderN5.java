package app.icons;

/**
 * Public icon slot; null until some code assigns it.
 */
public abstract class IconHolderN5 {
    public static t1.e_2 icon;
}
