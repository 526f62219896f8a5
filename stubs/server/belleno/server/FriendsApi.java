// Stand-in for the app's own server's friends area (ApiService /api/friends/...): list, requests, add, accept and
// reject, remark, delete, block and unblock, check, per-friend permissions. Pushes friend_request and friend_accepted.
package belleno.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FriendsApi {
    private final StubServer server;
    private final Store store;
    /** Pairs "a:b" (a < b) that were friends once, so a new friendship between them is a re-add. */
    private final Set<String> everFriends = new HashSet<>();

    FriendsApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("GET", "/api/friends", this::list);
        r.add("GET", "/api/friends/requests", this::requests);
        r.add("GET", "/api/friends/blocklist", this::blocklist);
        r.add("GET", "/api/friends/check/{id}", this::check);
        r.add("POST", "/api/friends/request", this::request);
        r.add("POST", "/api/friends/handle", this::handle);
        r.add("GET", "/api/friends/{id}", q -> {
            Store.User me = store.auth(q);
            int id = q.paramInt("id");
            if (!store.lists(me.id, id)) throw new Http.Fail(404, "对方不是你的好友");
            return Http.ok(friendJson(me.id, store.user(id)));
        });
        r.add("PUT", "/api/friends/{id}/remark", this::remark);
        r.add("DELETE", "/api/friends/{id}", this::delete);
        r.add("PUT", "/api/friends/{id}/block", this::block);
        r.add("DELETE", "/api/friends/{id}/block", this::unblock);
        r.add("GET", "/api/friends/{friendId}/permissions", q -> {
            Store.User me = store.auth(q);
            return Http.ok(permissions(me.id, q.paramInt("friendId")));
        });
        r.add("PUT", "/api/friends/{friendId}/permissions", this::updatePermissions);
    }

    Map<String, Object> friendJson(int owner, Store.User u) {
        Map<String, Object> j = store.publicUserJson(u, server.realtime.online(u.id));
        Store.FriendLink link = store.friendsOf(owner).get(u.id);
        j.keySet().retainAll(List.of("id", "username", "nickname", "avatar", "gender", "signature", "region", "ipCity",
                "isVip", "bellenoId", "isOnline", "hideIP"));
        j.put("remark", link == null ? null : link.remark);
        j.put("tags", link == null ? List.of() : link.tags);
        j.put("isMutualFriend", store.lists(u.id, owner));
        j.put("isBlockedByOther", store.blocked(u.id, owner));
        return j;
    }

    private Http.Res list(Http.Req q) {
        Store.User me = store.auth(q);
        List<Object> out = new ArrayList<>();
        for (int id : store.friendsOf(me.id).keySet()) out.add(friendJson(me.id, store.user(id)));
        return Http.ok(out);
    }

    private Map<String, Object> requestJson(Store.FriendRequest fr) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", fr.id);
        j.put("fromUserId", fr.fromUserId);
        j.put("toUserId", fr.toUserId);
        j.put("message", fr.message);
        j.put("status", fr.status);
        Map<String, Object> from = store.publicUserJson(store.user(fr.fromUserId), server.realtime.online(fr.fromUserId));
        j.put("fromUser", from);
        j.put("toUser", store.publicUserJson(store.user(fr.toUserId), server.realtime.online(fr.toUserId)));
        j.put("user", from);
        j.put("source", fr.source);
        j.put("createdAt", fr.createdAt);
        return j;
    }

    private Http.Res requests(Http.Req q) {
        Store.User me = store.auth(q);
        List<Object> received = new ArrayList<>();
        List<Object> sent = new ArrayList<>();
        List<Store.FriendRequest> all = new ArrayList<>(store.requests.values());
        java.util.Collections.reverse(all);
        for (Store.FriendRequest fr : all) {
            if (fr.toUserId == me.id) received.add(requestJson(fr));
            if (fr.fromUserId == me.id) sent.add(requestJson(fr));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("received", received);
        data.put("sent", sent);
        return Http.ok(data);
    }

    private Http.Res request(Http.Req q) {
        Store.User me = store.auth(q);
        Integer to = q.integer("friendId", "userId", "toUserId");
        if (to == null) throw new Http.Fail(400, "friendId 为必填项");
        if (to == me.id) throw new Http.Fail(400, "不能添加自己为好友");
        Store.User target = store.user(to);
        if (store.lists(me.id, to) && store.lists(to, me.id)) throw new Http.Fail(400, "你们已经是好友了", "ALREADY_FRIENDS");
        if (store.blocked(to, me.id)) throw new Http.Fail(403, "对方拒绝添加你为好友");
        if (store.lists(to, me.id) || !store.privacy(to, "friendRequestNeedVerify")) {
            // The other side still lists me (I had deleted them), or takes friends without verifying: friends at once.
            befriend(me.id, to);
            return Http.ok("已添加好友", Map.of("friendId", to, "status", "accepted"));
        }
        Store.FriendRequest fr = null;
        for (Store.FriendRequest x : store.requests.values()) {
            if (x.fromUserId == me.id && x.toUserId == to && x.status.equals("pending")) fr = x;
        }
        if (fr == null) {
            fr = new Store.FriendRequest();
            fr.id = store.nextId();
            fr.fromUserId = me.id;
            fr.toUserId = to;
            store.requests.put(fr.id, fr);
        }
        fr.message = q.str("message");
        fr.source = q.str("source");
        fr.createdAt = Store.now();
        server.realtime.push(target.id, "friend_request", requestJson(fr));
        return Http.ok("好友请求已发送", Map.of("requestId", fr.id, "status", fr.status));
    }

    private Http.Res handle(Http.Req q) {
        Store.User me = store.auth(q);
        Integer id = q.integer("requestId", "id");
        String action = q.str("action");
        Store.FriendRequest fr = id == null ? null : store.requests.get(id);
        if (fr == null || fr.toUserId != me.id) throw new Http.Fail(404, "好友请求不存在");
        if (!fr.status.equals("pending")) throw new Http.Fail(400, "该请求已处理");
        if ("accept".equals(action) || "accepted".equals(action)) {
            fr.status = "accepted";
            befriend(me.id, fr.fromUserId);
            return Http.ok("已添加好友", null);
        }
        if ("reject".equals(action) || "rejected".equals(action)) {
            fr.status = "rejected";
            return Http.ok("已拒绝", null);
        }
        throw new Http.Fail(400, "action 只能是 accept 或 reject");
    }

    /** Makes both sides list each other; tells each side (isSelf for the one who accepted). */
    private void befriend(int accepter, int requester) {
        String pair = Math.min(accepter, requester) + ":" + Math.max(accepter, requester);
        boolean reAdded = !everFriends.add(pair);
        for (int[] side : new int[][]{{accepter, requester}, {requester, accepter}}) {
            if (!store.lists(side[0], side[1])) {
                Store.FriendLink l = new Store.FriendLink();
                l.createdAt = Store.now();
                store.friendsOf(side[0]).put(side[1], l);
            }
        }
        for (Store.FriendRequest x : store.requests.values()) {
            boolean between = (x.fromUserId == accepter && x.toUserId == requester) || (x.fromUserId == requester && x.toUserId == accepter);
            if (between && x.status.equals("pending")) x.status = "accepted";
        }
        Map<String, Object> toRequester = new LinkedHashMap<>();
        toRequester.put("friendId", accepter);
        toRequester.put("isSelf", false);
        toRequester.put("reAdded", reAdded);
        toRequester.put("friend", friendJson(requester, store.user(accepter)));
        server.realtime.push(requester, "friend_accepted", toRequester);
        Map<String, Object> toAccepter = new LinkedHashMap<>();
        toAccepter.put("friendId", requester);
        toAccepter.put("isSelf", true);
        toAccepter.put("reAdded", reAdded);
        toAccepter.put("friend", friendJson(accepter, store.user(requester)));
        server.realtime.push(accepter, "friend_accepted", toAccepter);
    }

    private Http.Res remark(Http.Req q) {
        Store.User me = store.auth(q);
        Store.FriendLink l = store.friendsOf(me.id).get(q.paramInt("id"));
        if (l == null) throw new Http.Fail(404, "对方不是你的好友");
        if (q.json().has("remark")) l.remark = UsersApi.trim(q.str("remark"));
        JsonElement tags = q.json().get("tags");
        if (tags != null && tags.isJsonArray()) {
            l.tags = new ArrayList<>();
            for (JsonElement t : (JsonArray) tags) l.tags.add(t.getAsString());
        }
        return Http.ok("备注已保存", null);
    }

    private Http.Res delete(Http.Req q) {
        Store.User me = store.auth(q);
        int id = q.paramInt("id");
        if (store.friendsOf(me.id).remove(id) == null) throw new Http.Fail(404, "对方不是你的好友");
        return Http.ok("已删除好友", null);
    }

    private Http.Res block(Http.Req q) {
        Store.User me = store.auth(q);
        int id = q.paramInt("id");
        if (id == me.id) throw new Http.Fail(400, "不能拉黑自己");
        store.user(id);
        store.blocks.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).putIfAbsent(id, Store.now());
        return Http.ok("已拉黑", null);
    }

    private Http.Res unblock(Http.Req q) {
        Store.User me = store.auth(q);
        Map<Integer, String> b = store.blocks.get(me.id);
        if (b == null || b.remove(q.paramInt("id")) == null) throw new Http.Fail(404, "对方不在黑名单中");
        return Http.ok("已取消拉黑", null);
    }

    private Http.Res blocklist(Http.Req q) {
        Store.User me = store.auth(q);
        List<Object> out = new ArrayList<>();
        store.blocks.getOrDefault(me.id, Map.of()).forEach((id, at) -> {
            Store.User u = store.user(id);
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("id", u.id);
            j.put("nickname", u.nickname);
            j.put("avatar", u.avatar);
            j.put("bellenoId", u.bellenoId);
            j.put("blockedAt", at);
            out.add(j);
        });
        return Http.ok(out);
    }

    private Http.Res check(Http.Req q) {
        Store.User me = store.auth(q);
        int id = q.paramInt("id");
        store.user(id);
        boolean pending = false;
        for (Store.FriendRequest x : store.requests.values()) {
            if (x.fromUserId == me.id && x.toUserId == id && x.status.equals("pending")) pending = true;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userId", id);
        data.put("isFriend", store.lists(me.id, id));
        data.put("isMutualFriend", store.lists(me.id, id) && store.lists(id, me.id));
        data.put("isBlocked", store.blocked(me.id, id));
        data.put("isBlockedByOther", store.blocked(id, me.id));
        data.put("hasPendingRequest", pending);
        return Http.ok(data);
    }

    private static final List<String> PERMISSION_FLAGS = List.of("canChat", "canVoiceCall", "canVideoCall", "hideMyMoments",
            "hideHisMoments", "canViewMyMoments", "allowViewMyVideos", "notifyMoments", "notifyVideos");

    /** What owner allows friend (FriendPermissions); isBlocked is read from the block list. */
    Map<String, Object> permissions(int owner, int friend) {
        Store.FriendLink l = store.friendsOf(owner).get(friend);
        if (l == null) throw new Http.Fail(404, "对方不是你的好友");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("canChat", true);
        p.put("canVoiceCall", true);
        p.put("canVideoCall", true);
        p.put("hideMyMoments", false);
        p.put("hideHisMoments", false);
        p.put("canViewMyMoments", true);
        p.put("allowViewMyVideos", true);
        p.put("notifyMoments", true);
        p.put("notifyVideos", true);
        p.put("momentVisibility", "all");
        p.put("videoVisibility", "all");
        p.putAll(l.permissions);
        p.put("isBlocked", store.blocked(owner, friend));
        return p;
    }

    private Http.Res updatePermissions(Http.Req q) {
        Store.User me = store.auth(q);
        int friend = q.paramInt("friendId");
        Store.FriendLink l = store.friendsOf(me.id).get(friend);
        if (l == null) throw new Http.Fail(404, "对方不是你的好友");
        for (String f : PERMISSION_FLAGS) if (q.has(f)) l.permissions.put(f, q.bool(f));
        if (q.has("allowViewMyMoments")) l.permissions.put("canViewMyMoments", q.bool("allowViewMyMoments"));
        for (String f : List.of("momentVisibility", "videoVisibility")) if (q.has(f)) l.permissions.put(f, q.str(f));
        if (q.has("isBlocked")) {
            if (q.bool("isBlocked")) store.blocks.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).putIfAbsent(friend, Store.now());
            else store.blocks.getOrDefault(me.id, new LinkedHashMap<>()).remove(friend);
        }
        return Http.ok("权限已更新", permissions(me.id, friend));
    }

    /** Whether owner allows friend to send a chat message (the friend's canChat permission). */
    boolean canChat(int owner, int friend) {
        Store.FriendLink l = store.friendsOf(owner).get(friend);
        return l != null && !Boolean.FALSE.equals(l.permissions.get("canChat"));
    }
}
