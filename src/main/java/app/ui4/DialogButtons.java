/*
 * Builds six shared e_2 objects once, in the static initializer. Each one pairs a fixed integer
 * key with a slot read from ActionSlots or VehicleFormLambda and a false third argument.
 */
package app.ui4;

import a1.e_2;

public abstract class DialogButtons {
    public static final e_2 confirmAction;
    public static final e_2 backAction;
    public static final e_2 cancelAction;
    public static final e_2 refundAction;
    public static final e_2 transferAction;
    public static final e_2 deleteAction;

    static {
        // These assignments run when the class is first initialized. The slot fields they read are
        // copied at that moment.
        confirmAction = new e_2(-976881875, ActionSlots.backButton, false);
        backAction = new e_2(1420094983, VehicleFormLambda.SLOT_2, false);
        cancelAction = new e_2(-568997007, ActionSlots.cancelTextButton, false);
        refundAction = new e_2(218112374, VehicleFormLambda.SLOT_3, false);
        transferAction = new e_2(1771199735, VehicleFormLambda.SLOT_4, false);
        deleteAction = new e_2(-1207292145, ActionSlots.deleteButton, false);
    }
}
