// Stand-in for the CameraX class of the same name (androidx.camera, which the registry here does not serve), built
// into the app: only the members the app calls.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.Map;

/** The tags a capture request carried, handed on with each frame it produced. */
public class TagBundle {
    private static final TagBundle EMPTY = new TagBundle(Collections.emptyMap());

    private final Map<String, Object> tags;

    protected TagBundle(Map<String, Object> tags) {
        this.tags = tags;
    }

    public static TagBundle emptyBundle() {
        return EMPTY;
    }

    public Object getTag(String key) {
        return tags.get(key);
    }
}
