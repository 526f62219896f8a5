// Stand-in for the app's own server's database: every record the stand-in keeps, in memory, with the lookups
// that several areas share (who is logged in, user views, friendship, conversations).
package belleno.server;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class Store {
    static final SecureRandom RANDOM = new SecureRandom();

    static final class User {
        int id;
        String username, password, nickname, phone, email, avatar, gender, birthday, signature, region, bgImage;
        String bellenoId, createdAt, momentsCover, momentsCoverType;
        boolean hideIP;
    }

    /** One side of a friendship: the owner lists the friend, with the owner's remark, tags and permissions. */
    static final class FriendLink {
        String remark;
        List<String> tags = new ArrayList<>();
        String createdAt;
        final Map<String, Object> permissions = new LinkedHashMap<>();
    }

    static final class FriendRequest {
        int id, fromUserId, toUserId;
        String message, source, status = "pending", createdAt;
    }

    static final class Message {
        int id, senderId;
        Integer receiverId, groupId, mediaDuration;
        String chatType, messageType, content, mediaUrl, createdAt, readAt, deliveredAt;
        Object extra;
        boolean isRead, isRevoked;
    }

    /** A conversation as one user sees it. */
    static final class Conversation {
        int id, ownerId, targetId;
        String chatType;
        boolean pinned, muted, hidden;
        int clearedUpTo, lastReadId;
    }

    static final class Group {
        int id, ownerId;
        String name, avatar, announcement, description, createdAt, inviteToken;
        boolean muteAll;
        Map<?, ?> filterRules;
        /** Members in the order they joined: userId to role (owner, admin, member). */
        final Map<Integer, String> members = new LinkedHashMap<>();
        final Map<Integer, Boolean> muted = new HashMap<>();
        final List<Integer> pinned = new ArrayList<>();
    }

    /** A login: one issued token, shown as a login device. */
    static final class Device {
        int id, userId;
        String token, deviceName, createdAt, lastActiveAt;
    }

    /** A code sent to a phone (SMS), readable from the stand-in's log and /_stub/codes. */
    static final class Code {
        String phone, purpose, code, sentAt;
        long expiresAtMs;
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Device> devices = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> privacy = new HashMap<>();
    /** The server's own settings (app config, feature flags); PUT /_stub/config changes them. */
    final Map<String, Object> appConfig = new LinkedHashMap<>(Map.of("feature_shopping_enabled", true, "feature_video_enabled", true));
    final Map<String, Integer> refreshTokens = new HashMap<>();
    final Map<String, Code> codes = new LinkedHashMap<>();
    final List<Code> sentCodes = new ArrayList<>();
    final Map<Integer, Map<Integer, FriendLink>> friends = new HashMap<>();
    final Map<Integer, Map<Integer, String>> blocks = new HashMap<>();
    final Map<Integer, FriendRequest> requests = new LinkedHashMap<>();
    final Map<Integer, Message> messages = new LinkedHashMap<>();
    final Map<String, Conversation> conversations = new LinkedHashMap<>();
    final Map<Integer, Map<Integer, String>> hiddenMessages = new HashMap<>();
    final Map<Integer, Group> groups = new LinkedHashMap<>();
    private int nextId = 1;
    private int nextUserId = 10001;

    synchronized int nextId() {
        return nextId++;
    }

    synchronized int nextUserId() {
        return nextUserId++;
    }

    static String now() {
        return iso(System.currentTimeMillis());
    }

    static String iso(long ms) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(ms));
    }

    static String randomToken() {
        byte[] b = new byte[24];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    /** The logged-in user of a request, or a 401. */
    User auth(Http.Req req) {
        String t = req.token();
        Integer id = t == null ? null : tokens.get(t);
        User u = id == null ? null : users.get(id);
        if (u == null) throw new Http.Fail(401, "未登录或登录已过期", "UNAUTHORIZED");
        Device d = devices.get(t);
        if (d != null) d.lastActiveAt = now();
        return u;
    }

    User user(int id) {
        User u = users.get(id);
        if (u == null) throw new Http.Fail(404, "用户不存在", "USER_NOT_FOUND");
        return u;
    }

    User byPhone(String phone) {
        for (User u : users.values()) if (phone != null && phone.equals(u.phone)) return u;
        return null;
    }

    /** Login names: username, phone or Belleno id. */
    User byLogin(String name) {
        for (User u : users.values()) {
            if (name.equals(u.username) || name.equals(u.phone) || name.equals(u.bellenoId)) return u;
        }
        return null;
    }

    String issueToken(int userId, String deviceName) {
        String t = randomToken();
        tokens.put(t, userId);
        Device d = new Device();
        d.id = nextId();
        d.userId = userId;
        d.token = t;
        d.deviceName = deviceName;
        d.createdAt = d.lastActiveAt = now();
        devices.put(t, d);
        return t;
    }

    void revokeToken(String token) {
        tokens.remove(token);
        devices.remove(token);
    }

    void revokeTokens(int userId) {
        tokens.values().removeIf(v -> v == userId);
        devices.values().removeIf(d -> d.userId == userId);
        refreshTokens.values().removeIf(v -> v == userId);
    }

    /** The user as the user's own profile (User model). */
    Map<String, Object> userJson(User u, boolean online) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", u.id);
        m.put("username", u.username);
        m.put("nickname", u.nickname);
        m.put("avatar", u.avatar);
        m.put("gender", u.gender);
        m.put("birthday", u.birthday);
        m.put("signature", u.signature);
        m.put("region", u.region);
        m.put("ipCity", null);
        m.put("bgImage", u.bgImage);
        m.put("phone", u.phone);
        m.put("isVip", false);
        m.put("vipLevel", 0);
        m.put("level", 1);
        m.put("bellenoId", u.bellenoId);
        m.put("isOnline", online);
        m.put("hideIP", u.hideIP);
        m.put("createdAt", u.createdAt);
        m.put("momentsCover", u.momentsCover);
        m.put("momentsCoverType", u.momentsCoverType);
        return m;
    }

    /** The user as others see it: no phone. */
    Map<String, Object> publicUserJson(User u, boolean online) {
        Map<String, Object> m = userJson(u, online);
        m.remove("phone");
        return m;
    }

    /** One of a user's privacy settings (AccountApi.PRIVACY_DEFAULTS unless the user changed it). */
    boolean privacy(int userId, String key) {
        Object v = privacy.getOrDefault(userId, Map.of()).get(key);
        return v == null ? AccountApi.PRIVACY_DEFAULTS.getOrDefault(key, false) : Boolean.TRUE.equals(v);
    }

    Map<Integer, FriendLink> friendsOf(int userId) {
        return friends.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    /** Whether owner lists other as a friend. */
    boolean lists(int owner, int other) {
        return friendsOf(owner).containsKey(other);
    }

    boolean blocked(int owner, int other) {
        Map<Integer, String> b = blocks.get(owner);
        return b != null && b.containsKey(other);
    }

    Conversation conversation(int ownerId, String chatType, int targetId) {
        return conversations.computeIfAbsent(ownerId + ":" + chatType + ":" + targetId, k -> {
            Conversation c = new Conversation();
            c.id = nextId();
            c.ownerId = ownerId;
            c.chatType = chatType;
            c.targetId = targetId;
            return c;
        });
    }

    Conversation conversationById(int ownerId, int id) {
        for (Conversation c : conversations.values()) if (c.id == id && c.ownerId == ownerId) return c;
        throw new Http.Fail(404, "会话不存在");
    }

    /** The messages of a chat (private: with targetId; group: of group targetId) that owner still sees, oldest first. */
    List<Message> history(int ownerId, String chatType, int targetId) {
        Conversation c = conversations.get(ownerId + ":" + chatType + ":" + targetId);
        int cleared = c == null ? 0 : c.clearedUpTo;
        Map<Integer, String> hidden = hiddenMessages.getOrDefault(ownerId, Map.of());
        List<Message> out = new ArrayList<>();
        for (Message m : messages.values()) {
            if (!chatType.equals(m.chatType) || m.id <= cleared || hidden.containsKey(m.id)) continue;
            if (chatType.equals("group")) {
                if (m.groupId != null && m.groupId == targetId) out.add(m);
                continue;
            }
            boolean mine = m.senderId == ownerId && m.receiverId != null && m.receiverId == targetId;
            boolean theirs = m.senderId == targetId && m.receiverId != null && m.receiverId == ownerId;
            if (mine || theirs) out.add(m);
        }
        return out;
    }

    Group group(int id) {
        Group g = groups.get(id);
        if (g == null) throw new Http.Fail(404, "群聊不存在");
        return g;
    }

    Map<String, Object> messageJson(Message m) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", m.id);
        j.put("senderId", m.senderId);
        j.put("receiverId", m.receiverId);
        j.put("groupId", m.groupId);
        j.put("chatType", m.chatType);
        j.put("messageType", m.messageType);
        j.put("content", m.isRevoked ? "" : m.content);
        j.put("mediaUrl", m.isRevoked ? null : m.mediaUrl);
        j.put("mediaDuration", m.mediaDuration);
        j.put("extra", m.extra);
        j.put("isRead", m.isRead);
        j.put("readAt", m.readAt);
        j.put("isRevoked", m.isRevoked);
        j.put("createdAt", m.createdAt);
        User s = users.get(m.senderId);
        if (s != null) {
            Map<String, Object> sender = new LinkedHashMap<>();
            sender.put("id", s.id);
            sender.put("nickname", s.nickname == null ? "" : s.nickname);
            sender.put("avatar", s.avatar);
            j.put("sender", sender);
        }
        return j;
    }
}
