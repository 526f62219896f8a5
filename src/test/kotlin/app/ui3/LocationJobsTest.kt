package app.ui3

import android.Manifest
import android.app.Application
import android.location.Address
import android.location.Location
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import app.chat.awaitMain
import app.ui.close
import app.ui.screenTexts
import app.ui.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** The location picker finds the device's last known place, names it through the geocoder, and picks it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationJobsTest {
    @Test fun pickerNamesTheCurrentPlaceAndPicksIt() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup(); val activity = screen.get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = activity.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2304; longitude = 121.4737; accuracy = 8f })
        val place = Address(Locale.CHINA).apply {
            featureName = "人民广场"; latitude = 31.2304; longitude = 121.4737; setAddressLine(0, "上海市黄浦区人民大道")
        }
        shadowOf(locationState.geocoder(activity)).setFromLocation(listOf(place))

        var picked: String? = null
        activity.setContent { LocationPicker(onDismiss = {}, onPick = { picked = it }) }
        val root = activity.window.decorView
        awaitMain { screenTexts(root).any { "人民广场" in it } }
        tap(root, "确定")
        assertEquals("人民广场 上海市黄浦区人民大道", picked)
        close(screen)
    }
}
