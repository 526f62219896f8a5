package app.density

import android.content.res.Resources
import kotlin.math.roundToInt

/** app.density.DensityHelper stands for Density.roundToPx of a Dp, at the display's density. */
object DensityHelper {
    @JvmStatic fun toPx(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
