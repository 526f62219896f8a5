package androidx.emoji2.text;

/** Reads a config's metadata loader (EmojiCompat.Config.getMetadataRepoLoader is package-visible only). */
public final class MetadataLoaders {
    private MetadataLoaders() {
    }

    public static EmojiCompat.MetadataRepoLoader loaderOf(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
