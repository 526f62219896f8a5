package impl;

import java.util.LinkedHashMap;
import java.util.Map;

/** Capture request options being set (CameraX MutableOptionsBundle). */
public class MutableOptions {
    /**
     * Values keep insertion order, unlike CameraX's id-sorted bundle.
     */
    public final Map<Object, Object> values = new LinkedHashMap<>();

    public static MutableOptions create() {
        return new MutableOptions();
    }

    public void insert(Object option, Object value) {
        values.put(option, value);
    }
}
