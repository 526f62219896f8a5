/*
 * Holds two static LinkedHashMap instances that the whole process shares; iterating either one
 * follows insertion order.
 */
package app.ui4;

import java.util.LinkedHashMap;

public abstract class RegistryCache {
    public static final LinkedHashMap cache = new LinkedHashMap();

    public static final LinkedHashMap registry = new LinkedHashMap();
}
