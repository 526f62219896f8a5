/*
 * Posts the app's Android notifications for chat messages, friend requests, incoming calls,
 * account-security alerts, payments and system broadcasts, and also caches a lightning-bolt vector
 * icon. Each notification opens MainActivity through a PendingIntent whose extras say what to
 * show. Every show method calls ensureChannels, which on API 26+ registers the chat, mention,
 * friend-request and call channels once per process and records this in the shared channelsReady
 * flag. The payment, security and broadcast channels are created by their own show methods when a
 * lookup finds them missing. Each method returns early when notifications are disabled system-wide
 * and discards any exception from the final notify call.
 */
package app.ui

import android.app.PendingIntent
import android.content.Intent
import android.preference.PreferenceManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.notification.NotificationChannels
import app.notification.NotificationDescriptions
import app.notification.PaymentAlertHelper
import com.belleno.app.BellenoApp
import com.belleno.app.MainActivity
import com.belleno.app.R

object NotificationHelper {
    /**
     * Set by the first ensureChannels call, even below API 26, so later calls return at once.
     * Nothing here resets it, so preference changes made later in the same process are not
     * reapplied to the channels.
     */
    var channelsReady = false
    /**
     * Built on first access and then cached by lazy. The 24-unit viewport matches the 24 dp
     * default size, so path coordinates map one-to-one onto dp.
     */
    val boltIcon: ImageVector by lazy {
        ImageVector.Builder(
            name = "Filled.Bolt",
            defaultWidth = 24.dp, defaultHeight = 24.dp,
            viewportWidth = 24f, viewportHeight = 24f
        ).apply {
            // One closed black outline: it starts at the bottom tip around x 10–11, y 21 and
            // climbs to the top tip around x 13–14, y 3. It then drops to y 10 and returns to the
            // start, and the small relative curves round the two inner corners near y 14 and y 10.
            path(fill = SolidColor(Color.Black)) {
                moveTo(11f, 21f)
                horizontalLineToRelative(-1f)
                lineToRelative(1f, -7f)
                horizontalLineTo(7.5f)
                curveToRelative(-0.58f, 0f, -0.57f, -0.32f, -0.38f, -0.66f)
                curveToRelative(0.19f, -0.34f, 0.05f, -0.08f, 0.07f, -0.12f)
                curveTo(8.48f, 10.94f, 10.42f, 7.54f, 13f, 3f)
                horizontalLineToRelative(1f)
                lineToRelative(-1f, 7f)
                horizontalLineToRelative(3.5f)
                curveToRelative(0.49f, 0f, 0.56f, 0.33f, 0.47f, 0.51f)
                lineToRelative(-0.07f, 0.15f)
                curveTo(12.96f, 17.55f, 11f, 21f, 11f, 21f)
                close()
            }
        }.build()
    }

