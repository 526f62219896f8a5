package clock;

import java.util.concurrent.TimeUnit;

/** The encoder's clock: now in microseconds of uptime. */
public final class TimeSource {
    private TimeSource() {
    }

    public static long now() {
        return TimeUnit.NANOSECONDS.toMicros(System.nanoTime());
    }
}
