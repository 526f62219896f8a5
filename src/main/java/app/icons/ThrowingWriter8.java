/*
 * A ValueEncoder whose encode always throws the exception from ComposerScope.unsupportedValue and
 * writes nothing. Its static block builds a chain of eleven nested, tagged TargetType property
 * maps and copies it into a HashMap, then seals a separate single-level map, all once at class
 * load.
 */
package app.icons;

import java.util.Collections;
import java.util.HashMap;

public final class ThrowingWriter8 implements encoders.ValueEncoder {

    public static final ThrowingWriter8 INSTANCE = new ThrowingWriter8();

    static {
        Class targetType = TargetType.class;
        Class targetType1 = TargetType.class;
        Class targetType2 = TargetType.class;
        Class targetType3 = TargetType.class;
        Class targetType4 = TargetType.class;
        Class targetType5 = TargetType.class;
        Class targetType6 = TargetType.class;
        Class targetType7 = TargetType.class;
        Class targetType8 = TargetType.class;
        Class targetType9 = TargetType.class;
        // The innermost map holds ArgumentWrapper(1); each map except the outermost is tagged,
        // from 2 up to 11, before the next TargetType map wraps it.
        HashMap properties = support.ComposerScope.propertyMap(TargetType.class,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType9,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType8,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType7,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType6,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType5,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType4,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType3,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType2,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType1,
                support.ComposerScope.tagged(support.ComposerScope.propertyMap(targetType, new ArgumentWrapper(1)), 2)), 3)), 4)), 5)), 6)),
                7)), 8)), 9)), 10)), 11));
        Collections.unmodifiableMap(new HashMap(properties));
        // Only this single-level map with ArgumentWrapper(12) is passed to sealProperties.
        support.ComposerScope.sealProperties(support.ComposerScope.propertyMap(TargetType.class, new ArgumentWrapper(12)));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        throw support.ComposerScope.unsupportedValue(obj);
    }
}
