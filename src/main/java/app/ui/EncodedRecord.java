package app.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The property of an encoded field: its tag in the wire format. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedRecord {
    int tag();
}
