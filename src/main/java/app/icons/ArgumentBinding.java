package app.icons;

import java.lang.annotation.Annotation;

/**
 * A TargetType property made at run time, carrying the field's tag.
 */
public final class ArgumentBinding implements TargetType {
    private final int tag;

    public ArgumentBinding(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return this.tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return TargetType.class;
    }

    // The Annotation contract: equal to any TargetType with the same tag, hashed as (127 * "tag".hashCode()) ^ tag.
    @Override
    public boolean equals(Object other) {
        return other instanceof TargetType && ((TargetType) other).tag() == this.tag;
    }

    @Override
    public int hashCode() {
        return (127 * "tag".hashCode()) ^ this.tag;
    }
}