    /**
     * Must run before createNotificationChannel, because the system keeps the sound and vibration
     * a channel was first registered with. Re-registering an existing channel only updates its
     * name and description.
     */
    fun configureChannel(
        soundEnabled: Boolean,
        soundUri: android.net.Uri?,
        vibrateEnabled: Boolean,
        vibratePattern: LongArray,
        channel: android.app.NotificationChannel
    ) {
        // Notification usage and sonification content type make the sound play as a notification
        // alert rather than as media.
        if (soundEnabled) {
            channel.setSound(
                soundUri,
                android.media.AudioAttributes.Builder()
                    .setUsage(android.media.AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(android.media.AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
        } else {
            // Sound off uses the same silencing helper that is applied to the call channel.
            NotificationChannels.silenceChannel(channel)
        }
        channel.enableVibration(vibrateEnabled)
        // The pattern alternates wait and vibrate times in milliseconds, so (0, 300, 200, 300)
        // starts at once, buzzes 300 ms, pauses 200 ms and buzzes 300 ms again. When vibration is
        // disabled the pattern is cleared to null.
        channel.setVibrationPattern(if (vibrateEnabled) vibratePattern else null)
    }

    /**
     * All four message channels get the same sound and vibration settings, read from preferences
     * that default to on when their keys are absent.
     */
    fun ensureChannels(app: BellenoApp) {
        if (channelsReady) return
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            val nm = app.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            val prefs = PreferenceManager.getDefaultSharedPreferences(app)
            val soundEnabled = prefs.getBoolean("notify_sound", true)
            val vibrateEnabled = prefs.getBoolean("notify_vibration", true)
            val soundUri = android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION)
            val vibratePattern = longArrayOf(0, 300, 200, 300)
            // Every channel follows the same order: create it, describe it, apply sound and
            // vibration, then register it. Registration comes last because the settings are fixed
            // at that point.
            val chatSingle = NotificationChannels.createChatSingleChannel()
            NotificationChannels.setSingleChatDescription(chatSingle)
            configureChannel(soundEnabled, soundUri, vibrateEnabled, vibratePattern, chatSingle)
            nm.createNotificationChannel(chatSingle)
            val chatGroup = NotificationChannels.createChatGroupChannel()
            NotificationDescriptions.setGroupChatDescription(chatGroup)
            configureChannel(soundEnabled, soundUri, vibrateEnabled, vibratePattern, chatGroup)
            nm.createNotificationChannel(chatGroup)
            val chatAt = NotificationChannels.createMentionChannel()
            NotificationDescriptions.setAtMentionDescription(chatAt)
            configureChannel(soundEnabled, soundUri, vibrateEnabled, vibratePattern, chatAt)
            nm.createNotificationChannel(chatAt)
            val friendReq = NotificationChannels.createFriendRequestChannel()
            NotificationDescriptions.setFriendRequestDescription(friendReq)
            configureChannel(soundEnabled, soundUri, vibrateEnabled, vibratePattern, friendReq)
            nm.createNotificationChannel(friendReq)
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                // Any exception from deleting the previous call channel is discarded, so the
                // recreation below still runs.
                runCatching { NotificationChannels.deleteCallIncomingChannel(nm) }
                val call = NotificationChannels.createCallIncomingChannel()
                NotificationChannels.setCallChannelDescription(call)
                // The call channel is given no sound, no vibration and no Do Not Disturb bypass.
                // showIncomingCallNotification plays the ringtone itself through
                // PaymentAlertHelper instead.
                NotificationChannels.silenceChannel(call)
                NotificationChannels.disableVibration(call)
                NotificationChannels.disableBypassDnd(call)
                nm.createNotificationChannel(call)
            }
        }
        // Set outside the version check, so on devices below API 26, where channels do not exist,
        // the first call just marks the work as done.
        channelsReady = true
    }

    /**
     * Media types map to fixed bracketed labels. Any other or null type yields the trimmed
     * content, with null becoming empty. Text longer than 20 UTF-16 characters keeps its first 20
     * plus an ellipsis, so a 25-character message becomes 21 characters, while exactly 20 stays
     * unchanged.
     */
    fun buildPreviewText(content: String?, type: String?): String {
        return when (type) {
            "voice" -> "[语音消息]"
            "image" -> "[图片]"
            "video" -> "[视频]"
            "call" -> "[通话]"
            else -> {
                val raw = content?.trim().orEmpty()
                if (raw.length > 20) raw.take(20) + "…" else raw
            }
        }
    }

