// emoji.DeferredEmojiLoader stands for emoji2's EmojiCompatInitializer.BackgroundDefaultLoader: the context it builds the default config from.
package emoji;

import android.content.Context;

public class DeferredEmojiLoader {
    public final Context source;

    public DeferredEmojiLoader(Context source) {
        this.source = source;
    }
}
