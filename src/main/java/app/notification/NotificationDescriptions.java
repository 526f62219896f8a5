/*
 * Static helpers that set the descriptions of the account-security, group-chat, mention and
 * friend-request channels, look up the account-security channel, and wrap the camera2
 * OutputConfiguration constructor. The aliases at the end forward to the description setters.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

public abstract class NotificationDescriptions {
    public static NotificationChannel getAccountSecurityChannel(NotificationManager notificationManager) {
        // Returns null when "account_security" has not been registered.
        return notificationManager.getNotificationChannel("account_security");
    }

    public static OutputConfiguration createOutputConfiguration(Size size, Class cls) {
        // Builds a camera2 output configuration from a surface size and a consumer class. It has
        // no link to the notification channels in this class.
        return new OutputConfiguration(size, cls);
    }

    public static void describeAccountSecurityChannel(NotificationChannel notificationChannel) {
        // Unlike sound or importance, a channel's description can still be updated after the
        // channel exists, so these setters may run before or after registration.
        notificationChannel.setDescription("\u767b\u5f55\u5b89\u5168\u3001\u5c01\u53f7\u7b49\u8d26\u53f7\u901a\u77e5");
    }

    public static void describeChatGroupChannel(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("\u7fa4\u804a\u6d88\u606f\u901a\u77e5");
    }

    public static void describeChatAtChannel(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("@\u6211\u7684\u6d88\u606f\uff0c\u5373\u4f7f\u514d\u6253\u6270\u4e5f\u4f1a\u63d0\u9192");
    }

    public static void describeFriendRequestChannel(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("\u6536\u5230\u65b0\u7684\u597d\u53cb\u7533\u8bf7\u65f6\u63d0\u9192");
    }

    // The names NotificationHelper calls these helpers by.
    public static void setGroupChatDescription(NotificationChannel notificationChannel) {
        describeChatGroupChannel(notificationChannel);
    }

    public static void setAtMentionDescription(NotificationChannel notificationChannel) {
        describeChatAtChannel(notificationChannel);
    }

    public static void setFriendRequestDescription(NotificationChannel notificationChannel) {
        describeFriendRequestChannel(notificationChannel);
    }

    public static void setLoginSecurityDescription(NotificationChannel notificationChannel) {
        describeAccountSecurityChannel(notificationChannel);
    }
}
