/*
 * A ValueEncoder whose encode always throws ComposerScope.unsupportedValue's exception; at class
 * load it seals a TargetType map wrapping one inner map tagged 2.
 */
package app.icons;

public final class ThrowingWriter7 implements encoders.ValueEncoder {

    public static final ThrowingWriter7 INSTANCE = new ThrowingWriter7();

    static {
        Class targetType = TargetType.class;
        support.ComposerScope.sealProperties(support.ComposerScope.propertyMap(TargetType.class,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType, new ArgumentWrapper(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        throw support.ComposerScope.unsupportedValue(obj);
    }
}
