/*
 * Builds once a lookup from Gson JsonToken ordinal to 1 for null, 2 for string and 3 for number,
 * with all other tokens left at 0.
 */
package app.network;

import com.google.gson.stream.JsonToken;

// Maps JsonToken ordinals to switch case indices
public abstract class JsonTokenSwitchNullStringNumberCopy {
    public static final int[] $SwitchMap$com$google$gson$stream$JsonToken;

    static {
        int[] map = new int[JsonToken.values().length];
        // A constant missing at runtime is skipped through the caught NoSuchFieldError rather than
        // failing class loading.
        try {
            map[JsonToken.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonToken.STRING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonToken.NUMBER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$gson$stream$JsonToken = map;
    }
}
