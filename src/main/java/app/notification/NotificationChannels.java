/*
 * Thin static wrappers over Android notification APIs: constructors for eight channel IDs, setters
 * for description, sound, vibration and Do Not Disturb, lookups and deletions by ID, an audio
 * focus request builder tied to PaymentAlertHelper's shared listener, and a repeating vibration
 * waveform. None of these methods calls NotificationManager.createNotificationChannel. Settings
 * made here reach the system only once a caller registers the channel. The alias methods at the
 * end forward to the ID-specific helpers.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioFocusRequest;
import android.os.VibrationEffect;

public abstract class NotificationChannels {
    public static void disableSound(NotificationChannel notificationChannel) {
        // Passing null for both the sound URI and the audio attributes gives the channel no sound.
        // Android does not let an app change the sound of a channel that already exists, so this
        // call must come before registration.
        notificationChannel.setSound(null, null);
    }

    public static NotificationChannel createPaymentChannel() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH, and every channel created in this
        // class uses it. The ID must stay equal to the one getPaymentChannel looks up.
        return new NotificationChannel("payment", "\u652f\u4ed8\u901a\u77e5", 4);
    }

    public static void describePaymentChannel(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("\u8f6c\u8d26\u3001\u6536\u6b3e\u3001\u9000\u6b3e\u7b49\u652f\u4ed8\u901a\u77e5");
    }

    public static NotificationChannel createFriendRequestChannel() {
        return new NotificationChannel("friend_request", "\u597d\u53cb\u7533\u8bf7", 4);
    }

    public static NotificationChannel createSystemBroadcastChannel() {
        return new NotificationChannel("system_broadcast", "\u7cfb\u7edf\u901a\u77e5", 4);
    }

    public static NotificationChannel getPaymentChannel(NotificationManager notificationManager) {
        // Returns null when no "payment" channel is registered.
        return notificationManager.getNotificationChannel("payment");
    }

    public static void describeSystemBroadcastChannel(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("\u8fd0\u8425\u7cfb\u7edf\u63a8\u9001\u3001\u516c\u544a\u7b49");
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder() {
        // Gain type 1 is AudioManager.AUDIOFOCUS_GAIN, a non-transient focus request.
        return new AudioFocusRequest.Builder(1);
    }

    public static void disableBypassDnd(NotificationChannel notificationChannel) {
        // Keeps this channel subject to Do Not Disturb.
        notificationChannel.setBypassDnd(false);
    }

    public static void deleteCallIncomingChannel(NotificationManager notificationManager) {
        // This deletes "call_incoming", whereas createCallIncomingChannel creates
        // "call_incoming_v2". They are two separate channel IDs.
        notificationManager.deleteNotificationChannel("call_incoming");
    }

    public static void describeCallIncomingChannel(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("\u8bed\u97f3/\u89c6\u9891\u6765\u7535\u901a\u77e5");
    }

    public static NotificationChannel createChatGroupChannel() {
        return new NotificationChannel("chat_group", "\u7fa4\u804a\u6d88\u606f", 4);
    }

    public static AudioFocusRequest.Builder setAudioFocusListener(AudioFocusRequest.Builder builder) {
        // Every builder passed through here gets the same static
        // PaymentAlertHelper.audioFocusListener, so all such requests report to one listener
        // object.
        return builder.setOnAudioFocusChangeListener(PaymentAlertHelper.audioFocusListener);
    }

    public static void deleteCallIncomingV2Channel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("call_incoming_v2");
    }

    public static NotificationChannel createChatAtChannel() {
        return new NotificationChannel("chat_at", "@\u6211\u7684\u6d88\u606f", 4);
    }

    public static NotificationChannel createCallIncomingV2Channel() {
        return new NotificationChannel("call_incoming_v2", "\u6765\u7535", 4);
    }

    public static void deleteChatSingleChannel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("chat_single");
    }

    public static NotificationChannel getSystemBroadcastChannel(NotificationManager notificationManager) {
        // Returns null when no "system_broadcast" channel is registered.
        return notificationManager.getNotificationChannel("system_broadcast");
    }

    // Repeats the waveform from its first entry until cancelled.
    public static VibrationEffect createRepeatingWaveform(long[] timings) {
        // The timings are in milliseconds and start with an off period, then alternate on and off.
        // For example, {0, 500, 500} vibrates at once for 500 ms, pauses for 500 ms, and loops.
        return VibrationEffect.createWaveform(timings, 0);
    }

    public static void deleteFriendRequestChannel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("friend_request");
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static NotificationChannel createChatSingleChannel() {
        return new NotificationChannel("chat_single", "\u5355\u804a\u6d88\u606f", 4);
    }

    public static void describeChatSingleChannel(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("\u5355\u804a\u6d88\u606f\u901a\u77e5");
    }

    public static NotificationChannel createAccountSecurityChannel() {
        return new NotificationChannel("account_security", "\u8d26\u53f7\u5b89\u5168", 4);
    }

    public static void deleteSystemBroadcastChannel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("system_broadcast");
    }

    public static void deleteChatGroupChannel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("chat_group");
    }

    public static void deleteChatAtChannel(NotificationManager notificationManager) {
        notificationManager.deleteNotificationChannel("chat_at");
    }

    // The names NotificationHelper calls these helpers by.
    public static void silenceChannel(NotificationChannel notificationChannel) {
        disableSound(notificationChannel);
    }

    public static void setSingleChatDescription(NotificationChannel notificationChannel) {
        describeChatSingleChannel(notificationChannel);
    }

    public static NotificationChannel createMentionChannel() {
        // The mention alias resolves to the "chat_at" ID.
        return createChatAtChannel();
    }

    public static NotificationChannel createCallIncomingChannel() {
        // This alias yields "call_incoming_v2", not the ID that deleteCallIncomingChannel removes.
        return createCallIncomingV2Channel();
    }

    public static void setCallChannelDescription(NotificationChannel notificationChannel) {
        describeCallIncomingChannel(notificationChannel);
    }

    public static void setPaymentDescription(NotificationChannel notificationChannel) {
        describePaymentChannel(notificationChannel);
    }

    public static void setOperationsDescription(NotificationChannel notificationChannel) {
        describeSystemBroadcastChannel(notificationChannel);
    }
}
