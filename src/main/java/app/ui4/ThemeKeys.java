/*
 * Creates two static a1.e_2 instances in the class initializer. Each pairs a fixed int with the
 * agree or disagree RedPacketContent entry and the flag false.
 */
package app.ui4;

/**
 * Holds two composable-lambda singletons built from
 * {@link RedPacketContent} entries.
 */
public abstract class ThemeKeys {
	public static final a1.e_2 defaultKey;
	public static final a1.e_2 altKey;

	static {
		RedPacketContent defaultDelegate = RedPacketContent.agreeContinueButton;
		defaultKey = new a1.e_2(736561916, defaultDelegate, false);

		RedPacketContent altDelegate = RedPacketContent.disagreeExitOutlinedButton;
		altKey = new a1.e_2(615732734, altDelegate, false);
	}
}
