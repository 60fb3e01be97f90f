// Stand-in for the app's backend (not available here): an in-memory HTTP server speaking the app's {code,msg,data} API.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

public class BackendServer {

    /** One endpoint: params = query + JSON body + form fields (+ "file" → List<Part>), me = the token's user or null. */
    public interface Handler { Object handle(Map<String, Object> params, Map<String, Object> me) throws IOException; }

    /** An app-level error: sent as HTTP 200 with this code and msg. */
    public static class ApiError extends RuntimeException {
        final int code;
        public ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    public record Part(String filename, byte[] data) {}

    /** Fields of a user that the profile calls may set. */
    public static final List<String> PROFILE = List.of("nickname", "headImgUrl", "gender", "age", "birth", "height",
            "weight", "province", "city", "district", "job", "innerMonologue", "educationBackground", "emotionalStatus",
            "monthlySalary");

    static final Gson GSON = new Gson();
    final SecureRandom random = new SecureRandom();
    final HttpServer http;
    final Path fileDir;
    final Map<String, Handler> routes = new HashMap<>(), openRoutes = new HashMap<>();
    public final Map<String, Map<String, Object>> users = new LinkedHashMap<>(); // id → user
    public final Map<String, String> sessions = new HashMap<>();                 // token → user id
    final Map<String, String> codes = new HashMap<>();                           // purpose:phone → code
    final Map<String, String> lastCodes = new HashMap<>();                       // phone → last code sent
    public final Set<List<String>> follows = new LinkedHashSet<>();              // [followerId, followeeId]
    public final Map<String, Map<String, Object>> verifications = new HashMap<>(); // user id → real-name record
    public final List<Map<String, Object>> reports = new ArrayList<>();
    public final List<Map<String, Object>> orders = new ArrayList<>();           // pay orders; none is ever paid here
    public final List<Map<String, Object>> history = new ArrayList<>();          // wallet ledger, oldest first (record)
    public final List<Map<String, Object>> dynamics = new ArrayList<>();          // oldest first
    public final Set<List<Object>> likes = new LinkedHashSet<>();                // [userId, dynamicId]
    public final List<Map<String, Object>> comments = new ArrayList<>();          // oldest first
    public final Map<String, Map<String, Object>> rooms = new LinkedHashMap<>(); // room id → live or voice room (LiveRoutes)
    int nextUserId = 10001, nextFile = 1;

    BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        fileDir = Files.createTempDirectory("stubserver-files");
        http.createContext("/", this::dispatch);
        http.createContext("/files/", this::serveFile);
        addAccountRoutes();
        addProfileRoutes();
        addFriendRoutes();
        WalletRoutes.add(this);
        DynamicRoutes.add(this);
        LiveRoutes.add(this);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer s = new BackendServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    /**
     * Appends a row to the wallet ledger, shown in userId's history: type "0" a gift given (toUserId, giftName; money is
     * what toUserId earns, listed in their live earnings), "1" a top-up, "2".."4" a withdrawal; returns it for more fields.
     */
    public synchronized Map<String, Object> record(String userId, String type, Object money, Object whaleHeartNum) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("userId", userId);
        r.put("type", type);
        r.put("money", money);
        r.put("whaleHeartNum", whaleHeartNum);
        r.put("giveTime", now());
        history.add(r);
        return r;
    }

    public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

