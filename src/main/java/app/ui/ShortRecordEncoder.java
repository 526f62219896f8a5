/*
 * Singleton FieldEncoder whose encode always throws ComposerScope.encodingError(value). Its static
 * block nests describeField and withTag two levels over EncodedRecord, tag 1 inside and tag 2
 * outside, and passes the result to seal.
 */
package app.ui;

import app.encoding.FieldEncoder;
import app.util.ComposerScope;

/**
 * Encoder whose encode call is unsupported and always throws.
 */
public final class ShortRecordEncoder implements FieldEncoder {
    public static final ShortRecordEncoder INSTANCE = new ShortRecordEncoder();

    static {
        Class<EncodedRecord> innerClass = EncodedRecord.class;
        ComposerScope.seal(ComposerScope.describeField(EncodedRecord.class, ComposerScope.withTag(ComposerScope.describeField(innerClass, new FieldTag(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ComposerScope.encodingError(value);
    }
}
