package app.icons;

/**
 * Shared icon slot; stays null until assigned.
 */
public abstract class IconHolderO0 {
    public static t1.e_2 icon;
}
