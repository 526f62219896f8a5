// b4.K4_2 stands for the friend's display name (app.friend.FriendDisplayName: remark, then nickname, then username).
package b4;

import app.friend.FriendDisplayName;
import com.belleno.app.data.model.Friend;

public final class K4_2 {
    private K4_2() {
    }

    public static String a(Friend friend) {
        return FriendDisplayName.of(friend);
    }
}
