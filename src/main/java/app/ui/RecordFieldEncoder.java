/*
 * Singleton FieldEncoder whose encode always throws the error that ComposerScope.encodingError
 * builds from the value. On class initialization it nests describeField and withTag three levels
 * over EncodedRecord, with tags 1, 2, 3 inside out, and seals the result.
 */
package app.ui;

import app.encoding.FieldEncoder;
import app.util.ComposerScope;

/**
 * Encoder whose encode call is unsupported and always throws.
 */
public final class RecordFieldEncoder implements FieldEncoder {
    public static final RecordFieldEncoder INSTANCE = new RecordFieldEncoder();

    static {
        Class<EncodedRecord> innerClass = EncodedRecord.class;
        Class<EncodedRecord> middleClass = EncodedRecord.class;
        ComposerScope.seal(ComposerScope.describeField(EncodedRecord.class, ComposerScope.withTag(ComposerScope.describeField(middleClass, ComposerScope.withTag(ComposerScope.describeField(innerClass, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw ComposerScope.encodingError(value);
    }
}
