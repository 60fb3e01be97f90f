// Stand-in for the app's backend (not available here): VIP, whale coins, history, income, withdrawal and invitations.
package stubserver;

import java.math.BigDecimal;
import java.util.*;

import static stubserver.BackendServer.*;

final class WalletRoutes {

    /** The VIP packages: {id, dayNum, dayPrice, setMealName, status, totalPrice, special}. */
    static final List<Map<String, Object>> MEALS = List.of(
            meal(1, 30, "月度会员", "30", null),
            meal(2, 90, "季度会员", "90", "68"),
            meal(3, 365, "年度会员", "365", "198"));

    /** The whale-coin packages: whaleHeartNum yuan buys whaleMoneyNum coins (10 coins a yuan, also for other amounts). */
    static final List<Map<String, Object>> COIN_PACKAGES = List.of(coins(1, 6), coins(2, 30), coins(3, 98));
    static final int COINS_PER_YUAN = 10;

    /** The texts (Copywriting) of the income rules, invitation rules and invitation tips, by path. */
    static final Map<String, Map<String, Object>> COPY = Map.of(
            "/user/profit", Map.of("id", 1, "title", "收益说明", "content", "今日收益为当天收到的礼物和邀请奖励；可提现金额可提现到支付宝。"),
            "/user/rule", Map.of("id", 2, "title", "邀请规则", "content", "<p>好友注册后填写你的邀请码，即成为你邀请的好友。</p>"),
            "/user/skill", Map.of("id", 3, "title", "邀请技巧", "content", "<p>把分享卡片发给好友，扫码即可注册。</p>"));

    private WalletRoutes() {}

    static void add(BackendServer s) {
        s.on("/userData/memberSetMeal", (p, me) -> MEALS);
        s.on("/userData/buyMember", (p, me) -> {
            Map<String, Object> meal = find(MEALS, "id", str(p, "mealId"), "套餐不存在");
            Object price = meal.get("special") != null ? meal.get("special") : meal.get("totalPrice");
            return order(s, me, "member", meal.get("id"), new BigDecimal(price.toString()), 0, str(p, "payType"));
        });
        s.on("/wallet/whaleCoin", (p, me) -> Map.of("whaleMoneyNum", me.get("whaleMoney"), "list", COIN_PACKAGES));
        s.on("/wallet/recharge", (p, me) -> {
            BigDecimal money = "0".equals(str(p, "id")) ? amount(str(p, "rechargeMoney"), "请输入充值金额")
                    : new BigDecimal(find(COIN_PACKAGES, "id", str(p, "id"), "套餐不存在").get("whaleHeartNum").toString());
            return order(s, me, "recharge", str(p, "id"), money,
                    money.multiply(BigDecimal.valueOf(COINS_PER_YUAN)).intValue(), str(p, "payType"));
        });
        s.on("/wallet/historicalRecords", (p, me) -> page(newestFirst(s.history.stream()
                .filter(r -> me.get("id").equals(r.get("userId"))).toList()), p));
        s.on("/live/myProfit", (p, me) -> {
            Map<?, ?> profit = (Map<?, ?>) me.get("profit");
            int id = Integer.parseInt((String) me.get("id"));
            return Map.of("id", id, "userId", id, "profit", profit.get("today"),
                    "withdrawal", profit.get("withdrawable"), "totalProfit", profit.get("total"));
        });
        // Gifts to me (ledger rows with toUserId and a giftName), newest first.
        s.on("/live/myLiveEarnings", (p, me) -> page(newestFirst(s.history.stream()
                .filter(r -> me.get("id").equals(r.get("toUserId")) && !str(r, "giftName").isEmpty())
                .map(r -> Map.of("giftName", r.get("giftName"), "giveTime", r.get("giveTime"),
                        "nickname", str(s.user((String) r.get("userId")), "nickname"), "price", r.get("money")))
                .toList()), p));
        // The friends I invited, each with what came to me from them in the ledger.
        s.on("/live/myFriends", (p, me) -> page(invitees(s, me).stream().map(u -> Map.of("giftName", "",
                "giveTime", str(u, "registerTime"), "nickname", str(u, "nickname"), "price", s.history.stream()
                        .filter(r -> u.get("id").equals(r.get("userId")) && me.get("id").equals(r.get("toUserId")))
                        .map(r -> new BigDecimal(r.get("money").toString())).reduce(BigDecimal.ZERO, BigDecimal::add)))
                .toList(), p));
        COPY.forEach((path, text) -> s.on(path, (p, me) -> text));
        s.on("/withdrawal/transfer", (p, me) -> {
            if (!"1".equals(me.get("isAuthentication"))) throw new ApiError(555, "请先实名认证");
            if (str(p, "userAliAccount").isEmpty() || str(p, "userName").isEmpty()) throw fail("请填写支付宝账号和真实姓名");
            BigDecimal money = amount(str(p, "transMoney"), "请输入提现金额");
            @SuppressWarnings("unchecked") Map<String, Object> profit = (Map<String, Object>) me.get("profit");
            BigDecimal cashable = new BigDecimal(profit.get("withdrawable").toString());
            if (money.compareTo(cashable) > 0) throw fail("可提现金额不足");
            profit.put("withdrawable", cashable.subtract(money));
            s.record((String) me.get("id"), "2", money, money)
                    .putAll(Map.of("userAliAccount", str(p, "userAliAccount"), "userName", str(p, "userName")));
            return "提现申请已提交";
        });
        s.on("/makeFriends/myInvitation", (p, me) -> {
            List<Map<String, Object>> rows = invitees(s, me).stream().map(u -> {
                Map<String, Object> v = s.view(u, me);
                v.put("time", str(u, "registerTime"));
                return v;
            }).toList();
            Map<String, Object> out = new LinkedHashMap<>(page(rows, p));
            out.put("invitationUrl", me.get("invitationUrl"));
            out.put("myInvitationCode", me.get("myInvitationCode"));
            return out;
        });
    }

