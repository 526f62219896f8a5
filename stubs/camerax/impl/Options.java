package impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Fixed capture request options (CameraX OptionsBundle). */
public class Options {
    public final Map<Object, Object> values;

    private Options(Map<Object, Object> values) {
        this.values = values;
    }

    public static Options from(MutableOptions options) {
        // The copy keeps insertion order rather than CameraX's id order.
        return new Options(Collections.unmodifiableMap(new LinkedHashMap<>(options.values)));
    }
}