    /**
     * The fixed ID 8100 means a new security alert replaces the previous one instead of stacking.
     */
    fun showAccountSecurityNotification(app: BellenoApp, summary: String) {
        ensureChannels(app)
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            val nm = app.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            // The channel is created only when the lookup returns null, so an existing channel and
            // any user edits to it are left untouched.
            if (NotificationDescriptions.getAccountSecurityChannel(nm) == null) {
                val channel = NotificationChannels.createAccountSecurityChannel()
                NotificationDescriptions.setLoginSecurityDescription(channel)
                nm.createNotificationChannel(channel)
            }
        }
        val compat = androidx.core.app.NotificationManagerCompat.from(app)
        // Channels are set up before this check, so they exist even when the method returns here.
        if (!compat.areNotificationsEnabled()) return
        // The ban check runs first, on the lowercased summary: "Account BANNED" contains "ban" and
        // gets the fixed ban text. A blank summary gets the fixed forced-logout text, and anything
        // else is shown as given.
        val lower = summary.lowercase()
        val body = when {
            lower.contains("ban") || lower.contains("封禁") || lower.contains("封号") -> "您的账号已被处理，当前设备已退出登录。如有疑问请联系客服。"
            summary.isBlank() -> "您的账号在另一台同类型设备上登录，当前设备已被迫下线。"
            else -> summary
        }
        val intent = Intent(app, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // FLAG_IMMUTABLE meets the API 31+ rule that every PendingIntent declare its mutability.
        // FLAG_UPDATE_CURRENT overwrites the extras of an earlier matching PendingIntent with the
        // same request code.
        val pi = PendingIntent.getActivity(app, 8100, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(app, "account_security")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("账号安全提醒")
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pi)
            .setAutoCancel(true)
            .setSound(android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION))
            .build()
        // Posting failures are discarded, so the caller never sees an exception from showing the
        // alert.
        try {
            NotificationManagerCompat.from(app).notify(8100, notification)
        } catch (_: Exception) {
        }
    }

    /**
     * The friend-request preference is checked first, so turning it off skips even channel setup.
     */
    fun showFriendRequestNotification(app: BellenoApp, fromUserName: String, remark: String?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        if (!prefs.getBoolean("notify_friend_request", true)) return
        ensureChannels(app)
        val compat = androidx.core.app.NotificationManagerCompat.from(app)
        if (!compat.areNotificationsEnabled()) return
        // A non-blank remark is appended, and one longer than 20 characters is cut to 20 plus "…".
        // A 30-character remark therefore shows its first 20 characters and the ellipsis, and a
        // null or blank remark gives the short sentence.
        val body = if (remark != null && !remark.isBlank()) "$fromUserName 请求添加你为好友：${remark.take(20)}${if (remark.length > 20) "…" else ""}" else "$fromUserName 请求添加你为好友"
        val intent = Intent(app, MainActivity::class.java).apply {
            // SINGLE_TOP with CLEAR_TOP lets a MainActivity already on top receive this intent
            // through onNewIntent instead of being recreated.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("open_friend_requests", true)
        }
        val pi = PendingIntent.getActivity(app, 9002, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // This is the same group key the chat messages use, so friend requests bundle with them in
        // the notification shade.
        val gk = "com.belleno.chat_messages"
        val notification = androidx.core.app.NotificationCompat.Builder(app, "friend_request")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("好友申请")
            .setContentText(body)
            .setStyle(androidx.core.app.NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pi)
            .setAutoCancel(true)
            .setGroup(gk)
        // These builder settings follow the preferences, but on API 26+ the channel's own sound
        // and vibration govern, so they take effect only on older devices.
        val soundEnabled = prefs.getBoolean("notify_sound", true)
        val vibrateEnabled = prefs.getBoolean("notify_vibration", true)
        if (soundEnabled) notification.setSound(android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION))
        if (vibrateEnabled) notification.setVibrate(longArrayOf(0, 300, 200, 300))
        try {
            // The fixed ID 9002 means a newer friend request replaces the one shown.
            androidx.core.app.NotificationManagerCompat.from(app).notify(9002, notification.build())
        } catch (_: Exception) {
        }
    }

    /**
     * Posts one ongoing, silent call notification under ID 9001 with accept and reject actions,
     * and plays the ringtone separately.
     */
    fun showIncomingCallNotification(app: BellenoApp, call: app.chat.IncomingCall) {
        val intent = Intent(app, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION
            putExtra("from_call_notification", true)
        }
        val acceptIntent = Intent(app, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra("incoming_call_accept", true)
        }
        val rejectIntent = Intent(app, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            putExtra("incoming_call_reject", true)
        }
        // The three intents differ only in extras and flags, which PendingIntent matching ignores.
        // The request codes 1, 2 and 3 therefore keep three separate PendingIntents instead of one
        // overwritten by FLAG_UPDATE_CURRENT.
        val pi = PendingIntent.getActivity(app, 1, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val acceptPi = PendingIntent.getActivity(app, 2, acceptIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val rejectPi = PendingIntent.getActivity(app, 3, rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        // This runs after the PendingIntents are built but before the enabled check, so when
        // notifications are disabled the method returns without ringing.
        ensureChannels(app)
        val compat = androidx.core.app.NotificationManagerCompat.from(app)
        if (!compat.areNotificationsEnabled()) return
        // Any callType other than "video" is treated as voice.
        val typeLabel = if (call.callType == "video") "视频" else "语音"
        val titleText = if (call.callType == "video") "视频来电" else "语音来电"
        val bodyText = "${call.fromUserName} 邀请你${typeLabel}通话"
        // The notification itself is silent, ongoing and not auto-cancelled, so tapping its body
        // leaves it in place. Audible alerting comes only from the ringtone started below.
        val notification = NotificationCompat.Builder(app, "call_incoming_v2")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(titleText)
            .setContentText(bodyText)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setContentIntent(pi)
            .setAutoCancel(false)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSilent(true)
            .addAction(R.drawable.ic_notification, "📞 接听", acceptPi)
            .addAction(R.drawable.ic_notification, "✕ 挂断", rejectPi)
            .build()
        val nm = app.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        // The ringtone is skipped when Do Not Disturb allows nothing or only alarms. Priority-only
        // and all-allowed filters still ring.
        val filter = nm.currentInterruptionFilter
        // The ringtone is played by the app itself unless Do Not Disturb blocks it or it is already playing
        if (filter != android.app.NotificationManager.INTERRUPTION_FILTER_NONE &&
            filter != android.app.NotificationManager.INTERRUPTION_FILTER_ALARMS) {
            val player = PaymentAlertHelper.player
            // Starting only when there is no player or the shared one has stopped keeps a second
            // ringtone from overlapping one already playing.
            if (player == null || !player.isPlaying) {
                PaymentAlertHelper.playCallRingtone(app, null)
            }
        }
        try {
            NotificationManagerCompat.from(app).notify(9001, notification)
        } catch (_: Exception) {
        }
    }

    fun showChatMessageNotification(
        app: BellenoApp,
        contactId: Int,
        contactName: String,
        contactAvatar: String,
        chatType: String,
        preview: String,
        isMention: Boolean = false
    ) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(app)
        val notifyNewMessage = prefs.getBoolean("notify_new_message", true)
        val notifyGroupMessage = prefs.getBoolean("notify_group_message", true)
        val isGroup = chatType == "group"
        // The group or direct-message preference gates posting before any channel setup.
        if (isGroup && !notifyGroupMessage) return
        if (!isGroup && !notifyNewMessage) return
        ensureChannels(app)
        val compat = androidx.core.app.NotificationManagerCompat.from(app)
        if (!compat.areNotificationsEnabled()) return
        // A mention outranks group: a group message with isMention true goes to the mention
        // channel, and only mentions get the "@我" subtext.
        val channelId = when {
            isMention -> "chat_at"
            isGroup -> "chat_group"
            else -> "chat_single"
        }
        val contentText = if (isGroup) preview else preview
        val subText = when {
            isMention -> "@我"
            else -> null
        }
        val intent = Intent(app, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("open_chat", true)
            putExtra("chat_contactId", contactId)
            putExtra("chat_contactName", contactName)
            putExtra("chat_contactAvatar", contactAvatar)
            putExtra("chat_chatType", chatType)
        }
        // Using a per-conversation request code keeps each conversation's PendingIntent separate, so
        // FLAG_UPDATE_CURRENT only refreshes the extras of the same chatType and contact.
        val pi = PendingIntent.getActivity(
            app, ((chatType.hashCode() * 31 + contactId) and 0x7FFFFFFF), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Mixes the hash of chatType with contactId and masks off the sign bit so the ID is never
        // negative. For example, "group".hashCode() is 98629247, multiplying by 31 overflows Int
        // to -1237460639, adding contactId 5 gives -1237460634, and masking gives 910023014. With
        // one ID per conversation, a new message replaces that conversation's previous
        // notification.
        val notificationId = (chatType.hashCode() * 31 + contactId) and 0x7FFFFFFF
        val soundUri = android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION)
        val soundEnabled = prefs.getBoolean("notify_sound", true)
        val vibrateEnabled = prefs.getBoolean("notify_vibration", true)
        // The defaults flags combine bitwise: sound and vibration both on give DEFAULT_SOUND |
        // DEFAULT_VIBRATE, and both off give 0. Like setSound and setVibrate, they only matter
        // below API 26, where no channel decides.
        val notification = NotificationCompat.Builder(app, channelId)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(contactName)
            .setContentText(contentText)
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pi)
            .setAutoCancel(true)
            .setGroup("com.belleno.chat_messages")
            .setSound(if (soundEnabled) soundUri else null)
            .setDefaults((if (soundEnabled) android.app.Notification.DEFAULT_SOUND else 0) or (if (vibrateEnabled) android.app.Notification.DEFAULT_VIBRATE else 0))
            .setVibrate(if (vibrateEnabled) longArrayOf(0, 300, 200, 300) else null)
        if (subText != null) notification.setSubText(subText)
        // Carries the same conversation extras as the open-chat intent plus mark_read, so the
        // activity receives both the target conversation and the request to mark it read.
        val markIntent = Intent(app, MainActivity::class.java).apply {
            action = "com.belleno.app.action.MARK_READ"
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("open_chat", true)
            putExtra("chat_contactId", contactId)
            putExtra("chat_contactName", contactName)
            putExtra("chat_contactAvatar", contactAvatar)
            putExtra("chat_chatType", chatType)
            putExtra("mark_read", true)
        }
        // The distinct action keeps this apart from every open-chat PendingIntent, and the
        // per-conversation request code keeps each conversation's mark-read intent separate.
        val markPi = PendingIntent.getActivity(
            app, notificationId, markIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        notification.addAction(R.drawable.ic_notification, "标记已读", markPi)
        try {
            androidx.core.app.NotificationManagerCompat.from(app).notify(notificationId, notification.build())
        } catch (_: Exception) {
        }
    }

    fun showPaymentNotification(app: BellenoApp, title: String, body: String) {
        ensureChannels(app)
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            val nm = app.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            // Created only when the lookup finds no payment channel, leaving an existing one as
            // the user configured it.
            if (NotificationChannels.getPaymentChannel(nm) == null) {
                val channel = NotificationChannels.createPaymentChannel()
                NotificationChannels.setPaymentDescription(channel)
                nm.createNotificationChannel(channel)
            }
        }
        val compat = androidx.core.app.NotificationManagerCompat.from(app)
        if (!compat.areNotificationsEnabled()) return
        val intent = Intent(app, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // All payment notifications share request code 8000 and an identical intent, so they share
        // one PendingIntent that simply opens MainActivity.
        val pi = PendingIntent.getActivity(app, 8000, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(app, "payment")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pi)
            .setAutoCancel(true)
            .setSound(android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION))
            .build()
        try {
            // The ID is 8000 plus the last two digits of the current millisecond time, which keeps
            // it within 8000–8099 and below the security alert's 8100. A time ending in 467 gives
            // 8067. Two payments whose times end in the same two digits reuse an ID, and the later
            // replaces the earlier.
            val id = 8000 + (System.currentTimeMillis() % 100).toInt()
            NotificationManagerCompat.from(app).notify(id, notification)
        } catch (_: Exception) {
        }
    }

    fun showSystemNotification(app: BellenoApp, title: String, body: String) {
        ensureChannels(app)
        if (android.os.Build.VERSION.SDK_INT >= 26) {
            val nm = app.getSystemService(android.content.Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
            if (NotificationChannels.getSystemBroadcastChannel(nm) == null) {
                val channel = NotificationChannels.createSystemBroadcastChannel()
                NotificationChannels.setOperationsDescription(channel)
                nm.createNotificationChannel(channel)
            }
        }
        val compat = androidx.core.app.NotificationManagerCompat.from(app)
        if (!compat.areNotificationsEnabled()) return
        val intent = Intent(app, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        }
        // Every broadcast shares request code 8200 and the same plain intent, and so the same
        // PendingIntent.
        val pi = PendingIntent.getActivity(app, 8200, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(app, "system_broadcast")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(if (title.isBlank()) "系统通知" else title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pi)
            .setAutoCancel(true)
            .setSound(android.media.RingtoneManager.getDefaultUri(android.media.RingtoneManager.TYPE_NOTIFICATION))
            .build()
        try {
            // Uses the same scheme as payments with base 8200, giving 8200–8299, clear of both the
            // payment range and 8100.
            val id = 8200 + (System.currentTimeMillis() % 100).toInt()
            NotificationManagerCompat.from(app).notify(id, notification)
        } catch (_: Exception) {
        }
    }
}
