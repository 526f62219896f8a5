package camera2;

/** A metering point in normalized [0, 1] coordinates with its size (CameraX MeteringPoint). */
public class MeteringPoint {
    public final float x;
    public final float y;
    public final float size;

    public MeteringPoint(float x, float y, float size) {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
