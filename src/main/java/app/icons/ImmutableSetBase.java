package app.icons;

import java.util.AbstractSet;

/**
 * Base of this folder's read-only sets; cachedList is the list view a set makes once and reuses.
 */
public abstract class ImmutableSetBase extends AbstractSet {
    public transient ImmutableListBase cachedList;

    public abstract int copyIntoArray(Object[] target, int offset);
}
