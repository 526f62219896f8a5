/*
 * Action over three shared MutableStates and a callback. Variant 0 turns the current location into
 * a LocationItem and passes it on. Any other variant packs three Boolean states into a
 * FriendPermissions for the callback. The field names fit only variant 0; in the other variant the
 * same fields hold Booleans.
 */
package app.ui3;

import android.location.Location;

import com.belleno.app.data.model.FriendPermissions;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FormSubmitAction implements Function0 {
    public final Function1 callback;
    public final MutableState currentLocation;
    public final MutableState locationAddress;
    public final MutableState locationName;
    public final int variant;

    public FormSubmitAction(Function1 function1, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.variant = i;
        this.callback = function1;
        this.currentLocation = mutableState;
        this.locationName = mutableState2;
        this.locationAddress = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Location location = (Location) this.currentLocation.getValue();
                // With no known location nothing is sent, and the callback is not called.
                if (location != null) {
                    Function1 function1 = this.callback;
                    String str = (String) this.locationName.getValue();
                    // A missing name or address falls back to a fixed label, so in this branch
                    // LocationItem gets non-null strings whenever a location exists.
                    if (str == null) {
                        str = "我的位置";
                    }
                    String str2 = (String) this.locationAddress.getValue();
                    if (str2 == null) {
                        str2 = "当前位置";
                    }
                    function1.invoke(new LocationItem(str, str2, location.getLatitude(), location.getLongitude()));
                }
                return Unit.INSTANCE;
            default:
                // The three Booleans fill the fourth to sixth FriendPermissions arguments. The
                // first three keep their defaults (true).
                boolean zBooleanValue = ((Boolean) this.currentLocation.getValue()).booleanValue();
                // Unboxing needs each of the three states to hold a non-null Boolean; a null
                // throws NullPointerException before the callback runs.
                boolean zBooleanValue2 = ((Boolean) this.locationName.getValue()).booleanValue();
                boolean zBooleanValue3 = ((Boolean) this.locationAddress.getValue()).booleanValue();
                this.callback.invoke(new FriendPermissions(true, true, true, zBooleanValue, zBooleanValue2, zBooleanValue3, null, null, null, null, null, null));
                return Unit.INSTANCE;
        }
    }
}
