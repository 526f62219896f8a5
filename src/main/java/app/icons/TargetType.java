package app.icons;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The property of an encoded field: its tag in the wire format.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface TargetType {
    int tag();
}
