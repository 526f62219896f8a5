/*
 * Holds five shared a1.e_2 instances built once during class initialization. Each pairs a fixed
 * int with one of the ScreenContent lambda objects and false, and every read of a field returns
 * that same object.
 */
package app.ui4;

public abstract class ComposableMessages {
    public static final a1.e_2 moreVert = new a1.e_2(-1603221445, ScreenContent.moreVertIcon, false);
    public static final a1.e_2 refresh = new a1.e_2(-1879058652, ScreenContent.refreshIconContent, false);
    public static final a1.e_2 menuItem = new a1.e_2(-139433541, ScreenContent.menuItemContent, false);
    public static final a1.e_2 copyLink = new a1.e_2(-1140489412, ScreenContent.copyLinkAction, false);
    public static final a1.e_2 openInBrowser = new a1.e_2(-2141545283, ScreenContent.openInBrowserAction, false);
}
