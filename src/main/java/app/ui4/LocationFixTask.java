package app.ui4;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import app.json.JsonData;
import app.ui.compose.WebViewCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs at most once (guarded by {@code done}): detaches all registered
 * location listeners, then reports the newest last-known location among
 * the enabled providers through the bridge callback, or a timeout error
 * with the provider states when none is found.
 */
public final class LocationFixTask implements Runnable {
	public final AtomicBoolean          done;
	public final List<String>           providers;
	public final LocationManager        locationManager;
	public final JsBridge               callbacks;
	public final String                 tag;
	public final ArrayList<LocationListener> listeners;
	public final boolean                gpsEnabled;
	public final boolean                networkEnabled;

	public LocationFixTask(AtomicBoolean done,
			List<String> providers,
			LocationManager locationManager,
			JsBridge callbacks,
			String tag,
			ArrayList<LocationListener> listeners,
			boolean gpsEnabled,
			boolean networkEnabled) {
		this.done = done;
		this.providers = providers;
		this.locationManager = locationManager;
		this.callbacks = callbacks;
		this.tag = tag;
		this.listeners = listeners;
		this.gpsEnabled = gpsEnabled;
		this.networkEnabled = networkEnabled;
	}

	@Override
	public void run() {
		// only the first caller gets past this point
		if (!this.done.compareAndSet(false, true)) {
			return;
		}
		// detach every registered listener.
		for (LocationListener listener : this.listeners) {
			// A failing removal is swallowed so that the remaining listeners are still detached.
			try { this.locationManager.removeUpdates(listener); }
			catch (Exception unused) {}
		}
		// Cleared only after the loop, because removing inside the for-each would throw
		// ConcurrentModificationException.
		this.listeners.clear();

		// fall back to getLastKnownLocation on whichever provider is
		// enabled; we pick the newest reported fix by timestamp.
		Location best = null;
		for (String provider : this.providers) {
			// Providers are re-checked here at run time, while gpsEnabled and networkEnabled in
			// the error text are the captured values.
			if (!this.locationManager.isProviderEnabled(provider)) {
				continue;
			}
			Location last = null;
			try { last = this.locationManager.getLastKnownLocation(provider); }
			catch (Exception unused) {}
			// The strict greater-than keeps the earlier provider in list order when two fixes
			// share a timestamp. A provider whose lookup throws counts as having no fix.
			if (last != null && (best == null || last.getTime() > best.getTime())) {
				best = last;
			}
		}
		if (best != null) {
			best.getProvider();
			System.currentTimeMillis();
			best.getTime();
			WebViewCallback responder = this.callbacks.jsBridgeDelegate;
			JsonData payload = new JsonData();
			payload.put(best.getLatitude(), "latitude");
			payload.put(best.getLongitude(), "longitude");
			payload.put(best.getAccuracy(), "accuracy");
			payload.put(best.getSpeed(), "speed");
			payload.put(best.getAltitude(), "altitude");
			// Sent as success with latitude, longitude, accuracy, speed and altitude only; the
			// provider and time of the fix are not included.
			responder.invoke(this.tag, JsBridge.success(payload));
			return;
		}

		// no fix anywhere -- report a timeout together with the provider states.
		StringBuilder msg = new StringBuilder("15\u79d2\u5185\u672a\u6536\u5230\u4f4d\u7f6e\u56de\u8c03"); // 15 秒内未收到位置回调
		// This appends a suffix such as " (gps=true, network=false, connectivity=true)" after the
		// base text.
		msg.append(" (gps=" + this.gpsEnabled
				+ ", network=" + this.networkEnabled);
		// Only checks that the connectivity service exists, not that a network is up.
		boolean hasConnectivity = this.callbacks.context
				.getSystemService("connectivity") != null;
		msg.append(", connectivity=" + hasConnectivity + ")");
		JsonData response = JsBridge.failure("\u5b9a\u4f4d\u8d85\u65f6\uff1a" + msg.toString());
		this.callbacks.jsBridgeDelegate.invoke(this.tag, response);
	}
}
