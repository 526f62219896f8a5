/*
 * Builds navigation route strings, either opening them on a NavController by kind in invoke or
 * returning them from the static buildChatRoute helpers. Kinds 0 and 2 open chat search for
 * private and group chats using URLEncoder. Kind 3 opens chat settings and the default kind opens
 * group detail, both using Uri.encode. Kinds 1, 4 and 5 take their route from other builders. The
 * same query and filter fields feed every kind, and a filter accepted by g5.m_2.C becomes "none"
 * in kinds 0, 2, 3 and the default.
 */
package app.navigation2;

import java.net.URLEncoder;

public final class ChatRoute implements kotlin.jvm.functions.Function0 {
    public final String query;
    public final androidx.navigation.NavController navigator;
    public final int targetId;
    /**
     * Selects the route in invoke. Any value outside 0 to 5 opens group detail.
     */
    public final int kind;
    public final String filter;

    public ChatRoute(androidx.navigation.NavController navController, int i, String str, String str2, int i2) {
        this.kind = i2;
        this.navigator = navController;
        this.targetId = i;
        this.query = str;
        this.filter = str2;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.kind) {
                case 0:
                    // URLEncoder turns a space into "+", while Uri.encode in kind 3 and the
                    // default turns it into "%20". For example, target 5, query "a b" and an
                    // accepted filter give chatSearch/5/a+b/none/private.
                    String target = g5.m_2.C(this.filter) ? "none" : this.filter;
                    String encodedQuery = URLEncoder.encode(this.query, "UTF-8");
                    String encodedFilter = URLEncoder.encode(target, "UTF-8");
                    this.navigator.navigate("chatSearch/" + this.targetId + "/" + encodedQuery + "/" + encodedFilter + "/private");
                    return kotlin.Unit.INSTANCE;
                case 1:
                    // Kinds 1, 4 and 5 pass query and filter unchanged to another builder, with no
                    // "none" substitution here.
                    this.navigator.navigate(FriendDetailRoute.INSTANCE.buildUrl(this.targetId, this.query, this.filter));
                    return kotlin.Unit.INSTANCE;
                case 2:
                    String target2 = g5.m_2.C(this.filter) ? "none" : this.filter;
                    String encodedQuery2 = URLEncoder.encode(this.query, "UTF-8");
                    String encodedFilter2 = URLEncoder.encode(target2, "UTF-8");
                    this.navigator.navigate("chatSearch/" + this.targetId + "/" + encodedQuery2 + "/" + encodedFilter2 + "/group");
                    return kotlin.Unit.INSTANCE;
                case 3:
                    String groupName = g5.m_2.C(this.filter) ? "none" : this.filter;
                    // For example, target 9, query "a b" and an accepted filter give
                    // chatSettings/9/a%20b/none.
                    String encodedQuery3 = android.net.Uri.encode(this.query);
                    String encodedFilter3 = android.net.Uri.encode(groupName);
                    this.navigator.navigate("chatSettings/" + this.targetId + "/" + encodedQuery3 + "/" + encodedFilter3);
                    return kotlin.Unit.INSTANCE;
                case 4:
                    this.navigator.navigate(AudioRoomLinkBuilder.INSTANCE.buildLink(this.targetId, this.query, this.filter, false));
                    return kotlin.Unit.INSTANCE;
                case 5:
                    this.navigator.navigate(ShareTextFormatter.INSTANCE.buildShareText(this.targetId, this.query, this.filter, false));
                    return kotlin.Unit.INSTANCE;
                default:
                    String groupName2 = g5.m_2.C(this.filter) ? "none" : this.filter;
                    String encodedQuery4 = android.net.Uri.encode(this.query);
                    String encodedFilter4 = android.net.Uri.encode(groupName2);
                    this.navigator.navigate("groupDetail/" + this.targetId + "/" + encodedQuery4 + "/" + encodedFilter4);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The chat route, chat/{contactId}/{contactName}/{contactAvatar}/{chatType}/{isOnline}. The
     * name is percent-encoded (navigation decodes the path arguments, so the receiving side reads
     * them as they are) and a blank avatar is sent as "none" so the path segment is never empty.
     */
    public static String buildChatRoute(int contactId, String contactName, String contactAvatar, boolean isOnline, String chatType) {
        try {
            String encodedName = android.net.Uri.encode(contactName);
            String encodedAvatar = android.net.Uri.encode(g5.m_2.C(contactAvatar) ? "none" : contactAvatar);
            // For example, id 3, name "a b", an accepted avatar, isOnline true and "private" give
            // chat/3/a%20b/none/private/true.
            return "chat/" + contactId + "/" + encodedName + "/" + encodedAvatar + "/" + chatType + "/" + isOnline;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only reorders the arguments: here chatType comes before isOnline.
     */
    public static String buildChatRouteWithDefaults(int contactId, String contactName, String contactAvatar, String chatType, boolean isOnline) {
        return buildChatRoute(contactId, contactName, contactAvatar, isOnline, chatType);
    }

    /**
     * Fills in an offline private chat, giving chat/{id}/{name}/{avatar}/private/false.
     */
    public static String buildChatRouteWithDefaults(int contactId, String contactName, String contactAvatar) {
        return buildChatRoute(contactId, contactName, contactAvatar, false, "private");
    }

    // Rethrows checked exceptions (from URLEncoder) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
