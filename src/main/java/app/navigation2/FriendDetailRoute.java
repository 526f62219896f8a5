/*
 * Builds the navigation route string for a friend detail screen, and serves as a single, shared
 * route key. buildUrl starts from the path that ComposeUtils.appendIndex returns for friendId. It
 * adds name and avatar as URL-encoded query parameters only when they are present, putting ?
 * before the first and & between them.
 */
package app.navigation2;

import app.text.StringConcat;
import app.ui.RouteBase;
import app.ui3.ComposeUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public final class FriendDetailRoute extends RouteBase {
    public static final FriendDetailRoute INSTANCE = new FriendDetailRoute();

    public FriendDetailRoute() {
    }

    public static String buildUrl(int friendId, String displayName, String avatar) {
        try {
            String path = ComposeUtils.appendIndex(friendId, "friendDetail/");
            List<String> params = new ArrayList();
            // A null name, or one accepted by g5.m_2.C, adds no parameter. For example, an avatar
            // alone gives path?avatar=value.
            if (displayName != null && !g5.m_2.C(displayName)) {
                // URLEncoder uses form encoding, so a space becomes + and "Ann Lee" is sent as
                // name=Ann+Lee.
                String encode = URLEncoder.encode(displayName, "UTF-8");
                params.add("name=" + encode);
            }
            if (avatar != null && !g5.m_2.C(avatar)) {
                String encodedAvatar = URLEncoder.encode(avatar, "UTF-8");
                params.add("avatar=" + encodedAvatar);
            }
            // With no parameters the bare path is returned, without a trailing ?.
            return !params.isEmpty() ? StringConcat.concat(path, "?", N4.m_2.J(params, "&", null, null, null, 62)) : path;
        } catch (Throwable thrown) {
            // Any exception thrown by the encoding steps is passed on unchanged instead of being
            // wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FriendDetailRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every instance is equal to every other, so the hash is a constant to stay consistent
        // with equals.
        return -2117939137;
    }

    @Override
    public final String toString() {
        return "FriendDetail";
    }

    // Rethrows any exception unchanged, checked ones included
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
