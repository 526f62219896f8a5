// Stand-in for the app's own server's users area (ApiService /api/users/...): SMS codes, register, login by password
// and by code, forgot-password and reset, logout, profile, lookup and search.
package belleno.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps one pending code per purpose and phone in the Store, and a new one replaces any earlier
 * one. takeCode removes a code only when it matches and has not expired, and register accepts a
 * register, login or verify code. Sign-in by password or by code issues a token and a refresh
 * token, calls ProfileApi.signedIn and returns the user. A reset revokes the user's tokens and
 * forces a socket logout, while a password change keeps them. Search skips the caller and matches
 * phone or account only where store.privacy allows it, but always matches exact id or nickname
 * text.
 */
final class UsersApi {
    static final long CODE_TTL_MS = 5 * 60_000;

    private final StubServer server;
    private final Store store;

    UsersApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("POST", "/api/users/login/send-code", q -> sendCode(q, "login"));
        r.add("POST", "/api/users/register/send-code", q -> sendCode(q, "register"));
        r.inBody("POST", "/api/users/forgot-password/send-code", q -> sendCode(q, "forgot"));
        r.inBody("POST", "/api/users/send-verify-code", q -> sendCode(q, q.str("type") == null ? "verify" : q.str("type")));
        r.inBody("POST", "/api/users/register", this::register);
        r.add("POST", "/api/users/login", this::login);
        r.inBody("POST", "/api/users/login/by-code", this::loginByCode);
        r.add("POST", "/api/users/forgot-password/reset", this::reset);
        r.add("POST", "/api/users/logout", this::logout);
        r.add("GET", "/api/users/profile", q -> Http.ok(store.userJson(store.auth(q), true)));
        r.add("PUT", "/api/users/profile", this::updateProfile);
        r.inBody("PUT", "/api/users/password", this::changePassword);
        r.add("GET", "/api/users/search", this::search);
        r.add("GET", "/api/users/{id}", q -> {
            store.auth(q);
            Store.User u = store.user(q.paramInt("id"));
            return Http.ok(store.publicUserJson(u, server.realtime.online(u.id)));
        });
    }

    private Http.Res sendCode(Http.Req q, String purpose) {
        String phone = q.str("phone");
        if (phone == null || !phone.trim().matches("\\+?[0-9]{5,15}")) throw new Http.Fail(400, "手机号格式不正确");
        phone = phone.trim();
        Store.User owner = store.byPhone(phone);
        if (purpose.equals("register") && owner != null) throw new Http.Fail(400, "该手机号已被注册", "PHONE_EXISTS");
        if (purpose.equals("forgot") && owner == null) throw new Http.Fail(404, "该手机号未注册", "NOT_REGISTERED");
        Store.Code c = new Store.Code();
        c.phone = phone;
        c.purpose = purpose;
        c.code = String.format("%06d", Store.RANDOM.nextInt(1_000_000));
        c.sentAt = Store.now();
        c.expiresAtMs = System.currentTimeMillis() + CODE_TTL_MS;
        store.codes.put(purpose + ":" + phone, c);
        store.sentCodes.add(c);
        Realtime.log("SMS code for " + phone + " (" + purpose + "): " + c.code);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("phone", phone);
        data.put("expiresIn", CODE_TTL_MS / 1000);
        return Http.ok("验证码已发送", data);
    }

    /** Uses up a code sent to the phone for one of the purposes; false when none matches or it expired. */
    private boolean takeCode(String phone, String code, String... purposes) {
        if (phone == null || code == null) return false;
        for (String p : purposes) {
            Store.Code c = store.codes.get(p + ":" + phone.trim());
            if (c != null && c.code.equals(code.trim()) && c.expiresAtMs > System.currentTimeMillis()) {
                store.codes.remove(p + ":" + phone.trim());
                return true;
            }
        }
        return false;
    }

    private Http.Res register(Http.Req q) {
        String phone = trim(q.str("phone"));
        String username = trim(q.str("username"));
        if (username == null) username = phone;
        String password = q.str("password");
        String code = trim(q.str("verifyCode", "code"));
        if (username == null) throw new Http.Fail(400, "用户名为必填项");
        if (password == null || password.isEmpty()) throw new Http.Fail(400, "密码为必填项");
        if (store.byLogin(username) != null) throw new Http.Fail(400, "用户名已存在", "USERNAME_EXISTS");
        if (phone != null && store.byPhone(phone) != null) throw new Http.Fail(400, "该手机号已被注册", "PHONE_EXISTS");
        if (code != null && !takeCode(phone, code, "register", "login", "verify")) {
            throw new Http.Fail(400, "验证码错误或已过期", "INVALID_CODE");
        }
        Store.User u = new Store.User();
        u.id = store.nextUserId();
        u.username = username;
        u.password = password;
        u.phone = phone;
        u.email = trim(q.str("email"));
        String nickname = trim(q.str("nickname"));
        u.nickname = nickname == null ? username : nickname;
        u.bellenoId = "bl" + u.id;
        u.createdAt = Store.now();
        store.users.put(u.id, u);
        Realtime.log("registered user " + u.id + " (" + u.username + ")");
        return Http.ok("注册成功", auth(u, q));
    }

    private Map<String, Object> auth(Store.User u, Http.Req q) {
        Map<String, Object> data = new LinkedHashMap<>();
        String agent = q.header("user-agent");
        data.put("token", store.issueToken(u.id, agent == null ? "unknown" : agent));
        String refresh = Store.randomToken();
        store.refreshTokens.put(refresh, u.id);
        data.put("refreshToken", refresh);
        data.put("user", store.userJson(u, server.realtime.online(u.id)));
        server.profile.signedIn(u.id);
        return data;
    }

    private Http.Res login(Http.Req q) {
        String name = trim(q.str("username"));
        String password = q.str("password");
        if (name == null || password == null || password.isEmpty()) throw new Http.Fail(400, "用户名和密码为必填项");
        Store.User u = store.byLogin(name);
        if (u == null) throw new Http.Fail(401, "用户不存在", "USER_NOT_FOUND");
        if (!u.password.equals(password)) throw new Http.Fail(401, "密码错误", "WRONG_PASSWORD");
        return Http.ok("登录成功", auth(u, q));
    }

    private Http.Res loginByCode(Http.Req q) {
        String phone = trim(q.str("phone"));
        if (!takeCode(phone, q.str("code"), "login")) throw new Http.Fail(400, "验证码错误或已过期", "INVALID_CODE");
        Store.User u = store.byPhone(phone);
        if (u == null) {
            // The code was right: the phone may go on to register with a fresh register code.
            throw new Http.Fail(404, "该手机号未注册", "NOT_REGISTERED");
        }
        return Http.ok("登录成功", auth(u, q));
    }

    private Http.Res reset(Http.Req q) {
        String phone = trim(q.str("phone"));
        String password = q.str("newPassword", "password");
        if (password == null || password.isEmpty()) throw new Http.Fail(400, "新密码为必填项");
        Store.User u = store.byPhone(phone);
        if (u == null) throw new Http.Fail(404, "该手机号未注册", "NOT_REGISTERED");
        if (!takeCode(phone, q.str("code"), "forgot")) throw new Http.Fail(400, "验证码错误或已过期", "INVALID_CODE");
        u.password = password;
        store.revokeTokens(u.id);
        server.realtime.forceLogout(u.id, null, "password_reset");
        return Http.ok("密码已重置", null);
    }

    private Http.Res changePassword(Http.Req q) {
        Store.User u = store.auth(q);
        String old = q.str("oldPassword");
        String password = q.str("newPassword");
        if (password == null || password.isEmpty()) throw new Http.Fail(400, "新密码为必填项");
        if (old == null || !old.equals(u.password)) throw new Http.Fail(400, "原密码错误");
        u.password = password;
        return Http.ok("密码已修改", null);
    }

    private Http.Res logout(Http.Req q) {
        Store.User u = store.auth(q);
        String token = q.token();
        store.revokeToken(token);
        server.realtime.drop(u.id, token);
        return Http.ok("已退出登录", null);
    }

    private static final String[] PROFILE_FIELDS = {"nickname", "avatar", "gender", "birthday", "signature", "region", "bgImage",
            "momentsCover", "momentsCoverType"};

    private Http.Res updateProfile(Http.Req q) {
        Store.User u = store.auth(q);
        if (q.has("nickname") && q.str("nickname").isBlank()) throw new Http.Fail(400, "昵称不能为空");
        for (String f : PROFILE_FIELDS) {
            if (!q.json().has(f)) continue;
            String v = q.str(f);
            switch (f) {
                case "nickname" -> u.nickname = v == null ? u.nickname : v.trim();
                case "avatar" -> u.avatar = v;
                case "gender" -> u.gender = v;
                case "birthday" -> u.birthday = v;
                case "signature" -> u.signature = v;
                case "region" -> u.region = v;
                case "bgImage" -> u.bgImage = v;
                case "momentsCover" -> u.momentsCover = v;
                default -> u.momentsCoverType = v;
            }
        }
        if (q.has("hideIP")) u.hideIP = q.bool("hideIP");
        Map<String, Object> pub = store.publicUserJson(u, true);
        pub.put("userId", u.id);
        store.friends.forEach((owner, links) -> {
            if (links.containsKey(u.id)) server.realtime.push(owner, "user_profile_updated", pub);
        });
        return Http.ok("资料已更新", store.userJson(u, true));
    }

    private Http.Res search(Http.Req q) {
        Store.User me = store.auth(q);
        String k = trim(q.query("keyword"));
        List<Object> found = new ArrayList<>();
        if (k != null) {
            for (Store.User u : store.users.values()) {
                if (u.id == me.id) continue;
                boolean byPhone = k.equals(u.phone) && store.privacy(u.id, "searchByPhone");
                boolean byAccount = (k.equals(u.bellenoId) || k.equals(u.username)) && store.privacy(u.id, "searchByAccount");
                if (byPhone || byAccount || k.equals(String.valueOf(u.id)) || contains(u.nickname, k)) {
                    Map<String, Object> j = store.publicUserJson(u, server.realtime.online(u.id));
                    j.put("isFriend", store.lists(me.id, u.id));
                    found.add(j);
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("users", found);
        data.put("total", found.size());
        return Http.ok(data);
    }

    private static boolean contains(String s, String k) {
        return s != null && s.toLowerCase().contains(k.toLowerCase());
    }

    static String trim(String s) {
        if (s == null) return null;
        s = s.trim();
        return s.isEmpty() ? null : s;
    }
}
