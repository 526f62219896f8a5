// app.ui.MessageIcons stands for androidx.compose.material.icons' Icons.AutoMirrored.Filled.Message (a profile's 发消息).
package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class MessageIcons {
    private MessageIcons() {
    }

    public static ImageVector getMessageIcon() {
        return app.icons.IconResources.messageIcon();
    }
}
