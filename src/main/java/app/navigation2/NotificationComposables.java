/*
 * Holds six e_2 instances, each built once from a fixed integer and a content object taken from
 * TextButtonContent or NotificationDialogContent. buttonContent points to the same instance as
 * firstLambda rather than a separate one.
 */
package app.navigation2;

import a1.e_2;

public abstract class NotificationComposables {
    public static final e_2 firstLambda = new e_2(160172626, TextButtonContent.PRIMARY, false);
    public static final e_2 secondLambda = new e_2(671518553, NotificationDialogContent.pageOne, false);
    public static final e_2 thirdLambda = new e_2(1308349841, TextButtonContent.SECONDARY, false);
    public static final e_2 fourthLambda = new e_2(2084597395, TextButtonContent.TERTIARY, false);
    public static final e_2 fifthLambda = new e_2(-1506829928, NotificationDialogContent.pageTwo, false);
    /** The 确定 content of a dialog's confirm button. */
    public static final e_2 buttonContent = firstLambda;
    public static final e_2 sixthLambda = new e_2(1028777497, NotificationDialogContent.pageThree, false);
}
