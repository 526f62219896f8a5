// Stands for androidx.compose.ui.platform.CompositionLocalsKt: the platform composition locals (letters as the code
// names them; d and f are locals that Compose 1.7 does not have).
package H1;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/**
 * Each field is set once, in textual order, when the class is first initialized, and keeps the
 * local that its getter returned. The fields are raw CompositionLocal, so a value read through
 * them, for example with l_2.h, comes back as Object and the caller casts it.
 */
public final class u0_2 {
    /**
     * If any getter throws, class initialization fails and none of these fields can be used.
     */
    public static final CompositionLocal a = CompositionLocalsKt.getLocalAccessibilityManager();
    public static final CompositionLocal b = CompositionLocalsKt.getLocalAutofill();
    public static final CompositionLocal c = CompositionLocalsKt.getLocalAutofillTree();
    /**
     * The clipboard local gives the ClipboardManager interface that the Kotlin alias p0_2 names,
     * which ClipboardNames' a extension calls setText on.
     */
    public static final CompositionLocal e = CompositionLocalsKt.getLocalClipboardManager();
    public static final CompositionLocal g = CompositionLocalsKt.getLocalGraphicsContext();
    public static final CompositionLocal h = CompositionLocalsKt.getLocalDensity();
    public static final CompositionLocal i = CompositionLocalsKt.getLocalFocusManager();
    public static final CompositionLocal j = CompositionLocalsKt.getLocalFontLoader();
    public static final CompositionLocal k = CompositionLocalsKt.getLocalFontFamilyResolver();
    public static final CompositionLocal l = CompositionLocalsKt.getLocalHapticFeedback();
    public static final CompositionLocal m = CompositionLocalsKt.getLocalInputModeManager();
    public static final CompositionLocal n = CompositionLocalsKt.getLocalLayoutDirection();
    public static final CompositionLocal o = CompositionLocalsKt.getLocalTextInputService();
    /**
     * The keyboard-controller local gives the SoftwareKeyboardController type that the Kotlin
     * aliases Y0_2 and w0_2 name.
     */
    public static final CompositionLocal p = CompositionLocalsKt.getLocalSoftwareKeyboardController();
    public static final CompositionLocal q = CompositionLocalsKt.getLocalTextToolbar();
    public static final CompositionLocal r = CompositionLocalsKt.getLocalUriHandler();
    public static final CompositionLocal s = CompositionLocalsKt.getLocalViewConfiguration();
    public static final CompositionLocal t = CompositionLocalsKt.getLocalWindowInfo();
    public static final CompositionLocal u = CompositionLocalsKt.getLocalPointerIconService();
    public static final CompositionLocal v = CompositionLocalsKt.getLocalProvidableScrollCaptureInProgress();

    /**
     * The private constructor keeps the class from being instantiated outside itself; only its
     * static fields are used.
     */
    private u0_2() {
    }
}
