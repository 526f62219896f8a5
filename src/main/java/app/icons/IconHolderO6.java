package app.icons;

/**
 * Static icon slot; nothing here ever sets it.
 */
public abstract class IconHolderO6 {
    public static t1.e_2 icon;
}
