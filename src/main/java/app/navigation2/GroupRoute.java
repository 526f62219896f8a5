/*
 * Opens one of two group screens for groupId. Mode 0 opens group management, and any other mode
 * opens member invitation with an encoded extra path segment.
 */
package app.navigation2;

import java.net.URLEncoder;

public final class GroupRoute implements kotlin.jvm.functions.Function0 {
    public final int mode;
    /**
     * Inserted as a plain decimal in both routes, so 12 gives groupManage/12.
     */
    public final int groupId;
    public final androidx.navigation.NavController navigator;

    public GroupRoute(androidx.navigation.NavController navController, int i, int i2) {
        this.mode = i2;
        this.navigator = navController;
        this.groupId = i;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.mode) {
                case 0:
                    this.navigator.navigate("groupManage/" + this.groupId);
                    return kotlin.Unit.INSTANCE;
                default:
                    String encodeUtf8 = URLEncoder.encode("", "UTF-8");
                    this.navigator.navigate("inviteMembers/" + this.groupId + "/" + encodeUtf8);
                    return kotlin.Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // URLEncoder's checked exception passes on unwrapped. UTF-8 is a charset every Java
            // platform must support.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (from URLEncoder) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
