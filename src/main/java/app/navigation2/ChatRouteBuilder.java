package app.navigation2;

/** The chat route builders of {@link ChatRoute} under the name the compiled callers use. */
public final class ChatRouteBuilder {
    private ChatRouteBuilder() {
    }

    /** mask bit 4 set: isOnline takes its default, false. */
    public static String buildChatRouteWithDefaults(int contactId, String contactName, String contactAvatar, String chatType, boolean isOnline, int mask) {
        return ChatRoute.buildChatRoute(contactId, contactName, contactAvatar, (mask & 16) == 0 && isOnline, chatType);
    }
}
