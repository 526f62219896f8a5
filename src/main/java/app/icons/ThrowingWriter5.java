/*
 * A ValueEncoder whose encode always throws the exception from ComposerScope.unsupportedValue and
 * writes nothing. Its static block builds a deep chain of tagged TargetType property maps once at
 * class load and seals the outermost.
 */
package app.icons;

public final class ThrowingWriter5 implements encoders.ValueEncoder {

    public static final ThrowingWriter5 INSTANCE = new ThrowingWriter5();

    static {
        Class targetType = TargetType.class;
        Class targetType1 = TargetType.class;
        Class targetType2 = TargetType.class;
        Class targetType3 = TargetType.class;
        Class targetType4 = TargetType.class;
        Class targetType5 = TargetType.class;
        // The innermost map holds ArgumentWrapper(1) and is tagged 2, then wrapped in a new
        // TargetType map; this repeats outward with tags 3 through 7, so seven maps nest before
        // sealProperties receives the outer one.
        support.ComposerScope.sealProperties(support.ComposerScope.propertyMap(TargetType.class,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType5,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType4,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType3,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType2,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType1,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType, new ArgumentWrapper(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        throw support.ComposerScope.unsupportedValue(obj);
    }
}
