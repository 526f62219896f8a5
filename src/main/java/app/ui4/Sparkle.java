/*
 * Immutable value holding one sparkle's position, size, opacity and two integer timings. It has
 * field-by-field equality, a combined hash and a readable text form.
 */
package app.ui4;

public final class Sparkle {
    public final float x;
    public final float y;
    public final float size;
    public final float opacity;
    public final int delay;
    public final int duration;

    public Sparkle(float x, float y, float size, float opacity, int delay, int duration) {
        this.x = x;
        this.y = y;
        this.size = size;
        this.opacity = opacity;
        this.delay = delay;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sparkle)) {
            return false;
        }
        Sparkle sparkle = (Sparkle) other;
        // Float.compare is used instead of ==, so two NaN values count as equal, while 0.0f and
        // -0.0f count as different.
        if (Float.compare(this.x, sparkle.x) != 0) {
            return false;
        }
        if (Float.compare(this.y, sparkle.y) != 0) {
            return false;
        }
        if (Float.compare(this.size, sparkle.size) != 0) {
            return false;
        }
        if (Float.compare(this.opacity, sparkle.opacity) != 0) {
            return false;
        }
        if (this.delay != sparkle.delay) {
            return false;
        }
        return this.duration == sparkle.duration;
    }

    @Override
    public final int hashCode() {
        // The hash starts from x's hash times 31, then folds in y, size, opacity and delay through
        // the c_2 helpers with factor 31, and finally adds duration's hash.
        return Integer.hashCode(this.duration) + androidx.media3.common.util.c_2.B(this.delay, androidx.media3.common.util.c_2.a(this.opacity, androidx.media3.common.util.c_2.a(this.size, androidx.media3.common.util.c_2.a(this.y, Float.hashCode(this.x) * 31, 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // For example, x=1.0, y=2.0, size=3.0, opacity=0.5, delay=100, duration=800 prints
        // Sparkle(x=1.0, y=2.0, size=3.0, opacity=0.5, delay=100, duration=800).
        return "Sparkle(x=" + this.x + ", y=" + this.y + ", size=" + this.size + ", opacity=" + this.opacity
                + ", delay=" + this.delay + ", duration=" + this.duration + ")";
    }
}
