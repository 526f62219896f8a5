/*
 * Encoder singleton that finishes one FieldTag annotation of FieldTagValue(1) at class load;
 * encode rejects every value by throwing EncoderSupport.unsupported.
 */
package app.ui;

import app.encoding.ValueEncoder;
import app.support.EncoderSupport;

public final class TagEncoder implements ValueEncoder {
    public static final TagEncoder INSTANCE = new TagEncoder();

    static {
        EncoderSupport.finish(EncoderSupport.annotate(FieldTag.class, new FieldTagValue(1)));
    }

    @Override
    public final void encode(Object o, Object o2) {
        throw EncoderSupport.unsupported(o);
    }
}
