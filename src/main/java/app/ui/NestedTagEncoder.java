/*
 * Encoder singleton whose encode always throws through EncoderSupport.unsupported. Its static
 * block builds and finishes a FieldTag annotation chain that starts from FieldTagValue(1) and adds
 * indices 2 and 3.
 */
package app.ui;

import app.encoding.ValueEncoder;
import app.support.EncoderSupport;

public final class NestedTagEncoder implements ValueEncoder {
    public static final NestedTagEncoder INSTANCE = new NestedTagEncoder();

    static {
        Class<FieldTag> c = FieldTag.class;
        Class<FieldTag> c2 = FieldTag.class;
        EncoderSupport.finish(EncoderSupport.annotate(FieldTag.class,
                EncoderSupport.withIndex(EncoderSupport.annotate(c2,
                        EncoderSupport.withIndex(EncoderSupport.annotate(c, new FieldTagValue(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object o, Object o2) {
        throw EncoderSupport.unsupported(o);
    }
}
