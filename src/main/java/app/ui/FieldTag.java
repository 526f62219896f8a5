package app.ui;

import java.lang.annotation.Annotation;

/** An EncodedRecord property made at run time, carrying the field's tag. */
public final class FieldTag implements EncodedRecord {
    private final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return EncodedRecord.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EncodedRecord && ((EncodedRecord) other).tag() == tag;
    }

    @Override
    public int hashCode() {
        return (127 * "tag".hashCode()) ^ tag;
    }
}
