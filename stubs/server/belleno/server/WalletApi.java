// Stand-in for the app's own server's wallet area (ApiService /api/wallet/..., /api/red-packet/...): balance and
// transactions, pay password, transfers (direct, and in chat with accept/reject), withdraw, offline recharge, redeem
// cards, recipients, real-name verification, red packets. Every money-moving call must carry X-Pay-Nonce (never
// seen before) and X-Pay-Timestamp (ms, within 5 minutes of the stand-in's clock). Money enters through the stand-in's
// own /_stub/wallet/... endpoints (credit, redeem cards, approving recharges and verifications).
package belleno.server;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

final class WalletApi {
    static final long PAY_WINDOW_MS = 5 * 60_000;

    static final class Wallet {
        long balance, frozen;
        String payPassword;
        String verifyStatus = "unverified", realName, idCard, rejectReason, submittedAt, verifiedAt;
        List<String> photos = List.of();
    }

    static final class Tx {
        int id, userId, counterpartId;
        long amount, balanceAfter;
        String refNo, type, description, remark, status, createdAt;
        long createdAtMs;
    }

    static final class Transfer {
        int id, senderId, receiverId;
        long amount;
        String status = "pending", remark, createdAt, acceptedAt;
    }

    static final class RedPacket {
        int id, senderId, count;
        long total, left;
        String type, message, conversationType, conversationId, createdAt;
        final Map<Integer, Long> grabs = new LinkedHashMap<>();
        final Map<Integer, String> grabbedAt = new LinkedHashMap<>();
    }

    private final StubServer server;
    private final Store store;
    private final Map<Integer, Wallet> wallets = new LinkedHashMap<>();
    private final List<Tx> txs = new ArrayList<>();
    private final Map<Integer, Transfer> transfers = new LinkedHashMap<>();
    private final Map<Integer, RedPacket> packets = new LinkedHashMap<>();
    private final Map<String, Long> cards = new LinkedHashMap<>();
    private final Set<String> nonces = new HashSet<>();

    WalletApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("GET", "/api/wallet/account", q -> {
            Store.User me = store.auth(q);
            Wallet w = wallet(me.id);
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("balance", yuan(w.balance));
            j.put("frozenBalance", yuan(w.frozen));
            j.put("isVerified", w.verifyStatus.equals("approved"));
            j.put("verifyStatus", w.verifyStatus);
            j.put("hasPayPassword", w.payPassword != null);
            return Http.ok(j);
        });
        r.add("GET", "/api/wallet/transactions", this::transactions);
        r.inBody("GET", "/api/wallet/stats/monthly", this::monthly);
        r.inBody("POST", "/api/wallet/pay-password", q -> {
            Store.User me = store.auth(q);
            pay(q, me);
            Wallet w = wallet(me.id);
            if (w.payPassword != null) throw new Http.Fail(400, "支付密码已设置");
            w.payPassword = sixDigits(q.str("password", "payPassword"));
            return Http.ok("支付密码已设置", null);
        });
        r.inBody("POST", "/api/wallet/verify-pay-password", q -> {
            Store.User me = store.auth(q);
            pay(q, me);
            checkPassword(me.id, q.str("password", "payPassword", "pay_password"));
            return Http.ok("验证通过", null);
        });
        r.inBody("POST", "/api/wallet/change-pay-password", q -> {
            Store.User me = store.auth(q);
            pay(q, me);
            checkPassword(me.id, q.str("oldPassword"));
            wallet(me.id).payPassword = sixDigits(q.str("newPassword"));
            return Http.ok("支付密码已修改", null);
        });
        r.inBody("POST", "/api/wallet/transfer", q -> {
            Store.User me = store.auth(q);
            pay(q, me);
            Transfer t = transfer(q, me);
            t.status = "accepted";
            t.acceptedAt = t.createdAt;
            credit(t.receiverId, t.amount, "transfer_in", "收到转账", me.id, t.remark, "completed");
            server.realtime.push(t.receiverId, "payment_notification", paymentEvent(t, "received"));
            return Http.ok("转账成功", Map.of("transferId", t.id, "amount", yuan(t.amount)));
        });
        r.inBody("POST", "/api/wallet/transfer-chat", q -> {
            Store.User me = store.auth(q);
            pay(q, me);
            Transfer t = transfer(q, me);
            server.realtime.push(t.receiverId, "payment_notification", paymentEvent(t, "received"));
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("transferId", t.id);
            j.put("amount", yuan(t.amount));
            j.put("remark", t.remark);
            j.put("status", t.status);
            return Http.ok("转账已发出", j);
        });
        r.inBody("GET", "/api/wallet/transfer/{id}", q -> {
            Store.User me = store.auth(q);
            Transfer t = transfers.get(q.paramInt("id"));
            if (t == null || (t.senderId != me.id && t.receiverId != me.id)) throw new Http.Fail(404, "转账不存在");
            return Http.ok(transferJson(t));
        });
        r.inBody("POST", "/api/wallet/transfer/{id}/accept", q -> {
            Store.User me = store.auth(q);
            pay(q, me);
            Transfer t = pending(q, me);
            t.status = "accepted";
            t.acceptedAt = Store.now();
            credit(me.id, t.amount, "transfer_in", "收到转账", t.senderId, t.remark, "completed");
            server.realtime.push(t.senderId, "transfer_status_update", statusEvent(t));
            return Http.ok("已收款", null);
        });
        r.inBody("POST", "/api/wallet/transfer/{id}/reject", q -> {
            Store.User me = store.auth(q);
            pay(q, me);
            Transfer t = pending(q, me);
            t.status = "rejected";
            credit(t.senderId, t.amount, "refund", "转账已退回", me.id, t.remark, "completed");
            server.realtime.push(t.senderId, "transfer_status_update", statusEvent(t));
            return Http.ok("已退回", null);
        });
        r.inBody("POST", "/api/wallet/withdraw", q -> {
            Store.User me = store.auth(q);
            pay(q, me);
            checkPassword(me.id, q.str("pay_password", "payPassword"));
            long amount = amount(q, "amount");
            if (UsersApi.trim(q.str("card_number", "cardNumber")) == null || UsersApi.trim(q.str("card_holder", "cardHolder")) == null) {
                throw new Http.Fail(400, "请填写银行卡信息");
            }
            Wallet w = wallet(me.id);
            if (w.balance < amount) throw new Http.Fail(400, "余额不足");
            w.balance -= amount;
            w.frozen += amount;
            record(me.id, -amount, "withdraw", "提现到 " + q.str("bank_name", "bankName"), 0, null, "processing");
            return Http.ok("提现申请已提交", null);
        });
        r.inBody("POST", "/api/wallet/recharge-offline", q -> {
            Store.User me = store.auth(q);
            long amount = amount(q, "amount");
            Tx t = record(me.id, amount, "recharge", "线下充值", 0, q.str("remark"), "pending");
            t.balanceAfter = wallet(me.id).balance;
            return Http.ok("充值申请已提交，等待审核", Map.of("id", t.id, "status", t.status));
        });
        r.inBody("POST", "/api/wallet/redeem-card", q -> {
            Store.User me = store.auth(q);
            String code = UsersApi.trim(q.str("code"));
            Long value = code == null ? null : cards.remove(code);
            if (value == null) throw new Http.Fail(400, "卡密无效或已使用");
            credit(me.id, value, "recharge", "卡密充值", 0, null, "completed");
            return Http.ok("充值成功 ¥" + yuan(value), null);
        });
        r.inBody("GET", "/api/wallet/recipient/{userId}", q -> {
            store.auth(q);
            Store.User u = store.user(q.paramInt("userId"));
            Wallet w = wallet(u.id);
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("userId", u.id);
            j.put("nickname", u.nickname);
            j.put("avatar", u.avatar);
            j.put("isVerified", w.verifyStatus.equals("approved"));
            j.put("maskedRealName", w.verifyStatus.equals("approved") ? "*" + w.realName.substring(1) : null);
            return Http.ok(j);
        });
        r.inBody("GET", "/api/wallet/recipient/{userId}/verify-surname", q -> {
            store.auth(q);
            Wallet w = wallet(store.user(q.paramInt("userId")).id);
            String surname = UsersApi.trim(q.query("surname"));
            boolean match = surname != null && w.verifyStatus.equals("approved") && w.realName.startsWith(surname);
            return Http.ok(Map.of("matches", match));
        });
        r.add("GET", "/api/wallet/verify-status", q -> {
            Wallet w = wallet(store.auth(q).id);
            Map<String, Object> j = new LinkedHashMap<>();
            j.put("verifyStatus", w.verifyStatus);
            j.put("realName", w.realName);
            j.put("rejectReason", w.rejectReason);
            j.put("verifiedAt", w.verifiedAt);
            j.put("submittedAt", w.submittedAt);
            j.put("idCard", w.idCard == null ? null : w.idCard.substring(0, 3) + "***********" + w.idCard.substring(w.idCard.length() - 4));
            return Http.ok(j);
        });
        r.inBody("POST", "/api/wallet/verify", q -> {
            Wallet w = wallet(store.auth(q).id);
            if (w.verifyStatus.equals("approved")) throw new Http.Fail(400, "已完成实名认证");
            String name = UsersApi.trim(q.str("realName"));
            String id = UsersApi.trim(q.str("idCard"));
            if (name == null || id == null || !id.matches("[0-9]{17}[0-9Xx]")) throw new Http.Fail(400, "姓名或身份证号格式不正确");
            for (String k : new String[]{"idCardFront", "idCardBack", "holdingIdCard"}) {
                if (UsersApi.trim(q.str(k)) == null) throw new Http.Fail(400, "请上传身份证照片");
            }
            w.realName = name;
            w.idCard = id;
            w.photos = List.of(q.str("idCardFront"), q.str("idCardBack"), q.str("holdingIdCard"));
            w.verifyStatus = "pending";
            w.rejectReason = null;
            w.submittedAt = Store.now();
            Realtime.log("real-name verification of user " + store.auth(q).id + " waits: POST /_stub/wallet/verify/{userId}");
            return Http.ok("已提交，等待审核", null);
        });

