/*
 * Collection type that also requires a toSet method returning a Set.
 */
package app.icons;

import java.util.Collection;
import java.util.Set;

public interface FrozenCollection extends Collection {
    Set toSet();
}
