/*
 * Holds a table, built at class load, that maps a Gson JsonToken ordinal to 1 for null, 2 for
 * number and 0 for every other token.
 */
package app.network;

import com.google.gson.stream.JsonToken;

// Maps JsonToken ordinals to switch case indices
public abstract class JsonTokenSwitchNullNumber {
    public static final int[] $SwitchMap$com$google$gson$stream$JsonToken;

    static {
        // Sized from the runtime enum, so every ordinal is a valid index.
        int[] map = new int[JsonToken.values().length];
        try {
            map[JsonToken.NULL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[JsonToken.NUMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$gson$stream$JsonToken = map;
    }
}