    /** The users who entered me's invitation code, newest first. */
    static List<Map<String, Object>> invitees(BackendServer s, Map<String, Object> me) {
        return s.newestUsers().stream().filter(u -> me.get("myInvitationCode").equals(u.get("inputInvitationCode"))).toList();
    }

    /** A new unpaid order; the answer is what the pay SDK of payType ("0" WeChat, "1" Alipay) takes. */
    static String order(BackendServer s, Map<String, Object> me, String kind, Object item, BigDecimal money, int coins, String payType) {
        if (!"0".equals(payType) && !"1".equals(payType)) throw fail("请选择支付方式");
        String no = "WL" + System.currentTimeMillis() + s.orders.size();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("orderNo", no);
        o.put("userId", me.get("id"));
        o.put("kind", kind);
        o.put("item", String.valueOf(item));
        o.put("money", money);
        o.put("whaleMoneyNum", coins);
        o.put("payType", payType);
        o.put("status", "unpaid");
        s.orders.add(o);
        String nonce = Long.toHexString(s.random.nextLong());
        // Unlike a real WeChat Pay app-payment answer, whose sign field the server computes with
        // the merchant key, this stub returns an empty sign.
        if ("0".equals(payType)) return GSON.toJson(Map.of("appid", "WX_APP_ID_PLACEHOLDER", "mch_id", "1900000109",
                "nonce_str", nonce, "package", "Sign=WXPay", "prepay_id", "wx" + no, "result_code", "SUCCESS",
                "return_code", "SUCCESS", "return_msg", "OK", "sign", "", "trade_type", "APP"));
        // A real Alipay app-pay order string is URL-encoded and signed by the server, with sign,
        // sign_type, timestamp and version among its fields. This stub sends only app_id, method,
        // charset and a raw JSON biz_content.
        return "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + GSON.toJson(Map.of("out_trade_no", no, "total_amount", money.toPlainString(), "subject", kind));
    }

    /** A positive amount of money in text, or fails with missing. */
    static BigDecimal amount(String text, String missing) {
        try {
            BigDecimal money = new BigDecimal(text);
            if (money.signum() > 0) return money;
        } catch (NumberFormatException ignored) {
        }
        throw fail(missing);
    }

    static Map<String, Object> meal(int id, int days, String name, String total, String special) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("dayNum", days);
        BigDecimal price = new BigDecimal(special != null ? special : total);
        m.put("dayPrice", price.divide(BigDecimal.valueOf(days), 2, java.math.RoundingMode.HALF_UP));
        m.put("setMealName", name);
        m.put("status", 1);
        m.put("totalPrice", new BigDecimal(total));
        m.put("special", special == null ? null : new BigDecimal(special));
        return m;
    }

    static Map<String, Object> coins(int id, int yuan) {
        return Map.of("id", id, "status", 1, "whaleHeartNum", yuan, "whaleMoneyNum", yuan * COINS_PER_YUAN);
    }
}
