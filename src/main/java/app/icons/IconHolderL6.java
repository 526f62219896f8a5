package app.icons;

/**
 * Public mutable slot for one icon; it starts null until assigned.
 */
public abstract class IconHolderL6 {
    public static t1.e_2 icon;
}
