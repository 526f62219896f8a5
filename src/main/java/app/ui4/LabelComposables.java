/*
 * Holds four shared a1.e_2 instances, created once in the static initializer. Each comes from an
 * int key, a ScreenContent3 or RedPacketContent entry, and false.
 */
package app.ui4;

public abstract class LabelComposables {
    public static final a1.e_2 shopLabel;
    public static final a1.e_2 drawLabel;
    public static final a1.e_2 hashLabel;
    public static final a1.e_2 faceIdTextButton;

    static {
        ScreenContent3 shopLabelContent = ScreenContent3.SHOP_LABEL;
        shopLabel = new a1.e_2(-1243712580, shopLabelContent, false);
        ScreenContent3 drawLabelContent = ScreenContent3.DRAW_LABEL;
        drawLabel = new a1.e_2(839760513, drawLabelContent, false);
        ScreenContent3 hashLabelContent = ScreenContent3.HASH_LABEL;
        hashLabel = new a1.e_2(-654134491, hashLabelContent, false);
        RedPacketContent faceIdContent = RedPacketContent.faceIdTextButton;
        faceIdTextButton = new a1.e_2(-716729750, faceIdContent, false);
    }
}
