// Stands for Tink's TinkFipsUtil state (com.google.crypto.tink.config.internal): b whether only FIPS primitives may be used, a its logger.
package t4;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public final class a_2 {
    public static final Logger a = Logger.getLogger(a_2.class.getName());
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private a_2() {
    }
}
