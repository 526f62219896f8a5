/*
 * Encodes a LookupKind by adding its errorCode to the encoder context under one field descriptor
 * named "errorCode". The descriptor is built once at class load from ComposerScope's property map
 * for TargetType, passed through copyProperties, and the shared INSTANCE is created in the same
 * static setup.
 */
package app.icons;

import java.io.IOException;
import java.util.HashMap;

public final class ErrorCodeWriter implements encoders.ValueEncoder {

    public static final ErrorCodeWriter INSTANCE;
    static {
        INSTANCE = new ErrorCodeWriter();
    }
    public static final encoders.FieldInfo errorCodeDescriptor;
    static {
        HashMap properties = support.ComposerScope.propertyMap(TargetType.class, new ArgumentWrapper(1));
        errorCodeDescriptor = new encoders.FieldInfo("errorCode", support.ComposerScope.copyProperties(properties));
    }

    @Override
    public final void encode(Object obj, Object obj1) throws IOException {
        // The two casts require a LookupKind and an EncoderContext; any other argument type throws
        // ClassCastException before anything is added.
        LookupKind lookupKind = (LookupKind) obj;
        encoders.EncoderContext context = (encoders.EncoderContext) obj1;
        ErrorCode errorCode = lookupKind.errorCode;
        context.add(errorCodeDescriptor, errorCode);
    }
}
