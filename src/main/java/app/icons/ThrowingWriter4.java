/*
 * A ValueEncoder whose encode always throws ComposerScope.unsupportedValue's exception; its static
 * block seals one TargetType property map at class load.
 */
package app.icons;

public final class ThrowingWriter4 implements encoders.ValueEncoder {

    public static final ThrowingWriter4 INSTANCE = new ThrowingWriter4();

    static {
        support.ComposerScope.sealProperties(support.ComposerScope.propertyMap(TargetType.class, new ArgumentWrapper(1)));
    }

    @Override
    public final void encode(Object obj, Object obj1) {
        throw support.ComposerScope.unsupportedValue(obj);
    }
}
