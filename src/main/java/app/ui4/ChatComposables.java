/*
 * Two shared a1.e_2 values, each made from a fixed number and another class's slot.
 */
package app.ui4;

public abstract class ChatComposables {
    public static final a1.e_2 darkLambda = new a1.e_2(-903316683, VehicleFormLambda.SLOT_1, false);
    public static final a1.e_2 lightLambda = new a1.e_2(451522578, ActionSlots.cancelOutlinedButton, false);

}
