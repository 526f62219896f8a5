/*
 * A ValueEncoder whose encode never writes: it always throws the exception built by
 * ComposerScope.unsupportedValue for the given value. At class load the static block nests three
 * TargetType property maps, tagging the inner two 2 and 3, and passes the outer one to
 * sealProperties.
 */
package app.icons;

public final class ThrowingWriter1 implements encoders.ValueEncoder {

    public static final ThrowingWriter1 INSTANCE = new ThrowingWriter1();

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
