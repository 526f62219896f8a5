package app.ui4

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.navigation2.drawWith

// The 重试 text buttons of the vehicle, job and home pages' load errors (BookingPageContent kinds 2, 8 and 9).

private fun retryLabel(key: Int): a1.e_2 =
    a1.e_2(key, { _: Any?, composer: Composer, _: Int -> drawWith(composer) { Text("重试") } }, false)

object VehicleScreenLambdas {
    @JvmField val buttonContent: a1.e_2 = retryLabel(1460529310)
}

object JobScreenLambdas {
    @JvmField val buttonContent: a1.e_2 = retryLabel(1460529311)
}

object HomeScreenLambdas {
    @JvmField val buttonContent: a1.e_2 = retryLabel(1460529312)
}
