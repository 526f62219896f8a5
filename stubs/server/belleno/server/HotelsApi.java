// Stand-in for the app's own server's hotel area (ApiService /api/hotel/...): the stand-in's own small catalogue of
// hotels and room types; hot cities, list (city, keyword, star, sort), detail and room types with availability and a
// price calendar for the dates asked (weekend nights cost 20% more), orders that hold rooms for 15 minutes until paid
// from the wallet (pay headers), my orders, cancel (a full refund until the room type's cancelBefore hours before
// check-in at 14:00), favourites, reviews.
package belleno.server;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class HotelsApi {
    static final long LOCK_MS = 15 * 60_000;

    record Hotel(int id, String name, int star, String city, String district, String address, double rating, List<String> facilities) {}

    record Room(int id, int hotelId, String name, String bedType, int maxGuests, long basePrice, int totalRooms, String breakfast,
                boolean cancellable, int cancelBefore) {}

    static final List<Hotel> HOTELS = List.of(
            new Hotel(1, "海景大酒店", 4, "青岛", "市南区", "东海西路 1 号", 4.6, List.of("WiFi", "停车场", "泳池")),
            new Hotel(2, "城市便捷酒店", 2, "北京", "朝阳区", "建国路 88 号", 4.2, List.of("WiFi")),
            new Hotel(3, "湖畔度假村", 5, "杭州", "西湖区", "北山街 9 号", 4.8, List.of("WiFi", "早餐", "健身房", "停车场")));

    static final List<Room> ROOMS = List.of(
            new Room(11, 1, "海景大床房", "大床", 2, 56800, 10, "double", true, 24),
            new Room(12, 1, "标准双床房", "双床", 2, 46800, 20, "none", true, 24),
            new Room(21, 2, "经济大床房", "大床", 2, 19900, 30, "none", false, 0),
            new Room(31, 3, "湖景套房", "大床", 3, 128000, 5, "double", true, 48),
            new Room(32, 3, "园景双床房", "双床", 2, 98000, 12, "double", true, 24));

    static final class Order {
        int id, userId, roomId, roomCount, nights;
        long total, paid, refund;
        LocalDate checkIn, checkOut;
        String orderNo, guestName, guestPhone, specialRequest, status = "pending_pay", paidAt, cancelledAt, cancelReason, createdAt;
        long lockUntil;
        Map<String, Double> priceDetail = new LinkedHashMap<>();
    }

    private final StubServer server;
    private final Store store;
    private final List<Order> orders = new ArrayList<>();
    private final Map<Integer, Set<Integer>> favorites = new HashMap<>();

    HotelsApi(StubServer server) {
        this.server = server;
        this.store = server.store;
    }

    void routes(Http.Router r) {
        r.add("GET", "/api/hotel/hot-cities", q -> {
            List<Object> out = new ArrayList<>();
            Set<String> cities = new LinkedHashSet<>();
            for (Hotel h : HOTELS) cities.add(h.city);
            int i = 0;
            for (String c : cities) out.add(Map.of("id", i + 1, "name", c, "sortOrder", i++));
            return Http.ok(out);
        });
        r.add("GET", "/api/hotel/list", this::list);
        r.add("GET", "/api/hotel/{id}/detail", q -> {
            int me = store.auth(q).id;
            Hotel h = hotel(q.paramInt("id"));
            LocalDate[] stay = stay(q.query("checkIn"), q.query("checkOut"), false);
            Map<String, Object> j = hotelJson(h, me);
            List<Object> rooms = new ArrayList<>();
            for (Room room : ROOMS) if (room.hotelId == h.id) rooms.add(roomJson(room, stay));
            j.put("roomTypes", rooms);
            return Http.ok(j);
        });
        r.add("GET", "/api/hotel/room-type/{id}", q -> {
            int me = store.auth(q).id;
            Room room = room(q.paramInt("id"));
            Map<String, Object> j = roomJson(room, stay(q.query("checkIn"), q.query("checkOut"), false));
            j.put("hotel", hotelJson(hotel(room.hotelId), me));
            return Http.ok(j);
        });
        r.inBody("POST", "/api/hotel/order", this::order);
        r.inBody("POST", "/api/hotel/pay", q -> {
            Store.User me = store.auth(q);
            server.wallet.pay(q, me);
            Order o = mine(me.id, q.str("orderNo"));
            if (!o.status.equals("pending_pay")) throw new Http.Fail(400, "订单状态不能支付（" + o.status + "）");
            if (System.currentTimeMillis() > o.lockUntil) {
                o.status = "cancelled";
                o.cancelReason = "超时未支付";
                throw new Http.Fail(400, "订单已超时取消");
            }
            server.wallet.checkPassword(me.id, q.str("payPassword"));
            server.wallet.debit(me.id, o.total, "hotel_payment", hotel(room(o.roomId).hotelId).name + " " + o.orderNo, 0, null);
            o.status = "paid";
            o.paid = o.total;
            o.paidAt = Store.now();
            return Http.ok("支付成功", response(o, null));
        });
        r.add("GET", "/api/hotel/my-orders", q -> {
            int me = store.auth(q).id;
            String status = q.query("status");
            int page = Math.max(1, q.queryInt("page", 1)), limit = Math.max(1, q.queryInt("limit", 20));
            List<Order> mine = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                Order o = expire(orders.get(i));
                if (o.userId == me && (status == null || status.isBlank() || status.equals(o.status))) mine.add(o);
            }
            List<Object> list = new ArrayList<>();
            for (int i = (page - 1) * limit; i < Math.min(mine.size(), page * limit); i++) list.add(orderJson(mine.get(i), me));
            return Http.ok(Map.of("list", list, "total", mine.size(), "page", page));
        });
        r.add("GET", "/api/hotel/order/{orderNo}", q -> {
            Store.User me = store.auth(q);
            return Http.ok(orderJson(mine(me.id, q.params.get("orderNo")), me.id));
        });
        r.add("POST", "/api/hotel/cancel", q -> {
            Store.User me = store.auth(q);
            Order o = mine(me.id, q.str("orderNo"));
            Room room = room(o.roomId);
            Double ratio = null;
            if (o.status.equals("paid")) {
                long checkInAt = o.checkIn.atTime(14, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
                if (!room.cancellable || System.currentTimeMillis() > checkInAt - room.cancelBefore * 3600_000L) {
                    throw new Http.Fail(400, room.cancellable ? "已过免费取消时间" : "该房型不可取消");
                }
                ratio = 1.0;
                o.refund = o.paid;
                server.wallet.credit(me.id, o.refund, "refund", "酒店订单退款 " + o.orderNo, 0, null, "completed");
            } else if (!o.status.equals("pending_pay")) {
                throw new Http.Fail(400, "订单状态不能取消（" + o.status + "）");
            }
            o.status = "cancelled";
            o.cancelledAt = Store.now();
            o.cancelReason = q.str("reason");
            return Http.ok("订单已取消", response(o, ratio));
        });
        r.add("POST", "/api/hotel/favorite/{hotelId}", q -> {
            int me = store.auth(q).id;
            int id = hotel(q.paramInt("hotelId")).id;
            Set<Integer> f = favorites.computeIfAbsent(me, k -> new LinkedHashSet<>());
            boolean now = !f.remove(id) && f.add(id);
            return Http.ok(now ? "已收藏" : "已取消收藏", Map.of("isFavorite", now));
        });
        r.add("GET", "/api/hotel/{hotelId}/reviews", q -> {
            store.auth(q);
            hotel(q.paramInt("hotelId"));
            return Http.ok(Map.of("list", List.of(), "total", 0));
        });
    }

    private static Hotel hotel(int id) {
        for (Hotel h : HOTELS) if (h.id == id) return h;
        throw new Http.Fail(404, "酒店不存在");
    }

    private static Room room(int id) {
        for (Room r : ROOMS) if (r.id == id) return r;
        throw new Http.Fail(404, "房型不存在");
    }

    /** The stay asked for; without dates, tonight. Orders also refuse a check-in in the past. */
    private static LocalDate[] stay(String in, String out, boolean booking) {
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        try {
            LocalDate a = in == null || in.isBlank() ? today : LocalDate.parse(in.substring(0, 10));
            LocalDate b = out == null || out.isBlank() ? a.plusDays(1) : LocalDate.parse(out.substring(0, 10));
            if (!b.isAfter(a)) throw new Http.Fail(400, "离店日期必须晚于入住日期");
            if (booking && a.isBefore(today)) throw new Http.Fail(400, "入住日期不能早于今天");
            return new LocalDate[]{a, b};
        } catch (DateTimeParseException | StringIndexOutOfBoundsException e) {
            throw new Http.Fail(400, "日期格式应为 yyyy-MM-dd");
        }
    }

    private static long nightPrice(Room room, LocalDate night) {
        DayOfWeek d = night.getDayOfWeek();
        return d == DayOfWeek.FRIDAY || d == DayOfWeek.SATURDAY ? room.basePrice * 6 / 5 : room.basePrice;
    }

    private Order expire(Order o) {
        if (o.status.equals("pending_pay") && System.currentTimeMillis() > o.lockUntil) {
            o.status = "cancelled";
            o.cancelReason = "超时未支付";
        }
        return o;
    }

    /** Rooms of a type free on one night: the total less what orders that are pending or paid hold that night. */
    private int free(Room room, LocalDate night) {
        int used = 0;
        for (Order o : orders) {
            expire(o);
            boolean holds = o.status.equals("pending_pay") || o.status.equals("paid");
            if (holds && o.roomId == room.id && !night.isBefore(o.checkIn) && night.isBefore(o.checkOut)) used += o.roomCount;
        }
        return room.totalRooms - used;
    }

    private Map<String, Object> hotelJson(Hotel h, int viewer) {
        long lowest = Long.MAX_VALUE;
        for (Room r : ROOMS) if (r.hotelId == h.id) lowest = Math.min(lowest, r.basePrice);
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", h.id);
        j.put("name", h.name);
        j.put("star", h.star);
        j.put("city", h.city);
        j.put("district", h.district);
        j.put("address", h.address);
        j.put("facilities", h.facilities);
        j.put("checkInTime", "14:00");
        j.put("checkOutTime", "12:00");
        j.put("rating", h.rating);
        j.put("reviewCount", 0);
        j.put("basePrice", WalletApi.yuan(lowest));
        j.put("lowestPrice", WalletApi.yuan(lowest));
        j.put("status", "active");
        j.put("isFavorite", favorites.getOrDefault(viewer, Set.of()).contains(h.id));
        return j;
    }

    private Map<String, Object> roomJson(Room room, LocalDate[] stay) {
        List<Object> calendar = new ArrayList<>();
        long sum = 0;
        int available = room.totalRooms;
        for (LocalDate d = stay[0]; d.isBefore(stay[1]); d = d.plusDays(1)) {
            int f = free(room, d);
            available = Math.min(available, f);
            sum += nightPrice(room, d);
            calendar.add(Map.of("date", d.toString(), "price", WalletApi.yuan(nightPrice(room, d)), "available", f));
        }
        int nights = calendar.size();
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", room.id);
        j.put("hotelId", room.hotelId);
        j.put("name", room.name);
        j.put("bedType", room.bedType);
        j.put("maxGuests", room.maxGuests);
        j.put("basePrice", WalletApi.yuan(room.basePrice));
        j.put("totalRooms", room.totalRooms);
        j.put("breakfast", room.breakfast);
        j.put("cancellable", room.cancellable);
        j.put("cancelBefore", room.cancelBefore);
        j.put("available", Math.max(0, available));
        j.put("avgPrice", Math.round(WalletApi.yuan(sum) / nights * 100) / 100.0);
        j.put("priceCalendar", calendar);
        return j;
    }

    private Http.Res list(Http.Req q) {
        Integer who = q.token() == null ? null : store.tokens.get(q.token());
        int me = who == null ? 0 : who;
        String city = UsersApi.trim(q.query("city"));
        String keyword = UsersApi.trim(q.query("keyword"));
        int starMin = q.queryInt("starMin", q.queryInt("star", 0));
        List<Hotel> all = new ArrayList<>();
        for (Hotel h : HOTELS) {
            if (city != null && !city.equals(h.city)) continue;
            if (keyword != null && !(h.name + h.address + h.district).contains(keyword)) continue;
            if (h.star < starMin) continue;
            all.add(h);
        }
        String sort = q.query("sortBy");
        Comparator<Hotel> byPrice = Comparator.comparingLong(h -> ROOMS.stream().filter(r -> r.hotelId == h.id).mapToLong(r -> r.basePrice).min().orElse(0));
        if ("price_asc".equals(sort)) all.sort(byPrice);
        else if ("price_desc".equals(sort)) all.sort(byPrice.reversed());
        else if ("rating".equals(sort)) all.sort(Comparator.comparingDouble((Hotel h) -> -h.rating));
        int page = Math.max(1, q.queryInt("page", 1)), limit = Math.max(1, q.queryInt("limit", 20));
        List<Object> items = new ArrayList<>();
        for (int i = (page - 1) * limit; i < Math.min(all.size(), page * limit); i++) items.add(hotelJson(all.get(i), me));
        return Http.ok(Map.of("list", items, "total", all.size(), "page", page, "totalPages", Math.max(1, (all.size() + limit - 1) / limit)));
    }

    private Http.Res order(Http.Req q) {
        Store.User me = store.auth(q);
        Integer roomId = q.integer("roomTypeId");
        if (roomId == null) throw new Http.Fail(400, "请选择房型");
        Room room = room(roomId);
        LocalDate[] stay = stay(q.str("checkIn"), q.str("checkOut"), true);
        int count = q.integer("roomCount") == null ? 1 : q.integer("roomCount");
        if (count < 1) throw new Http.Fail(400, "房间数至少为 1");
        String guest = UsersApi.trim(q.str("guestName"));
        if (guest == null) throw new Http.Fail(400, "请填写入住人姓名");
        Order o = new Order();
        for (LocalDate d = stay[0]; d.isBefore(stay[1]); d = d.plusDays(1)) {
            if (free(room, d) < count) throw new Http.Fail(400, d + " 房间已满");
            long p = nightPrice(room, d) * count;
            o.priceDetail.put(d.toString(), WalletApi.yuan(p));
            o.total += p;
        }
        o.id = store.nextId();
        o.userId = me.id;
        o.roomId = room.id;
        o.roomCount = count;
        o.checkIn = stay[0];
        o.checkOut = stay[1];
        o.nights = o.priceDetail.size();
        o.guestName = guest;
        o.guestPhone = q.str("guestPhone");
        o.specialRequest = q.str("specialRequest");
        o.createdAt = Store.now();
        o.lockUntil = System.currentTimeMillis() + LOCK_MS;
        o.orderNo = "H" + o.createdAt.replaceAll("[^0-9]", "").substring(0, 14) + String.format("%04d", o.id % 10000);
        orders.add(o);
        return Http.ok("下单成功，请在 15 分钟内支付", response(o, null));
    }

    private Order mine(int me, String orderNo) {
        for (Order o : orders) if (o.orderNo.equals(orderNo) && o.userId == me) return expire(o);
        throw new Http.Fail(404, "订单不存在");
    }

    private Map<String, Object> response(Order o, Double refundRatio) {
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("orderNo", o.orderNo);
        j.put("orderId", o.id);
        j.put("lockExpireAt", Store.iso(o.lockUntil));
        j.put("priceDetail", o.priceDetail);
        j.put("totalPrice", WalletApi.yuan(o.total));
        j.put("nights", o.nights);
        j.put("status", o.status);
        j.put("paidAmount", WalletApi.yuan(o.paid));
        j.put("refundAmount", WalletApi.yuan(o.refund));
        j.put("refundRatio", refundRatio);
        return j;
    }

    private Map<String, Object> orderJson(Order o, int viewer) {
        Room room = room(o.roomId);
        Map<String, Object> j = new LinkedHashMap<>();
        j.put("id", o.id);
        j.put("orderNo", o.orderNo);
        j.put("userId", o.userId);
        j.put("hotelId", room.hotelId);
        j.put("roomTypeId", room.id);
        j.put("checkIn", o.checkIn.toString());
        j.put("checkOut", o.checkOut.toString());
        j.put("nights", o.nights);
        j.put("roomCount", o.roomCount);
        j.put("guestName", o.guestName);
        j.put("guestPhone", o.guestPhone);
        j.put("totalPrice", WalletApi.yuan(o.total));
        j.put("paidAmount", WalletApi.yuan(o.paid));
        j.put("refundAmount", WalletApi.yuan(o.refund));
        j.put("status", o.status);
        j.put("payMethod", o.paidAt == null ? null : "wallet");
        j.put("paidAt", o.paidAt);
        j.put("cancelledAt", o.cancelledAt);
        j.put("cancelReason", o.cancelReason);
        j.put("specialRequest", o.specialRequest);
        j.put("lockExpireAt", Store.iso(o.lockUntil));
        j.put("createdAt", o.createdAt);
        j.put("hotel", hotelJson(hotel(room.hotelId), viewer));
        j.put("roomType", roomJson(room, new LocalDate[]{o.checkIn, o.checkOut}));
        return j;
    }
}
