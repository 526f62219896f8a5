package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;

/** The cache of the DoneAll icon the conversation menu builds once for its "mark read" button (ConversationActionMenu). */
public abstract class DoneAllIcons {
    public static ImageVector cachedIcon;
}
