/*
 * Toggle callback for notification switches. It receives the new Boolean and writes it to the
 * captured state. It then calls CancelAccountScreenKt.applyNotifyPreference with the prefs, the
 * context, a preference key chosen by $t and the value. All six branches write the same state
 * field; only the key differs.
 */
package app.ui4;

import android.content.Context;
import android.content.SharedPreferences;

import app.ui.CancelAccountScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class NotificationSettingSetter implements Function1 {
    public final Context $context;
    public final SharedPreferences $prefs;
    public final MutableState $soundEnabled$delegate;
    public final int $t;

    public NotificationSettingSetter(MutableState mutableState, SharedPreferences sharedPreferences, Context context, int i) {
        this.$t = i;
        this.$soundEnabled$delegate = mutableState;
        this.$prefs = sharedPreferences;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.$t;
        // The argument must be a non-null Boolean. Any other type fails with ClassCastException,
        // and null fails with NullPointerException during unboxing.
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        // Keys by $t: 0 new message, 1 friend request, 2 group message, 3 moment like, 4 sound,
        // any other value vibration. For example, $t 3 with true stores true and applies
        // notify_moment_like.
        switch (i) {
            case 0:
                // The state is set before the preference call, so the switch shows the new value
                // even if that call throws.
                this.$soundEnabled$delegate.setValue(Boolean.valueOf(zBooleanValue));
                CancelAccountScreenKt.applyNotifyPreference(this.$prefs, this.$context, "notify_new_message", zBooleanValue);
                return Unit.INSTANCE;
            case 1:
                this.$soundEnabled$delegate.setValue(Boolean.valueOf(zBooleanValue));
                CancelAccountScreenKt.applyNotifyPreference(this.$prefs, this.$context, "notify_friend_request", zBooleanValue);
                return Unit.INSTANCE;
            case 2:
                this.$soundEnabled$delegate.setValue(Boolean.valueOf(zBooleanValue));
                CancelAccountScreenKt.applyNotifyPreference(this.$prefs, this.$context, "notify_group_message", zBooleanValue);
                return Unit.INSTANCE;
            case 3:
                this.$soundEnabled$delegate.setValue(Boolean.valueOf(zBooleanValue));
                CancelAccountScreenKt.applyNotifyPreference(this.$prefs, this.$context, "notify_moment_like", zBooleanValue);
                return Unit.INSTANCE;
            case 4:
                this.$soundEnabled$delegate.setValue(Boolean.valueOf(zBooleanValue));
                CancelAccountScreenKt.applyNotifyPreference(this.$prefs, this.$context, "notify_sound", zBooleanValue);
                return Unit.INSTANCE;
            // Out-of-range values such as 5 or -1 all map to notify_vibration.
            default:
                this.$soundEnabled$delegate.setValue(Boolean.valueOf(zBooleanValue));
                CancelAccountScreenKt.applyNotifyPreference(this.$prefs, this.$context, "notify_vibration", zBooleanValue);
                return Unit.INSTANCE;
        }
    }
}
