/*
 * Builds two shared a1.e_2 values once, when the class loads, each wrapping one RedPacketContent
 * constant with a fixed integer key and false.
 */
package app.ui4;

public abstract class ComposableSingletons2 {
    public static final a1.e_2 lambda1;
    public static final a1.e_2 lambda2;

    static {
        RedPacketContent redPacketContent = RedPacketContent.FIRST_CONTENT;
        lambda1 = new a1.e_2(-62879267, redPacketContent, false);
        RedPacketContent redPacketContent2 = RedPacketContent.SECOND_CONTENT;
        lambda2 = new a1.e_2(1793008790, redPacketContent2, false);
    }
}
