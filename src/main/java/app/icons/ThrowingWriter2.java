/*
 * A ValueEncoder whose encode always throws ComposerScope.unsupportedValue's exception for its
 * value. Its static block builds three nested TargetType property maps at class load, the inner
 * two tagged 2 and 3, and seals the outermost.
 */
package app.icons;

public final class ThrowingWriter2 implements encoders.ValueEncoder {

    public static final ThrowingWriter2 INSTANCE = new ThrowingWriter2();

    static {
        Class targetType = TargetType.class;
        Class targetType1 = TargetType.class;
        support.ComposerScope.sealProperties(support.ComposerScope.propertyMap(TargetType.class,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType1,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType, new ArgumentWrapper(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        throw support.ComposerScope.unsupportedValue(obj);
    }
}
