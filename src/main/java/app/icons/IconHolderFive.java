package app.icons;

public abstract class IconHolderFive {
    /**
     * Nothing in this class assigns this field, so it stays null unless other code sets it.
     */
    public static t1.e_2 icon;
}