    public static void main(String[] args) {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).url());
    }

    /** Adds an endpoint that needs a signed-in user (code 403 otherwise). */
    public void on(String path, Handler h) { routes.put(path, h); }

    /** Adds an endpoint that works without a token. */
    public void open(String path, Handler h) { openRoutes.put(path, h); }

    /** A param as a string; absent, "" and "null" all give "". */
    public static String str(Map<String, Object> p, String key) {
        Object v = p.get(key);
        return v == null || "null".equals(v) ? "" : v.toString();
    }

    static ApiError fail(String msg) { return new ApiError(1, msg); }

    // ---- sign-in endpoints ----

    void addAccountRoutes() {
        open("/public_user/verificationCode", (p, me) -> sendCode("register", p));
        open("/public_user/secondVerificationCode", (p, me) -> {
            String phone = str(p, "phoneNum");
            if (!phone.isEmpty() && findByPhone(phone) == null) throw fail("该手机号未注册");
            return sendCode("reset", p);
        });
        open("/public_user/register", (p, me) -> {
            String phone = str(p, "phoneNum"), pass = str(p, "loginPassword");
            if (phone.isEmpty()) throw fail("请输入手机号");
            if (pass.isEmpty()) throw fail("请输入密码");
            if (findByPhone(phone) != null) throw fail("该手机号已注册");
            checkCode("register", phone, str(p, "verificationCode"));
            Map<String, Object> u = new LinkedHashMap<>();
            String id = String.valueOf(nextUserId++);
            u.put("id", id);
            u.put("userId", id);
            u.put("phone", phone);
            u.put("password", pass);
            for (String f : PROFILE) u.put(f, "");
            u.put("hide", "0");
            u.put("isMember", "0");
            u.put("endTime", "");
            u.put("isAuthentication", "0");
            String invite = Integer.toString(100000 + random.nextInt(900000), 36).toUpperCase();
            u.put("myInvitationCode", invite);
            u.put("inputInvitationCode", "");
            u.put("invitationUrl", url() + "/invite?code=" + invite);
            u.put("registerTime", now());
            u.put("wealthLevel", "0");
            u.put("charmLevel", "0");
            u.put("whaleMoney", 0);
            u.put("profit", new LinkedHashMap<>(Map.of("today", 0, "withdrawable", 0, "total", 0)));
            u.put("backgroundWall", new ArrayList<String>());
            users.put(id, u);
            return "注册成功";
        });
        open("/public_user/login", (p, me) -> {
            Map<String, Object> u = findByPhone(str(p, "phoneNum"));
            if (u == null || !u.get("password").equals(str(p, "password"))) throw fail("手机号或密码错误");
            String token = UUID.randomUUID().toString().replace("-", "");
            sessions.put(token, (String) u.get("id"));
            Map<String, Object> bean = new LinkedHashMap<>();
            bean.put("phone", u.get("phone"));
            bean.put("token", token);
            bean.put("userAvatar", u.get("headImgUrl"));
            bean.put("userId", u.get("id"));
            bean.put("userSig", "sig-" + u.get("id"));
            bean.put("userName", u.get("nickname"));
            bean.put("isMember", u.get("isMember"));
            return bean;
        });
        open("/public_user/modifyPassword", (p, me) -> {
            String phone = str(p, "phoneNum"), pass = str(p, "newPassword");
            Map<String, Object> u = findByPhone(phone);
            if (u == null) throw fail("该手机号未注册");
            if (pass.isEmpty()) throw fail("请输入密码");
            checkCode("reset", phone, str(p, "verificationCode"));
            u.put("password", pass);
            return "修改成功";
        });
        on("/public_user/online", (p, me) -> {
            for (String f : PROFILE) if (!str(p, f).isEmpty()) me.put(f, str(p, f));
            return "提交成功";
        });
        open("/img/img", (p, me) -> {
            @SuppressWarnings("unchecked") List<Part> files = (List<Part>) p.get("file");
            if (files == null || files.isEmpty()) throw fail("请选择文件");
            StringJoiner urls = new StringJoiner(";");
            for (Part f : files) {
                String fn = f.filename() == null ? "" : f.filename();
                int dot = fn.lastIndexOf('.');
                String name = (nextFile++) + (dot >= 0 ? fn.substring(dot) : "");
                Files.write(fileDir.resolve(name), f.data());
                urls.add(url() + "/files/" + name);
            }
            return urls.toString();
        });
    }

    // ---- own profile, background wall, real name, inviter ----

    void addProfileRoutes() {
        on("/makeFriends/personalData", (p, me) -> view(me, me));
        on("/makeFriends/getUserInfo", (p, me) -> view(me, me));
        on("/makeFriends/editPersonal", (p, me) -> {
            List<String> fields = PROFILE.stream().filter(p::containsKey).toList();
            if (fields.isEmpty()) throw fail("没有要修改的资料");
            for (String f : fields) me.put(f, str(p, f));
            return "修改成功";
        });
        on("/makeFriends/hidePersonal", (p, me) -> {
            if (!List.of("0", "1").contains(str(p, "hide"))) throw fail("参数错误");
            me.put("hide", str(p, "hide"));
            return "设置成功";
        });
        on("/makeFriends/backgroundWall", (p, me) -> {
            String urls = str(p, "backgroundWallUrl");
            if (urls.isEmpty()) throw fail("请选择图片");
            me.put("backgroundWall", new ArrayList<>(List.of(urls.split(";"))));
            return "发布成功";
        });
        on("/userData/getAuthentication", (p, me) -> {
            Map<String, Object> v = verifications.get((String) me.get("id"));
            return v != null ? v : Map.of("userId", me.get("id"), "realName", "", "idCardNo", "", "identityStatus", "");
        });
        on("/userData/authentication", (p, me) -> {
            String id = (String) me.get("id"), name = str(p, "realName"), card = str(p, "idCardNo");
            if (name.isEmpty() || card.isEmpty()) throw fail("请填写真实姓名和身份证号");
            if (verifications.containsKey(id)) throw fail("已经实名认证");
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("id", verifications.size() + 1);
            v.put("userId", id);
            v.put("realName", name);
            v.put("idCardNo", card);
            v.put("identityStatus", "1");
            v.put("frontIdCard", "");
            v.put("backIdCard", "");
            verifications.put(id, v);
            me.put("isAuthentication", "1");
            return "实名成功";
        });
        on("/makeFriends/fillIn", (p, me) -> {
            String code = str(p, "inputInvitationCode");
            if (!str(me, "inputInvitationCode").isEmpty()) throw fail("已经填过邀请码");
            if (code.equals(me.get("myInvitationCode"))) throw fail("不能填写自己的邀请码");
            if (users.values().stream().noneMatch(u -> code.equals(u.get("myInvitationCode"))))
                throw fail("邀请码不存在");
            me.put("inputInvitationCode", code);
            return "填写成功";
        });
        on("/makeFriends/searchMembers", (p, me) ->
                users.values().stream().filter(u -> "1".equals(u.get("isMember"))).map(u -> u.get("id")).toList());
    }

    // ---- make friends: lists, a user's page, follow, report ----

    void addFriendRoutes() {
        on("/makeFriends/dailyRecommendation", (p, me) ->
                page(newestUsers().stream().filter(u -> u != me && matches(u, p)).map(u -> view(u, me)).toList(), p));
        on("/makeFriends/follow", (p, me) -> page(newestUsers().stream()
                .filter(u -> follows.contains(List.of(me.get("id"), u.get("id"))) && matches(u, p))
                .map(u -> view(u, me)).toList(), p));
        on("/makeFriends/personalPage", (p, me) -> {
            Map<String, Object> page = new LinkedHashMap<>();
            Map<String, Object> u = view(user(str(p, "id")), me);
            u.put("list", DynamicRoutes.strip(this, u.get("id")));
            u.put("thumbsUpNum", String.valueOf(DynamicRoutes.likesReceived(this, u.get("id"))));
            page.put("pageQuery", u);
            page.put("allGift", LiveRoutes.allGift(this, (String) u.get("id")));
            return page;
        });
        on("/makeFriends/findBackgroundWall", (p, me) -> page((List<?>) user(str(p, "userId")).get("backgroundWall"), p));
        on("/live/followOrNot", (p, me) -> {
            Map<String, Object> u = user(str(p, "followId"));
            List<String> f = List.of((String) me.get("id"), (String) u.get("id"));
            if (!follows.remove(f)) follows.add(f);
            return view(u, me);
        });
        on("/user/report", (p, me) -> {
            if (str(p, "reason").isEmpty()) throw fail("请选择举报原因");
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("reporterId", me.get("id"));
            r.put("targetUserId", user(str(p, "reasonId")).get("id"));
            r.put("reason", str(p, "reason"));
            r.put("detailed", str(p, "detailed"));
            r.put("pictureUrl", str(p, "pictureUrl"));
            reports.add(r);
            return "举报成功";
        });
    }

    /** The filter of the make-friends lists: age range (lastStart..lastEnd), gender and a nickname keyword. */
    static boolean matches(Map<String, Object> u, Map<String, Object> p) {
        String gender = str(p, "gender"), keyword = str(p, "keyword");
        if (!gender.isEmpty() && !gender.equals(str(u, "gender"))) return false;
        if (!keyword.isEmpty() && !str(u, "nickname").contains(keyword)) return false;
        if (str(p, "lastStart").isEmpty() && str(p, "lastEnd").isEmpty()) return true;
        try {
            int age = Integer.parseInt(str(u, "age"));
            return (str(p, "lastStart").isEmpty() || age >= Integer.parseInt(str(p, "lastStart")))
                    && (str(p, "lastEnd").isEmpty() || age <= Integer.parseInt(str(p, "lastEnd")));
        } catch (NumberFormatException e) {
            return false; // no age: outside any age range
        }
    }

    /** A user as others see it: no password, with follow counts and whether the asker follows them. */
    Map<String, Object> view(Map<String, Object> u, Map<String, Object> asker) {
        Map<String, Object> v = new LinkedHashMap<>(u);
        v.remove("password");
        String id = (String) u.get("id");
        v.put("followNum", String.valueOf(follows.stream().filter(f -> f.get(0).equals(id)).count()));
        v.put("coverFollow", String.valueOf(follows.stream().filter(f -> f.get(1).equals(id)).count()));
        v.put("followStatus", follows.contains(List.of(asker.get("id"), id)) ? "1" : "0");
        return v;
    }

    List<Map<String, Object>> newestUsers() {
        return newestFirst(users.values());
    }

    /** rows (kept oldest first) the other way round. */
    static <T> List<T> newestFirst(Collection<T> rows) {
        List<T> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The row of rows whose key is id, or fails with missing. */
    static Map<String, Object> find(List<Map<String, Object>> rows, String key, String id, String missing) {
        return rows.stream().filter(r -> String.valueOf(r.get(key)).equals(id)).findFirst().orElseThrow(() -> fail(missing));
    }

    public Map<String, Object> user(String id) {
        Map<String, Object> u = users.get(id);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    /** One page (pageNum from 1, pageSize) of all, as {rows, list, total}. */
    static Map<String, Object> page(List<?> all, Map<String, Object> p) {
        int num = str(p, "pageNum").isEmpty() ? 1 : Integer.parseInt(str(p, "pageNum"));
        int size = str(p, "pageSize").isEmpty() ? all.size() : Integer.parseInt(str(p, "pageSize"));
        long from = Math.min((long) Math.max(num - 1, 0) * size, all.size());
        List<?> rows = all.subList((int) from, (int) Math.min(from + size, all.size()));
        return Map.of("rows", rows, "list", rows, "total", all.size());
    }

    Object sendCode(String purpose, Map<String, Object> p) {
        String phone = str(p, "phoneNum");
        if (phone.isEmpty()) throw fail("请输入手机号");
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(purpose + ":" + phone, code);
        lastCodes.put(phone, code);
        // The code is only printed to standard output and kept in lastCodes for lastCode(), where
        // a real sign-up code is texted to the phone.
        System.out.println("[stubserver] " + purpose + " code for " + phone + ": " + code);
        return "发送成功";
    }

    void checkCode(String purpose, String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(purpose + ":" + phone))) throw fail("验证码错误");
        codes.remove(purpose + ":" + phone);
    }

    public Map<String, Object> findByPhone(String phone) {
        for (Map<String, Object> u : users.values()) if (u.get("phone").equals(phone)) return u;
        return null;
    }

    // ---- transport ----

    synchronized void dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, Object> out = new LinkedHashMap<>();
        int status = 200;
        try {
            Handler h = openRoutes.get(path);
            Map<String, Object> me = users.get(sessions.get(ex.getRequestHeaders().getFirst("token")));
            if (h == null && (h = routes.get(path)) != null && me == null) throw new ApiError(403, "登录失效，请重新登录");
            if (h == null) {
                status = 404;
                throw new ApiError(404, "接口不存在");
            }
            Object data = h.handle(params(ex), me);
            out.put("code", 0);
            out.put("msg", "成功");
            out.put("data", data);
        } catch (ApiError e) {
            out.put("code", e.code);
            out.put("msg", e.getMessage());
        }
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    Map<String, Object> params(HttpExchange ex) throws IOException {
        Map<String, Object> p = new LinkedHashMap<>();
        parseForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
        if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), p);
        } else if (body.length > 0) {
            JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet()) {
                    JsonElement v = e.getValue();
                    if (!v.isJsonNull()) p.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
        return p;
    }

    static void parseForm(String s, Map<String, Object> p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body on its boundary: parts with a filename go to the list under their name, others are fields. */
    @SuppressWarnings("unchecked")
    static void parseMultipart(byte[] body, String boundary, Map<String, Object> p) {
        byte[] delim = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, Arrays.copyOfRange(delim, 2, delim.length), 0);
        while (pos >= 0) {
            int start = pos + delim.length - 2;
            if (start + 2 > body.length || body[start] == '-') break; // "--boundary--" ends the body
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = indexOf(body, delim, headEnd);
            if (headEnd < 0 || end < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, end);
            String name = attr(head, "name"), filename = attr(head, "filename");
            if (filename == null) p.put(name, new String(data, StandardCharsets.UTF_8));
            else ((List<Part>) p.computeIfAbsent(name, k -> new ArrayList<Part>())).add(new Part(filename, data));
            pos = end + 2;
        }
    }

    static String attr(String head, String key) {
        int i = head.indexOf("; " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = head.indexOf('"', i) + 1;
        return head.substring(s, head.indexOf('"', s));
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    void serveFile(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring("/files/".length());
        Path f = fileDir.resolve(name).normalize();
        if (name.contains("/") || !Files.isRegularFile(f)) {
            send(ex, 404, "text/plain", new byte[0]);
            return;
        }
        String type = URLConnection.guessContentTypeFromName(name);
        send(ex, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(f));
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }
}
