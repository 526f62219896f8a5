/*
 * Every encode call throws the exception ComposerScope.unsupportedValue makes for the value,
 * writing nothing. The static block nests three TargetType property maps, tags the inner two 2 and
 * 3, and seals the result once at class load.
 */
package app.icons;

public final class ThrowingWriter3 implements encoders.ValueEncoder {

    public static final ThrowingWriter3 INSTANCE = new ThrowingWriter3();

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
