/*
 * Two static a1.e_2 values, each built once from an integer, a slot instance from another class,
 * and false.
 */
package app.ui4;

public abstract class VehicleFormStyles {
    public static final a1.e_2 defaultStyle = new a1.e_2(-920822420, ScreenContent3.SLOT_19, false);
    public static final a1.e_2 alternateStyle = new a1.e_2(-993824638, ComposeBlock.SLOT_1, false);
}
