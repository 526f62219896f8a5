package app.ui4;

/**
 * The class ChatTitleProvider reads before it opens a profile field's editor (kinds 5 to 7); the value read is
 * not used there, so the read only loads this class.
 */
public abstract class AppConstants2 {
    public static final int value = 0;
}
