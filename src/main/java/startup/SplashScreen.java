package startup;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Calls the intro screen (app.ui4.AuroraScreen.content) with the composer, for Kotlin callers outside composition. */
public final class SplashScreen {
    private SplashScreen() {}

    public static void intro(Function0 onFinished, Composer composer, int changed) {
        app.ui4.AuroraScreen.content(onFinished, composer, changed);
    }
}
