/*
 * Holds two static a1.e_2 values, each built once at class load from a fixed integer key, a
 * RedPacketContent constant and false.
 */
package app.ui4;

public abstract class ComposeLambdaCache {
    public static final a1.e_2 lambdaCompositionA;
    public static final a1.e_2 lambdaCompositionB;

    static {
        RedPacketContent redPacketContent = RedPacketContent.profileInfoCard;
        lambdaCompositionA = new a1.e_2(-1266302600, redPacketContent, false);
        RedPacketContent redPacketContent2 = RedPacketContent.rejectOutlinedButton;
        lambdaCompositionB = new a1.e_2(1637614968, redPacketContent2, false);
    }
}
