/*
 * Recomposition entry for AuroraScreen.drawRingPulse. It forwards the stored width, height,
 * radius, x and y with the Composer, and flags whose bit 0 is set before S0.i_2.K.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ParamsLambda implements Function2 {
    public final float width;
    public final float height;
    public final float radius;
    public final int x;
    public final int y;
    public final int flags;

    /**
     * The constructor order is width, x, y, height, radius, while drawRingPulse takes width,
     * height, radius, x, y. Keep both orders in step when adding parameters.
     */
    public ParamsLambda(float width, int x, int y, float height, float radius, int flags) {
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.x = x;
        this.y = y;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        int updatedFlags = S0.i_2.K(flags | 1);
        int xValue = x;
        int yValue = y;
        AuroraScreen.drawRingPulse(width, height, radius, xValue, yValue, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
