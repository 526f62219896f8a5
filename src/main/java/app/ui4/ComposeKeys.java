/*
 * Builds four static a1.e_2 instances once, in the class initializer. Each pairs a fixed int with
 * one enum entry from RedPacketContent or ScreenContent3 and the flag false. The fields are
 * assigned only there.
 */
package app.ui4;

/**
 * Holds four composable-lambda singletons built from
 * {@link RedPacketContent} and {@link ScreenContent3} entries.
 */
public abstract class ComposeKeys {
	public static final a1.e_2 keyA;
	public static final a1.e_2 keyB;
	public static final a1.e_2 keyC;
	public static final a1.e_2 keyD;

	static {
		RedPacketContent keyADelegate = RedPacketContent.finishButton;
		keyA = new a1.e_2(2100171211, keyADelegate, false);

		RedPacketContent keyBDelegate = RedPacketContent.closeTextButton;
		keyB = new a1.e_2(-379019119, keyBDelegate, false);

		ScreenContent3 keyCDelegate = ScreenContent3.NOTICE_TEXT;
		keyC = new a1.e_2(-2105270230, keyCDelegate, false);

		ScreenContent3 keyDDelegate = ScreenContent3.REAL_NAME_TERMS;
		keyD = new a1.e_2(-504104183, keyDDelegate, false);
	}
}
