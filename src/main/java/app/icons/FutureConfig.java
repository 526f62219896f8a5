package app.icons;

/**
 * Settings of this folder's futures: skipSharedResults leaves FutureResult's shared instances unmade.
 */
public final class FutureConfig {
    public static boolean skipSharedResults = Boolean.getBoolean("app.icons.skipSharedResults");

    private FutureConfig() {
    }
}
