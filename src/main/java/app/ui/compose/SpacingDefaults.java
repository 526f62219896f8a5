/*
 * Exposes one spacing float, copied from R0.s_2.b when the class is initialized.
 */
package app.ui.compose;

public abstract class SpacingDefaults {
    public static final float spacing = R0.s_2.b;
}
