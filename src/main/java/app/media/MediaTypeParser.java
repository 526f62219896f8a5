package app.media;

import androidx.compose.runtime.Composer;

/** The main screen's overlays, called by MainScreenContent with the composer: the update prompt. */
public final class MediaTypeParser {
    private MediaTypeParser() {}

    public static void show(int changed, Composer composer) {
        UpdatePromptKt.UpdatePrompt(composer, changed);
    }
}