        r.inBody("POST", "/api/red-packet/send", this::sendPacket);
        r.inBody("POST", "/api/red-packet/grab/{id}", this::grabPacket);
        r.inBody("GET", "/api/red-packet/{id}", q -> {
            Store.User me = store.auth(q);
            RedPacket p = packets.get(q.paramInt("id"));
            if (p == null) throw new Http.Fail(404, "红包不存在");
            return Http.ok(packetJson(p, me.id));
        });

        // the stand-in's own: money enters here
        r.add("POST", "/_stub/wallet/credit", q -> {
            Store.User u = q.integer("userId") != null ? store.user(q.integer("userId")) : store.byPhone(q.str("phone"));
            if (u == null) throw new Http.Fail(404, "用户不存在");
            credit(u.id, amount(q, "amount"), "recharge", "充值", 0, null, "completed");
            return Http.ok(Map.of("balance", yuan(wallet(u.id).balance)));
        });
        r.add("POST", "/_stub/wallet/cards", q -> {
            String code = Store.randomToken().substring(0, 12).toUpperCase();
            cards.put(code, amount(q, "amount"));
            return Http.ok(Map.of("code", code));
        });
        r.add("POST", "/_stub/wallet/recharges/{id}/approve", q -> {
            for (Tx t : txs) {
                if (t.id == q.paramInt("id") && t.type.equals("recharge") && t.status.equals("pending")) {
                    Wallet w = wallet(t.userId);
                    w.balance += t.amount;
                    t.balanceAfter = w.balance;
                    t.status = "completed";
                    return Http.ok(Map.of("balance", yuan(w.balance)));
                }
            }
            throw new Http.Fail(404, "没有待审核的充值");
        });
        // the photos of the last real-name submission: front, back, holding
        r.add("GET", "/_stub/wallet/verify/{userId}", q -> Http.ok(Map.of("photos", wallet(store.user(q.paramInt("userId")).id).photos)));
        r.add("POST", "/_stub/wallet/verify/{userId}", q -> {
            Wallet w = wallet(store.user(q.paramInt("userId")).id);
            if (!w.verifyStatus.equals("pending")) throw new Http.Fail(400, "没有待审核的实名认证");
            boolean approve = !Boolean.FALSE.equals(q.bool("approve"));
            w.verifyStatus = approve ? "approved" : "rejected";
            w.rejectReason = approve ? null : q.str("reason");
            if (approve) w.verifiedAt = Store.now();
            return Http.ok(Map.of("verifyStatus", w.verifyStatus));
        });
    }

    Wallet wallet(int userId) {
        return wallets.computeIfAbsent(userId, k -> new Wallet());
    }

    static double yuan(long cents) {
        return cents / 100.0;
    }

    /** An amount in yuan (up to two decimals) from the body, as cents; must be positive. */
    private static long amount(Http.Req q, String... keys) {
        String s = q.str(keys);
        double v;
        try {
            v = s == null ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            v = 0;
        }
        long cents = Math.round(v * 100);
        if (cents <= 0) throw new Http.Fail(400, "金额必须大于 0");
        if (Math.abs(v * 100 - cents) > 1e-6) throw new Http.Fail(400, "金额最多两位小数");
        return cents;
    }

    private static String sixDigits(String p) {
        if (p == null || !p.matches("[0-9]{6}")) throw new Http.Fail(400, "支付密码必须是 6 位数字");
        return p;
    }

    /** The pay headers: a nonce not used before and a timestamp near the stand-in's clock. */
    void pay(Http.Req q, Store.User me) {
        String nonce = UsersApi.trim(q.header("X-Pay-Nonce"));
        String ts = UsersApi.trim(q.header("X-Pay-Timestamp"));
        if (nonce == null || ts == null) throw new Http.Fail(400, "缺少支付校验参数", "PAY_SIGN_MISSING");
        long at;
        try {
            at = Long.parseLong(ts);
        } catch (NumberFormatException e) {
            throw new Http.Fail(400, "支付时间戳无效", "PAY_TIMESTAMP_INVALID");
        }
        if (Math.abs(System.currentTimeMillis() - at) > PAY_WINDOW_MS) throw new Http.Fail(400, "支付请求已过期，请检查手机时间", "PAY_TIMESTAMP_EXPIRED");
        if (!nonces.add(me.id + ":" + nonce)) throw new Http.Fail(400, "重复的支付请求", "PAY_NONCE_REUSED");
    }

    void checkPassword(int userId, String password) {
        Wallet w = wallet(userId);
        if (w.payPassword == null) throw new Http.Fail(400, "请先设置支付密码", "NO_PAY_PASSWORD");
        if (!w.payPassword.equals(password)) throw new Http.Fail(400, "支付密码错误", "WRONG_PAY_PASSWORD");
    }

    private Tx record(int userId, long signedAmount, String type, String description, int counterpart, String remark, String status) {
        Tx t = new Tx();
        t.id = store.nextId();
        t.userId = userId;
        t.amount = signedAmount;
        t.type = type;
        t.description = description;
        t.counterpartId = counterpart;
        t.remark = remark;
        t.status = status;
        t.createdAtMs = System.currentTimeMillis();
        t.createdAt = Store.iso(t.createdAtMs);
        t.refNo = "W" + t.createdAt.replaceAll("[^0-9]", "").substring(0, 14) + String.format("%05d", t.id % 100000);
        t.balanceAfter = wallet(userId).balance;
        txs.add(t);
        return t;
    }

    void credit(int userId, long cents, String type, String description, int counterpart, String remark, String status) {
        wallet(userId).balance += cents;
        record(userId, cents, type, description, counterpart, remark, status);
    }

    void debit(int userId, long cents, String type, String description, int counterpart, String remark) {
        Wallet w = wallet(userId);
        if (w.balance < cents) throw new Http.Fail(400, "余额不足", "INSUFFICIENT_BALANCE");
        w.balance -= cents;
        record(userId, -cents, type, description, counterpart, remark, "completed");
    }

    /** A transfer from me, paid from my balance at once (pending until the receiver accepts, for chat transfers). */
    private Transfer transfer(Http.Req q, Store.User me) {
        Integer to = q.integer("toUserId", "to_user_id", "receiverId");
        if (to == null) throw new Http.Fail(400, "请选择收款人");
        if (to == me.id) throw new Http.Fail(400, "不能给自己转账");
        store.user(to);
        checkPassword(me.id, q.str("payPassword", "pay_password"));
        long amount = amount(q, "amount");
        Transfer t = new Transfer();
        t.id = store.nextId();
        t.senderId = me.id;
        t.receiverId = to;
        t.amount = amount;
        t.remark = UsersApi.trim(q.str("remark"));
        t.createdAt = Store.now();
        debit(me.id, amount, "transfer_out", "转账", to, t.remark);
        transfers.put(t.id, t);
        return t;
    }

    private Transfer pending(Http.Req q, Store.User me) {
        Transfer t = transfers.get(q.paramInt("id"));
        if (t == null || t.receiverId != me.id) throw new Http.Fail(404, "转账不存在");
        if (!t.status.equals("pending")) throw new Http.Fail(400, "该转账已处理");
        return t;
    }

    private Map<String, Object> user(int id) {
        Store.User u = store.users.get(id);
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", id);
        j.put("nickname", u == null ? null : u.nickname);
        j.put("avatar", u == null ? null : u.avatar);
        return j;
    }

    private Map<String, Object> transferJson(Transfer t) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", t.id);
        j.put("amount", yuan(t.amount));
        j.put("status", t.status);
        j.put("remark", t.remark);
        j.put("sender_id", t.senderId);
        j.put("receiver_id", t.receiverId);
        j.put("from_user", user(t.senderId));
        j.put("to_user", user(t.receiverId));
        j.put("created_at", t.createdAt);
        j.put("accepted_at", t.acceptedAt);
        return j;
    }

    private Map<String, Object> paymentEvent(Transfer t, String type) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("type", type);
        j.put("transferId", t.id);
        j.put("amount", yuan(t.amount));
        j.put("fromUserId", t.senderId);
        j.put("fromUserName", store.user(t.senderId).nickname);
        j.put("remark", t.remark);
        j.put("status", t.status);
        j.put("timestamp", System.currentTimeMillis());
        return j;
    }

    private Map<String, Object> statusEvent(Transfer t) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("transferId", t.id);
        j.put("status", t.status);
        j.put("amount", yuan(t.amount));
        j.put("receiverId", t.receiverId);
        // The chat's transfer message (the JSON WalletTransferSender sends, naming this transfer) takes the new status;
        // the event carries it as the app's handler reads it: the message's id and its new content.
        for (Store.Message m : store.messages.values()) {
            if (!"wallet_transfer".equals(m.messageType) || m.senderId != t.senderId) continue;
            try {
                com.google.gson.JsonObject c = com.google.gson.JsonParser.parseString(m.content).getAsJsonObject();
                if (!c.has("transferId") || c.get("transferId").getAsInt() != t.id) continue;
                c.addProperty("status", t.status);
                m.content = c.toString();
                j.put("messageId", m.id);
                j.put("content", m.content);
            } catch (RuntimeException notJson) {
                // a message whose content is not the sender's JSON names no transfer
            }
        }
        return j;
    }

    private Http.Res transactions(Http.Req q) {
        Store.User me = store.auth(q);
        int page = Math.max(1, q.queryInt("page", 1));
        int size = 20;
        List<Tx> mine = new ArrayList<>();
        for (int i = txs.size() - 1; i >= 0; i--) if (txs.get(i).userId == me.id) mine.add(txs.get(i));
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) items.add(txJson(mine.get(i)));
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("items", items);
        j.put("total", mine.size());
        j.put("page", page);
        j.put("totalPages", Math.max(1, (mine.size() + size - 1) / size));
        return Http.ok(j);
    }

    private Map<String, Object> txJson(Tx t) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", t.id);
        j.put("refNo", t.refNo);
        j.put("type", t.type);
        j.put("amount", yuan(Math.abs(t.amount)));
        j.put("description", t.description);
        if (t.counterpartId != 0) j.put("counterpart", user(t.counterpartId));
        j.put("remark", t.remark);
        j.put("status", t.status);
        j.put("balanceAfter", yuan(t.balanceAfter));
        j.put("createdAt", t.createdAt);
        return j;
    }

    /** Income and expense of one month (UTC), by type and by day, with the previous month's totals. */
    private Http.Res monthly(Http.Req q) {
        Store.User me = store.auth(q);
        int year = q.queryInt("year", 0);
        int month = q.queryInt("month", 0);
        if (month < 1 || month > 12) throw new Http.Fail(400, "月份无效");
        long[] cur = new long[2];
        long[] prev = new long[2];
        Map<String, long[]> byType = new LinkedHashMap<>();
        Map<Integer, long[]> byDay = new LinkedHashMap<>();
        List<Object> recent = new ArrayList<>();
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        for (int i = txs.size() - 1; i >= 0; i--) {
            Tx t = txs.get(i);
            if (t.userId != me.id || !t.status.equals("completed")) continue;
            c.setTimeInMillis(t.createdAtMs);
            int y = c.get(Calendar.YEAR), m = c.get(Calendar.MONTH) + 1;
            int side = t.amount >= 0 ? 0 : 1;
            if (y == year && m == month) {
                cur[side] += Math.abs(t.amount);
                byType.computeIfAbsent(t.type, k -> new long[1])[0] += Math.abs(t.amount);
                byDay.computeIfAbsent(c.get(Calendar.DAY_OF_MONTH), k -> new long[2])[side] += Math.abs(t.amount);
                if (recent.size() < 10) {
                    Map<String, Object> j = new LinkedHashMap<>();
                    j.put("id", t.id);
                    j.put("type", t.type);
                    j.put("amount", yuan(Math.abs(t.amount)));
                    j.put("description", t.description);
                    j.put("createdAt", t.createdAt);
                    recent.add(j);
                }
            } else if ((month == 1 && y == year - 1 && m == 12) || (y == year && m == month - 1)) {
                prev[side] += Math.abs(t.amount);
            }
        }
        List<Object> categories = new ArrayList<>();
        byType.forEach((type, v) -> categories.add(Map.of("type", type, "name", typeName(type), "label", typeName(type), "amount", yuan(v[0]))));
        List<Object> days = new ArrayList<>();
        byDay.forEach((d, v) -> days.add(Map.of("day", d, "date", String.format("%04d-%02d-%02d", year, month, d), "income", yuan(v[0]), "expense", yuan(v[1]))));
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("year", year);
        j.put("month", month);
        j.put("totalIncome", yuan(cur[0]));
        j.put("totalExpense", yuan(cur[1]));
        j.put("prevMonth", Map.of("totalIncome", yuan(prev[0]), "totalExpense", yuan(prev[1])));
        j.put("categories", categories);
        j.put("dailyStats", days);
        j.put("recentTransactions", recent);
        return Http.ok(j);
    }

    /** A transaction type as the wallet's rows name it. */
    static String typeName(String type) {
        return switch (type) {
            case "transfer_out" -> "转账";
            case "transfer_in" -> "收款";
            case "withdraw" -> "提现";
            case "refund" -> "退款";
            case "recharge" -> "余额充值";
            case "red_packet_in" -> "红包";
            case "red_packet_send" -> "发红包";
            case "phone_recharge" -> "话费充值";
            case "shop_payment" -> "商城购物";
            case "hotel_payment" -> "酒店预订";
            case "open_pay" -> "网页支付";
            default -> "其他";
        };
    }

    private Http.Res sendPacket(Http.Req q) {
        Store.User me = store.auth(q);
        pay(q, me);
        checkPassword(me.id, q.str("payPassword"));
        long total = amount(q, "totalAmount");
        int count = q.integer("count") == null ? 1 : q.integer("count");
        if (count < 1) throw new Http.Fail(400, "红包个数至少为 1");
        String type = q.str("type") == null ? "lucky" : q.str("type");
        if (total < count) throw new Http.Fail(400, "单个红包金额不能少于 0.01 元");
        RedPacket p = new RedPacket();
        p.id = store.nextId();
        p.senderId = me.id;
        p.count = count;
        p.total = total;
        p.left = total;
        p.type = type;
        p.message = q.str("message") == null ? "恭喜发财，大吉大利" : q.str("message");
        p.conversationType = q.str("conversationType") == null ? "private" : q.str("conversationType");
        p.conversationId = q.str("conversationId");
        p.createdAt = Store.now();
        debit(me.id, total, "red_packet_send", "发红包", 0, p.message);
        packets.put(p.id, p);
        return Http.ok("红包已发出", Map.of("redPacketId", p.id));
    }

    /** Lucky packets give a random share (at least one cent each, at most twice the average of what is left). */
    private Http.Res grabPacket(Http.Req q) {
        Store.User me = store.auth(q);
        pay(q, me);
        RedPacket p = packets.get(q.paramInt("id"));
        if (p == null) throw new Http.Fail(404, "红包不存在");
        if (p.grabs.containsKey(me.id)) throw new Http.Fail(400, "你已经领过这个红包了");
        if (p.conversationType.equals("private") && p.senderId == me.id) throw new Http.Fail(400, "不能领取自己发的私聊红包");
        int remaining = p.count - p.grabs.size();
        if (remaining <= 0) return Http.ok("手慢了，红包派完了", Map.of("amount", 0.0, "message", "手慢了，红包派完了"));
        long share;
        if (remaining == 1) share = p.left;
        else if (p.type.equals("normal")) share = p.total / p.count;
        else share = 1 + (long) (Store.RANDOM.nextDouble() * Math.max(0, 2 * p.left / remaining - 1));
        p.left -= share;
        p.grabs.put(me.id, share);
        p.grabbedAt.put(me.id, Store.now());
        credit(me.id, share, "red_packet_in", "领取红包", p.senderId, p.message, "completed");
        return Http.ok("领取成功", Map.of("amount", yuan(share), "message", p.message));
    }

    private Map<String, Object> packetJson(RedPacket p, int viewer) {
        long best = p.grabs.size() == p.count ? p.grabs.values().stream().mapToLong(Long::longValue).max().orElse(0) : -1;
        List<Object> grabs = new ArrayList<>();
        p.grabs.forEach((uid, amt) -> {
            Map<String, Object> g = new LinkedHashMap<>(user(uid));
            g.put("userId", uid);
            g.put("amount", yuan(amt));
            g.put("isBest", amt == best);
            g.put("grabbedAt", p.grabbedAt.get(uid));
            grabs.add(g);
        });
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", p.id);
        j.put("type", p.type);
        j.put("totalAmount", yuan(p.total));
        j.put("count", p.count);
        j.put("message", p.message);
        j.put("status", p.grabs.size() >= p.count ? "finished" : "active");
        j.put("sender", user(p.senderId));
        j.put("myGrabAmount", p.grabs.containsKey(viewer) ? yuan(p.grabs.get(viewer)) : null);
        j.put("grabs", grabs);
        j.put("createdAt", p.createdAt);
        return j;
    }
}
