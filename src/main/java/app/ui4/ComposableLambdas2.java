/*
 * Three shared a1.e_2 values, each built from a fixed number and a field taken from ActionSlots.
 */
package app.ui4;

public abstract class ComposableLambdas2 {
    public static final a1.e_2 firstLambda = new a1.e_2(1747498191, ActionSlots.iceBrandVisibility, false);
    public static final a1.e_2 secondLambda = new a1.e_2(-1208454057, ActionSlots.copyrightVisibility, false);
    public static final a1.e_2 thirdLambda = new a1.e_2(-1808447575, ActionSlots.privacyNoticeVisibility, false);

}
