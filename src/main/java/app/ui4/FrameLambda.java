/*
 * Restart callback for AuroraScreen.drawGlowOrb. invoke takes the Composer and an Integer whose
 * value is ignored, then redraws with the six captured values and the adjusted changed bits.
 */
package app.ui4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that re-invokes {@code AuroraScreen.drawGlowOrb}
 * with its captured parameters and the updated changed flags.
 */
public final class FrameLambda implements Function2 {

	public final long startPhase;
	public final float width;
	public final long pulseDiv;
	public final float offsetX;
	public final float offsetY;
	public final float size;
	/**
	 * Changed bits from the original call; bit 0 is set before updateChangedFlags, so 0 becomes 1.
	 */
	public final int changedMask;

	public FrameLambda(long startPhase, float width, long pulseDiv,
			float offsetX, float offsetY, float size, int changedMask) {
		this.startPhase = startPhase;
		this.width = width;
		this.pulseDiv = pulseDiv;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.size = size;
		this.changedMask = changedMask;
	}

	@Override
	public Object invoke(Object composerObj, Object changedObj) {
		// The casts fail at once if the runtime passes something other than a Composer and an
		// Integer.
		Composer composer = (Composer) composerObj;
		((Integer) changedObj).intValue();
		int changed = RecomposeScopeImplKt.updateChangedFlags(changedMask | 1);
		AuroraScreen.drawGlowOrb(startPhase, width, pulseDiv,
				offsetX, offsetY, size, composer, changed);
		return Unit.INSTANCE;
	}
}
