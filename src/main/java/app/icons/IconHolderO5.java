package app.icons;

/**
 * Public mutable icon slot, null until assigned.
 */
public abstract class IconHolderO5 {
    public static t1.e_2 icon;
}
