// Stand-in for the app's backend (not available here): live and voice rooms, gifts, room audiences.
package stubserver;

import java.math.BigDecimal;
import java.util.*;
import java.util.function.Predicate;

import static stubserver.BackendServer.*;

final class LiveRoutes {

    /** The gift catalogue: {giftId, giftName, price in whale coins}. */
    static final String[][] GIFTS = {{"1", "玫瑰", "10"}, {"2", "爱心", "52"}, {"3", "跑车", "520"}, {"4", "城堡", "1314"}};

    private LiveRoutes() {}

    static void add(BackendServer s) {
        s.on("/live/liveRoom/hot", (p, me) -> page(live(s, r -> "1".equals(r.get("type"))), p));
        s.on("/live/liveRoom/follow", (p, me) -> page(live(s, r -> "1".equals(r.get("type"))
                && s.follows.contains(List.of(me.get("id"), r.get("userId")))), p));
        s.on("/live/voiceLive", (p, me) -> page(live(s, r -> "0".equals(r.get("type"))), p));
        // Opens (or reopens) my room: a video room, or a voice room with type "0".
        s.on("/live/start", (p, me) -> {
            String id = str(p, "roomId");
            try {
                Integer.parseInt(id);
            } catch (NumberFormatException e) {
                throw fail("房间号错误");
            }
            Map<String, Object> old = s.rooms.get(id);
            if (old != null && !me.get("id").equals(old.get("userId"))) throw fail("房间号已被占用");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("roomId", id);
            r.put("userId", me.get("id"));
            r.put("nickname", me.get("nickname"));
            r.put("headImgUrl", me.get("headImgUrl"));
            r.put("coverHeadImgUrl", me.get("headImgUrl"));
            r.put("title", me.get("nickname") + "的直播间");
            r.put("type", "0".equals(str(p, "type")) ? "0" : "1");
            r.put("status", "0");
            r.put("whaleHeartValue", 0); // coins given to the host during this live
            r.put("startTime", System.currentTimeMillis());
            r.put("viewers", new LinkedHashSet<String>());
            s.rooms.remove(id); // a reopened room lists as the newest
            s.rooms.put(id, r);
            return "开播成功";
        });
        s.on("/live/closeLive", (p, me) -> {
            Map<String, Object> r = room(s, p);
            if (!me.get("id").equals(r.get("userId"))) throw fail("不是你的直播间");
            r.put("status", "1");
            ((Set<?>) r.get("viewers")).clear();
            long sec = (System.currentTimeMillis() - (long) r.get("startTime")) / 1000;
            r.put("duration", String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60));
            return Map.of("duration", r.get("duration"), "totalProfit", r.get("whaleHeartValue"));
        });
        s.on("/live/giftList", (p, me) -> Map.of("whaleMoney", me.get("whaleMoney"), "giftList", gifts(s)));
        // The sender pays price × giftNum coins; the receiver earns their value in yuan (10 coins a yuan).
        s.on("/live/presentGift", (p, me) -> {
            Map<String, Object> gift = find(gifts(s), "giftId", str(p, "giftId"), "礼物不存在");
            Map<String, Object> to = s.user(str(p, "receiveId"));
            if (to == me) throw fail("不能给自己送礼物");
            int num = str(p, "giftNum").matches("[1-9]\\d{0,4}") ? Integer.parseInt(str(p, "giftNum")) : 0;
            if (num == 0) throw fail("请选择礼物数量");
            int cost = num * (int) gift.get("price"), coins = Integer.parseInt(str(me, "whaleMoney"));
            if (coins < cost) throw fail("鲸币余额不足");
            me.put("whaleMoney", coins - cost);
            BigDecimal income = BigDecimal.valueOf(cost).divide(BigDecimal.valueOf(WalletRoutes.COINS_PER_YUAN));
            @SuppressWarnings("unchecked") Map<String, Object> profit = (Map<String, Object>) to.get("profit");
            for (String k : List.of("today", "withdrawable", "total"))
                profit.put(k, new BigDecimal(profit.get(k).toString()).add(income));
            for (Map<String, Object> r : live(s, r -> to.get("id").equals(r.get("userId"))))
                r.put("whaleHeartValue", (int) r.get("whaleHeartValue") + cost);
            s.record((String) me.get("id"), "0", income, cost).putAll(Map.of("toUserId", to.get("id"),
                    "giftName", gift.get("giftName"), "giftId", gift.get("giftId"), "num", num));
            return "赠送成功";
        });
        s.on("/live/summary", (p, me) -> page(((Set<?>) room(s, p).get("viewers")).stream()
                .map(id -> s.view(s.user((String) id), me)).toList(), p));
        // type 0: I enter the room (while it is live), else I leave it; answers the viewers' ids.
        s.on("/live/viewersNumber", (p, me) -> {
            Map<String, Object> r = room(s, p);
            @SuppressWarnings("unchecked") Set<Object> viewers = (Set<Object>) r.get("viewers");
            if (!"0".equals(str(p, "type"))) viewers.remove(me.get("id"));
            else if (!"0".equals(r.get("status"))) throw fail("直播已结束");
            else viewers.add(me.get("id"));
            return page(new ArrayList<>(viewers), p);
        });
    }

    /** The gifts user id has received, one row per gift with its count (total), out of the catalogue's gifts. */
    static Map<String, Object> allGift(BackendServer s, String id) {
        Map<Object, Integer> counts = new HashMap<>();
        s.history.stream().filter(r -> id.equals(r.get("toUserId")) && r.get("giftId") != null)
                .forEach(r -> counts.merge(r.get("giftId"), (Integer) r.get("num"), Integer::sum));
        List<Map<String, Object>> list = gifts(s).stream().filter(g -> counts.containsKey(g.get("giftId"))).map(g -> {
            Map<String, Object> row = new LinkedHashMap<>(g);
            row.put("total", String.valueOf(counts.get(g.get("giftId"))));
            return row;
        }).toList();
        return Map.of("giftList", list, "giftTotal", counts.values().stream().mapToInt(n -> n).sum(), "total", GIFTS.length);
    }

    static List<Map<String, Object>> gifts(BackendServer s) {
        return Arrays.stream(GIFTS).map(g -> Map.<String, Object>of("giftId", g[0], "giftName", g[1],
                "price", Integer.parseInt(g[2]), "giftPicture", s.url() + "/files/gift" + g[0] + ".png",
                "svgaUrl", s.url() + "/files/gift" + g[0] + ".svga")).toList();
    }

    /** The live rooms that match, the newest started first. */
    static List<Map<String, Object>> live(BackendServer s, Predicate<Map<String, Object>> match) {
        return newestFirst(s.rooms.values().stream().filter(r -> "0".equals(r.get("status")) && match.test(r)).toList());
    }

    static Map<String, Object> room(BackendServer s, Map<String, Object> p) {
        Map<String, Object> r = s.rooms.get(str(p, "roomId"));
        if (r == null) throw fail("直播间不存在");
        return r;
    }
}
