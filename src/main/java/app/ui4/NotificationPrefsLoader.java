/*
 * Copies six notification switches from SharedPreferences into the matching Compose states when
 * the suspend block runs. Each key is read with getBoolean and a default of true, then written
 * with setValue, one key after another in a fixed order. The block never suspends and returns Unit
 * once all six states are set.
 */
package app.ui4;

import android.content.SharedPreferences;
import androidx.compose.runtime.MutableState;

public final class NotificationPrefsLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final SharedPreferences prefs;
    public final MutableState newMessageEnabled;
    public final MutableState friendRequestEnabled;
    public final MutableState groupMessageEnabled;
    public final MutableState momentLikeEnabled;
    public final MutableState soundEnabled;
    public final MutableState vibrationEnabled;

    public NotificationPrefsLoader(SharedPreferences prefs, MutableState newMessageEnabled, MutableState friendRequestEnabled, MutableState groupMessageEnabled, MutableState momentLikeEnabled, MutableState soundEnabled,
                                   MutableState vibrationEnabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.prefs = prefs;
        this.newMessageEnabled = newMessageEnabled;
        this.friendRequestEnabled = friendRequestEnabled;
        this.groupMessageEnabled = groupMessageEnabled;
        this.momentLikeEnabled = momentLikeEnabled;
        this.soundEnabled = soundEnabled;
        this.vibrationEnabled = vibrationEnabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        // create passes along the same SharedPreferences and state holders, so a rerun writes into
        // the same holders.
        return new NotificationPrefsLoader(prefs, newMessageEnabled, friendRequestEnabled, groupMessageEnabled, momentLikeEnabled, soundEnabled, vibrationEnabled, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((NotificationPrefsLoader) create(p1, (kotlin.coroutines.Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        a4.b7.b(result);
        SharedPreferences prefs = this.prefs;
        // The default true applies only when a key is absent: with nothing stored every switch
        // reads enabled, while a saved false for notify_sound alone leaves the sound state false
        // and the other five true. A key stored with a non-boolean type makes getBoolean throw
        // ClassCastException, which stops before the later states are set.
        Boolean value = Boolean.valueOf(prefs.getBoolean("notify_new_message", true));
        newMessageEnabled.setValue(value);
        value = Boolean.valueOf(prefs.getBoolean("notify_friend_request", true));
        friendRequestEnabled.setValue(value);
        value = Boolean.valueOf(prefs.getBoolean("notify_group_message", true));
        groupMessageEnabled.setValue(value);
        value = Boolean.valueOf(prefs.getBoolean("notify_moment_like", true));
        momentLikeEnabled.setValue(value);
        value = Boolean.valueOf(prefs.getBoolean("notify_sound", true));
        soundEnabled.setValue(value);
        value = Boolean.valueOf(prefs.getBoolean("notify_vibration", true));
        vibrationEnabled.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
