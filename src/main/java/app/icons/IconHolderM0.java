package app.icons;

/**
 * Public mutable icon slot; it stays null until code assigns it.
 */
public abstract class IconHolderM0 {
    public static t1.e_2 icon;
}
